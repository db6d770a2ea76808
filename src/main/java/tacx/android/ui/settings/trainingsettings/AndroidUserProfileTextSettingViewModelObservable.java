/*
 * Exposes the text value pushed by the view model as a bindable ObservableField.
 */
package tacx.android.ui.settings.trainingsettings;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.settings.training.UserProfileTextSettingViewModelObserver;

public class AndroidUserProfileTextSettingViewModelObservable extends ObservableField<String> implements UserProfileTextSettingViewModelObserver {

    @Override
    public void onValueChanged(String value) {
        set(value);
    }
}
