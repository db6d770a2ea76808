/*
 * Fetches the signed-in user's OAuth 2 credentials from the Garmin mobile-auth library on a
 * background thread and reports the outcome to a single result handler. doInBackground makes the
 * library call and, after logging either of its two checked exceptions, returns null.
 * onPostExecute runs on the main thread and maps a non-null response to onSuccess and null to
 * onError.
 */
package tacx.android.authentication.garmin;

import android.os.AsyncTask;
import android.util.Log;

import com.garmin.android.library.mobileauth.AuthenticationHelper;
import com.garmin.android.library.mobileauth.exception.IllegalAccountStateException;
import com.garmin.android.library.mobileauth.model.OAuth2ITCredentialsResponse;

import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;

/**
 * Async task to retrieve the OAuth 2 credentials of the signed-in user.
 */
public class GarminLoginCredentialTask
		extends AsyncTask<Void, Void, OAuth2ITCredentialsResponse>
{
	/**
	 * Used as the message of every error this task reports, so the handler cannot tell an
	 * account-state failure from an access failure.
	 */
	private static final String ERROR_CREDENTIAL_LOOKUP_KEY = "error_credential_lookup_failed";
	private static final String LOG_TAG                     = GarminLoginCredentialTask.class
			.getSimpleName();

	public interface GarminLoginCredentialResultHandler
	{
		void onSuccess(OAuth2ITCredentialsResponse creds);

		void onError(ThirdPartyAuthenticationException error);
	}

	GarminLoginCredentialResultHandler mHandler;

	GarminLoginCredentialTask(GarminLoginCredentialResultHandler handler)
	{
		super();

		mHandler = handler;
	}

	@Override
	protected OAuth2ITCredentialsResponse doInBackground(final Void... args)
	{
		OAuth2ITCredentialsResponse oAuth2ITCredentialsResponse = null;
		try
		{
			// Runs in doInBackground so the library call stays off the main thread.
			oAuth2ITCredentialsResponse = AuthenticationHelper.getOAuth2ITCredentials();
		}
		catch (IllegalAccountStateException e)
		{
			Log.e(LOG_TAG, "Error retrieving OAuth 2 credentials. - Illegal account state", e);
		}
		catch (IllegalAccessException e)
		{
			Log.e(LOG_TAG, "Error retrieving OAuth 2 credentials. - Illegal access error", e);
		}

		// Null here means either a caught exception or a null result from the library; both end as
		// the same error.
		return oAuth2ITCredentialsResponse;
	}

	@Override
	protected void onPostExecute(OAuth2ITCredentialsResponse credentialsResponse)
	{
		// onPostExecute runs on the main thread, so both handler callbacks arrive there.
		if (credentialsResponse != null) mHandler.onSuccess(credentialsResponse);
		else mHandler.onError(new ThirdPartyAuthenticationException(ERROR_CREDENTIAL_LOOKUP_KEY));
	}
}
