/*
 * Screen for changing the account email, built on the fullscreen data-binding base.
 * createRetainedViewModel wires one navigation and one observable into both the view model and the
 * retained holder. Typed text flows through LoginInputFieldBindingHelper into the view model's
 * onEmailChanged. Input handling is attached in onResume and detached in onPause, and the update
 * button and taps on the content drop focus and the keyboard before acting.
 */
package tacx.android.ui.authentication.email;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import tacx.android.R;
import tacx.android.databinding.EmailActivityBinding;
import tacx.android.ui.authentication.LoginInputFieldBindingHelper;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.authentication.email.EmailViewModel;

public class EmailActivity extends FullscreenActivity<EmailActivityBinding, EmailViewModel> {

    public static final String TAG = "EMAIL";

    @Override
    public int getLayoutId() {
        return R.layout.email_activity;
    }

    @Override
    public int getViewModelId() {
        return 115;
    }

    @Override
    public RetainedViewModel<EmailViewModel> createRetainedViewModel() {
        // The same instances go into the view model and the retained holder, so calls from the
        // view model reach the objects the holder keeps.
        AndroidEmailViewModelNavigation navigation = new AndroidEmailViewModelNavigation();
        AndroidEmailViewModelObservable observable = new AndroidEmailViewModelObservable();
        EmailViewModel viewModel = new EmailViewModel(
            navigation,
            observable
        );

        RetainedViewModel<EmailViewModel> retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the view model's close instead of the default finish.
        getRetainedViewModel().getViewModel().close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Focus is dropped before the listeners are removed, so the focus listener still runs with
        // hasFocus false and resets the tint and underline state.
        dismissInputFocus();
        stopInputHandling();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startInputHandling();
    }

    private void dismissInputFocus() {
        dismissKeyboard();
        // Moving focus to a separate focusable view takes it off the email field.
        getBinding().focusable.requestFocus();
    }

    private void dismissKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is taking text and some view holds focus.
        // The window token comes from that focused view.
        if (imm.isAcceptingText()) {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private void init() {
        // The binding receives the application context, not this activity.
        getBinding().setContext(getApplicationContext());

        getBinding().content.setOnClickListener(view -> dismissInputFocus());
        getBinding().updateButton.setOnClickListener(view -> {
            // Focus is cleared before updateEmail runs, so the keyboard is hidden while the update
            // is under way.
            dismissInputFocus();
            getRetainedViewModel().getViewModel().updateEmail();
        });
    }

    private void startInputHandling() {
        LoginInputFieldBindingHelper.startInputField(
            getBinding().email,
            s -> getRetainedViewModel().getViewModel().onEmailChanged(s), null);
    }

    private void stopInputHandling() {
        LoginInputFieldBindingHelper.stopInputField(getBinding().email);
    }

}
