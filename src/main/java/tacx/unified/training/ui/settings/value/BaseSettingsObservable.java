package tacx.unified.training.ui.settings.value;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Receives the displayed value of a setting each time it is read.
 */
public interface BaseSettingsObservable extends BaseViewModelObservable {

    void onValueChanged(String selectedValue);
}
