package tacx.android.authentication.facebook;

import android.app.Activity;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.List;

import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.facebook.FacebookAuthenticator;

/**
 * Provides Facebook related operations so that {@link FacebookAuthenticator} can invoke them
 *
 * In order to allow the Facebook user to log in this class implements a method for starting
 * the Facebook login and passes the result on to a
 * {@link FacebookAuthenticator.FacebookLoginResultHandler}
 *
 */

public class FacebookLoginProvider implements FacebookAuthenticator.FacebookLoginProvider {
    /**
     * Facebook login needs an activity set through setActivity and a callback manager. Without
     * either, logIn reports a cancel instead of a failure.
     */
    private static final String LOG_TAG = "FacebookLoginProvider";

    /** The callback manager for Facebook result handling */
    private CallbackManager mCallbackManager;

    /** The current activity */
    private Activity mActivity;

    /**
     * Constructor
     * @param callbackManager The callback handler that can handle activity results
     */
    public FacebookLoginProvider(CallbackManager callbackManager) {
        mCallbackManager = callbackManager;
    }

    /**
     * @return the {@link CallbackManager} of this provider
     */
    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Starts the Facebook login and delivers the token back to the authenticator through the
     * result handler, as well as errors and/or cancellation
     *
     * @param scopes scopes for accessing resources
     * @param resultHandler The handler to send the result to
     */
    @Override
    public void logIn(
            final List<String> scopes,
            final FacebookAuthenticator.FacebookLoginResultHandler resultHandler) {
        // Fields are read once into locals, so the null check and the login both use the same pair
        // of values.
        final Activity activity = mActivity;
        final CallbackManager callbackManager = mCallbackManager;
        if (activity == null || callbackManager == null) {
            resultHandler.onCancel();
            return;
        }
        final LoginManager loginManager = LoginManager.getInstance();
        // The callback is registered on the shared LoginManager before the login starts, so the
        // result can reach this call's handler.
        loginManager.registerCallback(
                callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        // Only the token string is passed on. The app ID and expiry are only
                        // logged.
                        final AccessToken accessToken = loginResult.getAccessToken();
                        Log.i(LOG_TAG, "FB App ID: " + accessToken.getApplicationId());
                        Log.i(LOG_TAG, "access token expiration date: " + accessToken.getExpires());

                        resultHandler.onSuccess(accessToken.getToken());
                    }

                    @Override
                    public void onCancel() {
                        resultHandler.onCancel();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // The SDK exception is wrapped so the handler only ever receives
                        // ThirdPartyAuthenticationException.
                        resultHandler.onFailure(new ThirdPartyAuthenticationException(exception));
                    }
                });

        loginManager.logInWithReadPermissions(activity, scopes);
    }

    @Override
    public void logOut() {
        // Needs no activity, so this works even when setActivity was never called or was given
        // null.
        final LoginManager loginManager = LoginManager.getInstance();
        loginManager.logOut();
    }
}
