/*
 * Hosts the registration screen and wires its views to a RegisterViewModel kept in a retained
 * holder. createRetainedViewModel builds navigation, observable and view model together and stores
 * all three in the holder. Input listeners are attached in onResume and removed in onPause, and
 * each text change is forwarded to the view model. The register button and onPause both hide the
 * keyboard before going on.
 */
package tacx.android.ui.authentication.register;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import tacx.android.R;
import tacx.android.databinding.RegisterActivityBinding;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.authentication.LoginInputFieldBindingHelper;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.authentication.register.RegisterViewModel;

public class RegisterActivity
    extends BaseViewModelActivity<RegisterActivityBinding, RegisterViewModel> {

    public static final String TAG = "REGISTER";

    public RegisterActivity() {
        super();

        setRotationMode(RotationMode.DISABLED);
    }

    @Override public RetainedViewModel<RegisterViewModel> createRetainedViewModel() {
        // The same navigation and observable instances go into both the view model and the holder,
        // so the holder can later reattach the current activity to them.
        final RegisterNavigation navigation = new RegisterNavigation(R.id.container);
        final RegisterObservable observable = new RegisterObservable(new OnNotificationEvent());
        final RegisterViewModel viewModel = new RegisterViewModel(navigation, observable);

        final RetainedRegisterViewModel retainedViewModel = new RetainedRegisterViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;

    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back button;
        // the event is still passed on to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(getBinding().toolbar.tacxToolbar);
        // getSupportActionBar returns the toolbar installed on the previous line; the empty title
        // keeps the default activity label off it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        setupRegisterButton();
    }

    @Override protected void onResume() {
        super.onResume();

        // Listeners start on every resume and stop on every pause, so input is only handled while
        // the screen is in the foreground.
        startInputHandling();
    }

    @Override protected void onPause() {
        super.onPause();

        dismissKeyboard();
        stopInputHandling();
    }

    private void startInputHandling() {
        // Handler bound to the main looper, so the delayed scroll runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        // Shared by all three fields: on gaining focus it scrolls to a y equal to the scroll
        // view's own height after a 500 ms delay, moving the content toward the bottom.
        LoginInputFieldBindingHelper.FocusChangedListener focusListener = focused -> {
            if (focused) {
                handler.postDelayed(() -> getBinding().registerContent.scrollView.smoothScrollTo(0,
                    getBinding().registerContent.scrollView.getHeight()), 500);
            }
        };

        // Each lambda looks up the view model through the retained holder on every change rather
        // than capturing one instance.
        LoginInputFieldBindingHelper.startInputField(getBinding().registerContent.nameField,
            text -> getRetainedViewModel().getViewModel().onNameTextChanged(text), focusListener);
        LoginInputFieldBindingHelper.startInputField(getBinding().registerContent.emailField,
            text -> getRetainedViewModel().getViewModel().onEmailTextChanged(text), focusListener);
        LoginInputFieldBindingHelper.startInputField(getBinding().registerContent.passwordField,
            text -> getRetainedViewModel().getViewModel().onPasswordTextChanged(text),
            focusListener);
    }

    private void stopInputHandling() {
        LoginInputFieldBindingHelper.stopInputField(getBinding().registerContent.nameField);
        LoginInputFieldBindingHelper.stopInputField(getBinding().registerContent.emailField);
        LoginInputFieldBindingHelper.stopInputField(getBinding().registerContent.passwordField);
    }

    private void setupRegisterButton() {
        // The keyboard is hidden before the tap reaches the view model.
        getBinding().registerContent.registerButton.setOnClickListener(c -> {
            dismissKeyboard();

            getRetainedViewModel().getViewModel().onRegisterTapped();
        });
    }

    private void dismissKeyboard() {
        final InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is taking text and some view has focus, because the
        // window token comes from the focused view and getCurrentFocus returns null when nothing
        // is focused.
        if (inputManager.isAcceptingText() && getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override public int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override public int getViewModelId() {
        return 115;
    }

}
