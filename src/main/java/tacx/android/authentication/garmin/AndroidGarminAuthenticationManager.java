/*
 * Connects the shared Garmin authentication manager to the Garmin mobile-auth library on Android.
 * Construction initializes the library with the consumer config from AppAuthConstants, registers
 * this object as the library's event callback, and picks the sign-in environment from a string
 * resource. retrieveToken runs a GarminLoginCredentialTask off the main thread. On its callback,
 * it merges the OAuth 2 data of the response with the OAuth 1 connect token and secret of the
 * active account into one GarminAuthTokenInfo. Login state is read straight from the library, and
 * of the library's events only log lines are acted on.
 */
package tacx.android.authentication.garmin;

import android.content.Context;
import android.util.Log;

import com.garmin.android.library.mobileauth.AuthenticationHelper;
import com.garmin.android.library.mobileauth.model.GarminAccount;
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment;
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData;
import com.garmin.android.library.mobileauth.model.OAuth2ITCredentialsResponse;
import com.garmin.android.library.mobileauth.model.OAuth2ITData;
import com.garmin.android.library.mobileauth.model.ShareLogsActor;

import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfoBuilder;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.util.ResultHandler;

public class AndroidGarminAuthenticationManager
		extends GarminAuthenticationManager
		implements AuthenticationHelper.EventCallback
{
	private static final boolean SHOULD_LOG_RESULT = false;
	private final static String  TAG               = AndroidGarminAuthenticationManager.class
			.getSimpleName();

	public AndroidGarminAuthenticationManager(final Context context)
	{
		initialize(context);
	}

	public void initialize(final Context context)
	{

		// The library is initialized with this object as its EventCallback before the preferred
		// environment is set; the last argument is passed as null.
		AuthenticationHelper.initialize(context, AppAuthConstants.getConsumerConfig(context), this, null);
		// The resource string must match a MobileAuthEnvironment constant name exactly, or valueOf
		// throws IllegalArgumentException and construction fails.
		AuthenticationHelper.setPreferredUserEnvironment(
				MobileAuthEnvironment.valueOf(context.getResources().getString(tacx.android.R.string.garmin_sso_environement)));
	}

	@Override
	protected void retrieveToken(final ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> retrieveTokenResultHandler)
	{
		// The task calls back from onPostExecute, so retrieveTokenResultHandler is answered on the
		// main thread, once per call, with either success or failure.
		new GarminLoginCredentialTask(new GarminLoginCredentialTask.GarminLoginCredentialResultHandler()
		{
			@Override
			public void onSuccess(final OAuth2ITCredentialsResponse response)
			{
				// The task itself reports a null response as onError, so this branch only guards a
				// direct null and turns it into a failure instead of an empty token.
				if (response == null)
				{
					retrieveTokenResultHandler.onFailure(new ThirdPartyAuthenticationException("Error retrieving Garmin credentials from system account."));
				}
				else
				{
					final GarminAuthTokenInfoBuilder builder = new GarminAuthTokenInfoBuilder();

					final OAuth2ITData oAuth2ITData = response.getOAuth2ITData();
					// Without OAuth 2 data the builder fields stay at their defaults, yet the
					// token is still built and reported as success.
					if (oAuth2ITData != null)
					{
						builder.garminCustGuid(oAuth2ITData.getGUID());
						builder.accessToken(oAuth2ITData.getAccessToken());
						builder.refreshToken(oAuth2ITData.getRefreshToken());
						builder.tokenExpiration(oAuth2ITData.getAccessTokenExpireDateUTC());
					}

					// The OAuth 1 connect token and secret come from the library's active account,
					// not from the response. They are added only when the account, its credentials
					// and its connect data are all non-null.
					final GarminAccount activeAccount = AuthenticationHelper.getActiveAccount();
					if (activeAccount != null && activeAccount.getCredentials() != null
							&& activeAccount.getCredentials().getOAuth1ConnectData() != null)
					{
						final OAuth1ConnectData oAuth1ConnectData = activeAccount.getCredentials().getOAuth1ConnectData();

						builder.connectToken(oAuth1ConnectData.getUserToken());
						builder.connectSecret(oAuth1ConnectData.getUserSecret());
					}

					retrieveTokenResultHandler.onSuccess(builder.build());
				}
			}

			@Override
			public void onError(final ThirdPartyAuthenticationException e)
			{
				retrieveTokenResultHandler.onFailure(e);
			}
		}).execute();

	}

	@Override
	public boolean isLoggedIn()
	{
		// Asks the library directly; no sign-in state is cached in this class.
		return AuthenticationHelper.isUserSignedIn(false);
	}

	// Garmin implementation

	@Override
	public void onUserSignedIn(final GarminAccount garminAccount, final AuthenticationHelper.UserSignInType userSignInType)
	{
	}

	/**
	 * Like onUserSignedIn above, the sign-out, environment change and log sharing events are
	 * accepted but ignored; callers read state on demand through isLoggedIn.
	 */
	@Override
	public void onUserSignedOut(final GarminAccount garminAccount)
	{
	}

	@Override
	public void onEnvChanged(final MobileAuthEnvironment mobileAuthEnvironment)
	{
	}

	@Override
	public void onShareLogs(final ShareLogsActor shareLogsActor)
	{

	}

	@Override
	public void writeLog(final String s)
	{
		// Library log lines go to logcat at info level under this class's simple name.
		Log.i(TAG, s);
	}
}
