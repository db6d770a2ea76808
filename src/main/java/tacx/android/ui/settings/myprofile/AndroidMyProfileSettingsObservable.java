/*
 * Holds the user name, email and account ID as data-binding fields for the layout to read through
 * the getters. The shared view model sets them through the on...Changed callbacks, and profile
 * image handling comes from the base class.
 */
package tacx.android.ui.settings.myprofile;

import android.content.Context;

import androidx.databinding.ObservableField;

import tacx.android.R;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.unified.training.ui.settings.myprofile.MyProfileSettingsObservable;

/**
 * Android implementation of the {@link MyProfileSettingsObservable} interface.
 *
 * @see tacx.unified.training.ui.settings.myprofile.MyProfileSettingsObservable
 */
public class AndroidMyProfileSettingsObservable extends AndroidUserProfileItemObservable implements MyProfileSettingsObservable
{

	/**
	 * Each field holds null until its matching on...Changed callback first runs.
	 */
	private final ObservableField<String> mUserName = new ObservableField<>();
	private final ObservableField<String> mEmail = new ObservableField<>();
	private final ObservableField<String> mAccountIdString = new ObservableField<>();

	AndroidMyProfileSettingsObservable(Context context)
	{
		// Only the application context is kept, so this observable, stored in the retained view
		// model, does not hold on to the context it was given; the xl dimension resource goes to
		// the base class.
		super(context.getApplicationContext(), R.dimen.profile_image_xl);
	}

	public ObservableField<String> getUserName()
	{
		return mUserName;
	}

	@Override
	public void onUserNameChanged(String userName)
	{
		mUserName.set(userName);
	}

	public ObservableField<String> getEmail()
	{
		return mEmail;
	}

	@Override
	public void onEmailChanged(String email)
	{
		mEmail.set(email);
	}

	public ObservableField<String> getAccountIdString()
	{
		return mAccountIdString;
	}

	@Override
	public void onAccountIDChanged(String accountId)
	{
		mAccountIdString.set(accountId);
	}
}
