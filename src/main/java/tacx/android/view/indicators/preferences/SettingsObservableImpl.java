/*
 * Relays each value change reported by a settings view model to the preference it was built with,
 * through updateSelectedValue.
 */
package tacx.android.view.indicators.preferences;

import tacx.unified.training.ui.settings.value.BaseSettingsObservable;

class SettingsObservableImpl implements BaseSettingsObservable {

    private final Preference mPreference;

    SettingsObservableImpl(final Preference preference) {
        mPreference = preference;
    }

    @Override
    public void onValueChanged(final String selectedValue) {
        mPreference.updateSelectedValue(selectedValue);
    }
}
