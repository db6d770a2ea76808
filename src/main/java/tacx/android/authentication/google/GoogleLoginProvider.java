package tacx.android.authentication.google;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.google.GoogleAuthenticator;
import tacx.unified.training.environment.EnvironmentManager;

public class GoogleLoginProvider implements GoogleAuthenticator.GoogleLoginProvider {
    private static final String LOG_TAG = "GoogleLoginProvider";

    // Activity result
    public static final int RC_SIGN_IN = 0;

    private final EnvironmentManager mEnvironmentManager;
    /** Activity in which to start the signin request */
    private AppCompatActivity mActivity;
    /** A list that holds the result handlers of one or more ongoing logIn requests*/
    private final List<GoogleAuthenticator.GoogleLoginResultHandler> resultHandlerList = new ArrayList<>();
    /** The api client that acts as a proxy for other Google Play services*/
    private GoogleApiClient mGoogleApiClient;

    public GoogleLoginProvider() {
        this(TrainingInstanceManager.getInstance().getEnvironmentManager());
    }

    public GoogleLoginProvider(EnvironmentManager environmentManager) {
        mEnvironmentManager = environmentManager;
    }

    public void setActivity(AppCompatActivity activity) {
        // The same activity returns early, so the client is not rebuilt and auto-managed a second
        // time.
        if (activity == mActivity) {
            return;
        }
        if (activity != null) {
            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestServerAuthCode(mEnvironmentManager.getGoogleClientId(), true)
                    .build();
            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by signInOptions.
            mGoogleApiClient = new GoogleApiClient.Builder(activity.getApplicationContext())
                    .enableAutoManage(activity, result -> onSignIn(null))
                    .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                    .build();
        } else {
            // stopAutoManage needs the activity the client was registered with, so this reads the
            // old mActivity. It is only replaced at the end.
            if (mGoogleApiClient != null && mActivity != null) {
                mGoogleApiClient.stopAutoManage(mActivity);
                mGoogleApiClient.disconnect();
            }
            mGoogleApiClient = null;
        }
        this.mActivity = activity;
    }

    /**
     * Starts the login flow with an intent
     * @param resultHandler The handler to send the result to
     */
    @Override
    public void logIn(final GoogleAuthenticator.GoogleLoginResultHandler resultHandler) {
        Activity activity = mActivity;
        GoogleApiClient googleApiClient = mGoogleApiClient;
        if (activity == null || googleApiClient == null) {
            resultHandler.onCancel();
            return;
        }
        // Several logIn calls can be pending. All of them receive the same result from the next
        // onSignIn.
        resultHandlerList.add(resultHandler);
        googleApiClient.connect();
        // Start a sign-in intent to ask for permissions if those were not granted previously
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // The result comes back through the activity under RC_SIGN_IN. RC_SIGN_IN is public so the
        // activity can match it and call onSignIn.
        activity.startActivityForResult(intent, RC_SIGN_IN);
    }

    /**
     * Handles the return of the intent
     * @param result is the data the intent returned
     */
    public void onSignIn(GoogleSignInResult result) {
        String authCode = null;
        ThirdPartyAuthenticationException failureCause = null;
        // Success needs a server auth code. A successful result without one is handled like a
        // failed result.
        if (result != null && result.isSuccess() && result.getSignInAccount() != null
                && result.getSignInAccount().getServerAuthCode() != null) {
            GoogleSignInAccount account = result.getSignInAccount();
            authCode = account.getServerAuthCode();
            Log.e(LOG_TAG, "Received server auth code");
        } else {
            if (result != null) {
                Status status = result.getStatus();
                // Do not propagate if the user has simply cancelled the logIn attempt
                if (!(status.isCanceled() || status.getStatusCode() == 12501)) {
                    failureCause = new ThirdPartyAuthenticationException(new Throwable(status.getStatusMessage()));
                }
            } else {
                // A null result, as sent on connection failure, counts as a failure with no status
                // message.
                failureCause = new ThirdPartyAuthenticationException();
            }
        }
        for (GoogleAuthenticator.GoogleLoginResultHandler handler : resultHandlerList) {
            if (authCode != null) {
                handler.onSuccess(authCode);
            } else if (failureCause != null) {
                handler.onFailure(failureCause);
            } else {
                handler.onCancel();
            }
        }
        // Cleared after notifying, so each handler is called exactly once per logIn.
        resultHandlerList.clear();
    }

    /**
     * Signs the user out of the authenticated google api to clear the credentials so that google
     * play services will populate them again after a logIn.
     */
    @Override
    public void logOut() {
        GoogleApiClient googleApiClient = mGoogleApiClient;
        // With no client, or a client that is not connected, logOut does nothing and reports
        // nothing.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // Signout
            Auth.GoogleSignInApi.signOut(googleApiClient);
        }
    }
}
