/*
 * Login screen with email and password fields plus Facebook and Google sign-in.
 * createRetainedViewModel builds the view model together with both sign-in providers. onCreate
 * then takes the Facebook callback manager and the Google provider back out of it, so
 * onActivityResult can hand sign-in results to the same objects. Field input is attached on resume
 * and detached on pause, as on the email screen. When the activity was started with the
 * SESSION_EXPIRED extra, a toast is shown once and the flag is then cleared on the intent.
 */
package tacx.android.ui.authentication.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import tacx.android.R;
import tacx.android.authentication.facebook.FacebookLoginProvider;
import tacx.android.authentication.google.GoogleLoginProvider;
import tacx.android.databinding.LoginActivityBinding;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.authentication.LoginInputFieldBindingHelper;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.authentication.login.LoginViewModel;

public class LoginActivity extends FullscreenActivity<LoginActivityBinding, LoginViewModel> {

    public static final String TAG = "LOGIN";
    public static final String SESSION_EXPIRED = "SESSION_EXPIRED";

    private CallbackManager mFBCallbackManager;
    private GoogleLoginProvider mGoogleLoginProvider;

    public LoginActivity() {
        // Set in the constructor, so the rotation mode is in place before the base class's
        // onCreate runs.
        setRotationMode(BaseViewModelActivity.RotationMode.DISABLED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These casts hold because createRetainedViewModel builds exactly these provider types.
        mFBCallbackManager = ((FacebookLoginProvider) getRetainedViewModel().getViewModel().getFacebookLoginProvider()).getCallbackManager();
        mGoogleLoginProvider = (GoogleLoginProvider) getRetainedViewModel().getViewModel().getGoogleLoginProvider();

        setupLoginButton();
        adjustForStatusBar();
        checkForExpiredSession();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startInputHandling();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissKeyboard();
        stopInputHandling();
    }

    private void checkForExpiredSession() {
        // getBoolean returns false when the key is absent, so extras without the flag show no
        // toast.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            boolean isSessionExpired = extras.getBoolean(SESSION_EXPIRED);

            if (isSessionExpired) {
                Toast.makeText(this, R.string.session_expired, Toast.LENGTH_SHORT).show();
            }
            // getExtras() returns a copy, so the flag is cleared on the intent itself
            getIntent().putExtra(SESSION_EXPIRED, false);
        }
    }

    private void startInputHandling() {

        // One handler and one focus listener are shared by both fields.
        Handler handler = new Handler(Looper.getMainLooper());

        LoginInputFieldBindingHelper.FocusChangedListener focusChangedListener = hasFocus -> {
            if (hasFocus) {
                // 500 ms after either field gains focus, the view scrolls toward the bottom. The
                // target y is the scroll view's own height, and smoothScrollTo clamps it to the
                // scrollable range.
                handler.postDelayed(() -> getBinding().scrollView.smoothScrollTo(0, getBinding().scrollView.getHeight()), 500);
            }
        };

        LoginInputFieldBindingHelper.startInputField(getBinding().layoutContent.emailField,
            email -> getRetainedViewModel().getViewModel().onEmailTextChanged(email), focusChangedListener);
        LoginInputFieldBindingHelper.startInputField(getBinding().layoutContent.passwordField,
            password -> getRetainedViewModel().getViewModel().onPasswordTextChanged(password), focusChangedListener);
    }

    private void stopInputHandling() {
        LoginInputFieldBindingHelper.stopInputField(getBinding().layoutContent.emailField);
        LoginInputFieldBindingHelper.stopInputField(getBinding().layoutContent.passwordField);
    }

    private void setupLoginButton() {
        getBinding().layoutContent.loginButton.setOnClickListener(v -> {
            dismissKeyboard();
            getRetainedViewModel().getViewModel().onTacxLoginTapped();
        });
    }

    private void adjustForStatusBar() {
        // Window-inset callbacks on views exist only from API 20 up, so older devices keep the
        // layout margins as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            getBinding()
                .getRoot()
                .setOnApplyWindowInsetsListener((view, insets) -> {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getBinding().scrollView.getLayoutParams();
                    // The negative margin pulls the scroll view up under the status bar, while the
                    // content is pushed down by the inset plus the padding. Example: a 24 px inset
                    // and 16 px padding give margins of -24 and 40. The insets are returned
                    // unconsumed.
                    params.topMargin = insets.getSystemWindowInsetTop() * -1;
                    getBinding().scrollView.setLayoutParams(params);
                    params = (ViewGroup.MarginLayoutParams) getBinding().scrollableContent.getLayoutParams();
                    params.topMargin = insets.getSystemWindowInsetTop() + getResources().getDimensionPixelSize(R.dimen.login_content_padding_top);
                    getBinding().scrollableContent.setLayoutParams(params);

                    return insets;
                });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public int getViewModelId() {
        return 115;
    }

    @Override
    public RetainedViewModel<LoginViewModel> createRetainedViewModel() {
        LoginNavigation navigation = new LoginNavigation();
        LoginObservable observable = new LoginObservable(new OnNotificationEvent());

        // This callback manager is the one onCreate later reads back from the Facebook provider
        // for result delivery.
        CallbackManager callbackManager = CallbackManager.Factory.create();

        FacebookLoginProvider facebookLoginProvider = new FacebookLoginProvider(callbackManager);
        GoogleLoginProvider googleLoginProvider = new GoogleLoginProvider();

        LoginViewModel viewModel = new LoginViewModel(
            navigation,
            observable,
            facebookLoginProvider,
            googleLoginProvider);

        // The retained holder is a RetainedLoginViewModel and not the plain RetainedViewModel.
        RetainedLoginViewModel retainedViewModel = new RetainedLoginViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code RC_SIGN_IN (0) is read as a Google sign-in result, so no other result for
        // this activity may use 0.
        if (requestCode == GoogleLoginProvider.RC_SIGN_IN && mGoogleLoginProvider != null) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            mGoogleLoginProvider.onSignIn(result);
        }

        // This check is separate from the Google one, not an else branch, so a single result can
        // reach both handlers if it matches both. Each call is skipped while its provider
        // reference is null.
        if (FacebookSdk.isFacebookRequestCode(requestCode) && mFBCallbackManager != null) {
            mFBCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    /*
     * This method tries to hide the soft keyboard if its visible
     */
    private void dismissKeyboard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Does nothing unless the input method is taking text and a view holds focus. The token of
        // the focused view identifies the window whose keyboard is hidden.
        if (imm.isAcceptingText()) {
            // dismiss keyboard

            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }

    }
}
