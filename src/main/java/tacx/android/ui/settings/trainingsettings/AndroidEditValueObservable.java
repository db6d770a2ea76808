/*
 * Holds the data-binding fields for the edit-value screen: the value text, its unit, an error
 * message, the error's visibility and whether saving is allowed. The view model pushes updates
 * through onValueChanged and onErrorChanged, and the layout reads the getters.
 */
package tacx.android.ui.settings.trainingsettings;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import tacx.unified.training.ui.settings.training.EditValueObservable;
import tacx.unified.util.TextUtils;

public class AndroidEditValueObservable implements EditValueObservable {

    private final ObservableField<String> mErrorMessage;
    private final ObservableInt mErrorMessageVisibility;
    private final ObservableBoolean mSaveButtonEnabled;
    private final ObservableField<String> mUnit;
    private final ObservableField<String> mValue;

    public AndroidEditValueObservable() {
        mErrorMessage = new ObservableField<>();
        // The screen starts with the error hidden and saving enabled, matching a state with no
        // error.
        mErrorMessageVisibility = new ObservableInt(View.GONE);
        mSaveButtonEnabled = new ObservableBoolean(true);
        mUnit = new ObservableField<>();
        mValue = new ObservableField<>();
    }

    public ObservableField<String> getErrorMessage() {
        return mErrorMessage;
    }

    public ObservableInt getErrorMessageVisibility() {
        return mErrorMessageVisibility;
    }

    public ObservableBoolean isSaveButtonEnabled() {
        return mSaveButtonEnabled;
    }

    public ObservableField<String> getUnit() {
        return mUnit;
    }

    public ObservableField<String> getValue() {
        return mValue;
    }

    @Override
    public void onValueChanged(String value, String unit) {
        // The unit is set before the value, so bindings that listen for the value see the new unit
        // already in place.
        mUnit.set(unit);
        mValue.set(value);
    }

    @Override
    public void onErrorChanged(String errorMessage) {
        mErrorMessage.set(errorMessage);

        // An empty message hides the error and re-enables saving. Any other text, for example "Too
        // high", sets VISIBLE and disables the save button.
        if (TextUtils.isEmpty(errorMessage)) {
            mErrorMessageVisibility.set(View.GONE);
            mSaveButtonEnabled.set(true);
        } else {
            mErrorMessageVisibility.set(View.VISIBLE);
            mSaveButtonEnabled.set(false);
        }
    }
}
