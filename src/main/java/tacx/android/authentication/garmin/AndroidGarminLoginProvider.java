/*
 * Drives the Garmin sign-in screen for a host Activity and turns its outcome into a
 * GarminLoginResultHandler callback. logIn stores the handler and starts AuthenticationActivity
 * with RC_GARMIN_SIGNIN. The host must forward the matching activity result to
 * handleLoginActivityResult. That method either fetches the token from the authentication manager
 * and reports its access token, or reports a cancel. setActivity must be called before logIn,
 * otherwise the login is cancelled at once.
 */
package tacx.android.authentication.garmin;

import android.app.Activity;

import com.garmin.android.library.mobileauth.AuthenticationHelper;
import com.garmin.android.library.mobileauth.ui.AuthenticationActivity;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.authentication.garmin.GarminLoginProvider;
import tacx.unified.training.authentication.garmin.GarminLoginResultHandler;
import tacx.unified.util.ResultHandler;

public class AndroidGarminLoginProvider
		implements GarminLoginProvider
{
	/**
	 * Request code the host Activity must check in onActivityResult before calling
	 * handleLoginActivityResult.
	 */
	public static final  int                     RC_GARMIN_SIGNIN           = 700;
	private              Activity                mActivity;
	private final        GarminAuthenticationManager mGarminAuthenticationManager;
	private              GarminLoginResultHandler      mResultHandler;

	public AndroidGarminLoginProvider()
	{
		// Without an argument, the manager comes from the app-wide TrainingInstanceManager user
		// manager.
		this(TrainingInstanceManager.getInstance().getUserManager().getGarminAuthenticationManager());
	}

	public AndroidGarminLoginProvider(GarminAuthenticationManager garminAuthenticationManager)
	{
		mGarminAuthenticationManager = garminAuthenticationManager;
	}

	public void setActivity(Activity activity)
	{
		mActivity = activity;
	}

	@Override
	public void logIn(GarminLoginResultHandler handler)
	{
		if (mActivity == null)
		{
			handler.onCancel();
			return;
		}
		// The handler is kept until the result arrives; a second logIn before then replaces it, so
		// only the latest caller is answered.
		mResultHandler = handler;
		AuthenticationActivity.startForResult(mActivity, RC_GARMIN_SIGNIN, false);
	}

	private void onSignIn()
	{
		mGarminAuthenticationManager.getToken(new ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException>()
		{
			@Override
			public void onSuccess(GarminAuthTokenInfo response)
			{
				// Only the access token is passed on; the other fields of GarminAuthTokenInfo are
				// dropped here.
				mResultHandler.onSuccess(response.getAccessToken());
			}

			@Override
			public void onFailure(ThirdPartyAuthenticationException error)
			{
				mResultHandler.onFailure(error);
			}
		});
	}

	private void onCancel()
	{
		if (mResultHandler != null) mResultHandler.onCancel();
	}

	@Override
	public void logOut()
	{
		// Sign-out is skipped when the library reports no signed-in user.
		if (mGarminAuthenticationManager.isLoggedIn())
		{
			AuthenticationHelper.signOut();
		}
	}

	public void handleLoginActivityResult(int resultCode)
	{
		// Any code other than RESULT_OK, including RESULT_CANCELED, is reported as a cancel.
		if (resultCode == Activity.RESULT_OK)
		{
			onSignIn();
		}
		else
		{
			onCancel();
		}
	}
}
