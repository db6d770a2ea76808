/*
 * Logs the user out by ending the Garmin login session through the provider and then clearing the
 * data held by the data sources.
 */
package tacx.unified.training.user;

import javax.annotation.Nonnull;

import tacx.unified.training.authentication.garmin.GarminLoginProvider;
import tacx.unified.training.data.DataSources;

public class DefaultLogoutHandler implements LogoutHandler
{
	protected final GarminLoginProvider mGarminLoginProvider;
	private final DataSources mDataSources;

	public DefaultLogoutHandler(@Nonnull final GarminLoginProvider garminLoginProvider)
	{
		// Uses the shared DataSources instance.
		this(garminLoginProvider, DataSources.getInstance());
	}

	public DefaultLogoutHandler(@Nonnull final GarminLoginProvider garminLoginProvider,
	                            @Nonnull final DataSources dataSources)
	{
		mGarminLoginProvider = garminLoginProvider;
		mDataSources = dataSources;
	}

	@Override
	public void logOut()
	{
		// The Garmin logout runs first, and the data sources are cleared only after it returns.
		mGarminLoginProvider.logOut();
		mDataSources.clearData();
	}
}
