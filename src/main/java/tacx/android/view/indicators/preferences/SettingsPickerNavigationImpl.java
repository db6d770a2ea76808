/*
 * Picker navigation whose close request does nothing, so picker view models can be built without
 * real navigation.
 */
package tacx.android.view.indicators.preferences;

import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;

class SettingsPickerNavigationImpl implements BaseSettingsPickerNavigation {

    @Override
    public void close() {
        // Intentionally empty
    }
}
