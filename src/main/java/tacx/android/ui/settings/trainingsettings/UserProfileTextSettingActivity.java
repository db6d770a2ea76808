/*
 * Lets the user edit a single user-profile number, FTP or weight, chosen by the intent action. A
 * missing or unknown action finishes the activity. Keyboard and focus behaviour rests on two
 * property callbacks on the observable value. On first start a one-shot callback waits for the
 * first value, moves the cursor to its end and then hands over. From then on, the lasting callback
 * clears focus and hides the keyboard on each value change; it is added in onResume and removed in
 * onPause.
 */
package tacx.android.ui.settings.trainingsettings;

import android.os.Bundle;
import android.widget.EditText;

import androidx.databinding.Observable;

import tacx.android.R;
import tacx.android.databinding.SettingsUserProfileTextSettingActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.util.EditTextUtils;
import tacx.android.view.InputMethodManagerHelper;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.settings.training.EditValueViewModel;

public class UserProfileTextSettingActivity extends BaseViewModelActivity<SettingsUserProfileTextSettingActivityBinding, EditValueViewModel> {

    /**
     * Intent actions that select which value the view model edits.
     */
    private static final String ACTION_EDIT_FTP = "EDIT_FTP";
    private static final String ACTION_EDIT_WEIGHT = "EDIT_WEIGHT";
    InputMethodManagerHelper mInputMethodManagerHelper;
    OnValueChangedCallback mOnValueChangedCallback;
    OnValueChangedOneShotCallback mOnValueChangedOneShotCallback;

    @Override
    public RetainedViewModel<EditValueViewModel> createRetainedViewModel() {
        final String action = getIntent().getAction();
        // Without an action the edited value cannot be chosen, so the activity closes and no model
        // is retained.
        if (action == null) {
            finish();
            return null;
        }
        RetainedViewModel<EditValueViewModel> retainedViewModel = new RetainedViewModel<>();

        AndroidEditValueNavigation androidEditValueNavigation = new AndroidEditValueNavigation();
        AndroidEditValueObservable androidEditValueObservable = new AndroidEditValueObservable();

        EditValueViewModel viewModel;

        switch (action) {
            case ACTION_EDIT_FTP:
                viewModel = new EditValueViewModel(EditValueViewModel.Type.FTP, androidEditValueNavigation);
                break;
            case ACTION_EDIT_WEIGHT:
                viewModel = new EditValueViewModel(EditValueViewModel.Type.WEIGHT, androidEditValueNavigation);
                break;
            default:
                finish();
                return null;
        }
        // The observable is attached here, before wrapping; later code casts the view model's
        // observable to AndroidEditValueObservable.
        viewModel.attachObservable(androidEditValueObservable);

        retainedViewModel.setNavigation(androidEditValueNavigation);
        retainedViewModel.setObservable(androidEditValueObservable);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The helper is bound to the value EditText and later hides its soft keyboard.
        mInputMethodManagerHelper = new InputMethodManagerHelper(getBinding().value);
        // Created here because onResume, which runs after onCreate, registers it.
        mOnValueChangedCallback = new OnValueChangedCallback();

        // Input is limited to decimal characters as written in the app's configured locale.
        EditTextUtils.allowOnlyDecimalCharactersOfLocale(getBinding().value, InstanceManager.settingsManager().getLocale());

        if (savedState == null) { //First start: move the cursor to the end once the first value arrives
            AndroidEditValueObservable observable = (AndroidEditValueObservable) getRetainedViewModel().getViewModel().getViewModelObservable();
            mOnValueChangedOneShotCallback = new OnValueChangedOneShotCallback();
            observable.getValue().addOnPropertyChangedCallback(mOnValueChangedOneShotCallback);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.settings_user_profile_text_setting_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard so it does not stay open after the screen is gone.
        mInputMethodManagerHelper.hideSoftInput();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AndroidEditValueObservable observable = (AndroidEditValueObservable) getRetainedViewModel().getViewModel().getViewModelObservable();
        // Balances the registration made in onResume or by the one-shot callback, so no callback
        // fires while paused.
        observable.getValue().removeOnPropertyChangedCallback(mOnValueChangedCallback);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After a restore the field loses focus and the keyboard is hidden instead of reopening.
        clearFocus();
    }

    @Override
    protected void onResume() {
        if (mOnValueChangedOneShotCallback == null) { //Only add OnPropertyChangedCallback when we are not waiting for one
            AndroidEditValueObservable observable = (AndroidEditValueObservable) getRetainedViewModel().getViewModel().getViewModelObservable();
            // The same callback instance is added on each resume and removed on each pause.
            observable.getValue().addOnPropertyChangedCallback(mOnValueChangedCallback);
        }
        super.onResume();
    }

    void clearFocus() {
        // Focus moves to the separate focus view, so the value field no longer holds it.
        getBinding().value.clearFocus();
        getBinding().focus.requestFocus();
        mInputMethodManagerHelper.hideSoftInput();
    }

    private class OnValueChangedCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            clearFocus();
        }
    }

    //Moves the cursor to the end of the text the first time the value changes, then hands over to OnValueChangedCallback
    private class OnValueChangedOneShotCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Removing itself makes this run once only. Clearing the field lets later onResume
            // calls register the lasting callback.
            observable.removeOnPropertyChangedCallback(this);
            mOnValueChangedOneShotCallback = null;

            adjustSelection();
            // The lasting callback is added here only when the view model reports it is started;
            // otherwise the next onResume adds it.
            if (getRetainedViewModel().getViewModel().isStarted()) {
                observable.addOnPropertyChangedCallback(mOnValueChangedCallback);
            }
        }

        private void adjustSelection() {
            final EditText value = getBinding().value;
            value.requestFocus();
            // The cursor is placed through post, so it moves after the current change is applied
            // and uses the text length at that time.
            value.post(() -> value.setSelection(value.getText().length()));
        }
    }
}
