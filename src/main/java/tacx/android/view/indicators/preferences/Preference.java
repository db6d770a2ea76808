package tacx.android.view.indicators.preferences;

import androidx.fragment.app.FragmentActivity;

import tacx.unified.training.ui.settings.picker.BaseSettingsPickerViewModel;
import tacx.unified.training.ui.settings.value.BaseSettingsViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

/**
 * Contract for a preference backed by a {@link BaseSettingsPickerViewModel} holding the selectable
 * items and a {@link BaseSettingsViewModel} describing the preference itself.
 *
 * @param <T> The specific subclass
 */
public interface Preference<T extends BaseSettingsPickerViewModel> {

    /**
     * Creates the {@link BaseSettingsPickerViewModel} holding all the items.
     *
     * @param trainingSettingsStyle {@link TrainingSettingsStyle} to be used
     * @return A {@link BaseSettingsPickerViewModel} a view can be bound to
     */
    T createPickerViewModel(final TrainingSettingsStyle trainingSettingsStyle);

    /**
     * Creates the {@link BaseSettingsViewModel} describing the preference.
     *
     * @param trainingSettingsStyle {@link TrainingSettingsStyle} to be used
     * @return A {@link BaseSettingsViewModel} in order to show the {@link Preference}
     */
    BaseSettingsViewModel createPreferenceViewModel(final TrainingSettingsStyle trainingSettingsStyle);

    /**
     * Initializes this {@link Preference} for the specified {@link FragmentActivity}
     *
     * @param fragmentActivity The {@link FragmentActivity} this {@link Preference} lives in
     * @param trainingSettingsStyle {@link TrainingSettingsStyle} to be used
     */
    void init(final FragmentActivity fragmentActivity,
              final TrainingSettingsStyle trainingSettingsStyle);

    /**
     * Called when a selected value is propagated via a
     * {@link tacx.unified.training.ui.settings.value.BaseSettingsObservable}
     *
     * @param selectedValue The selected String value to update.
     */
    void updateSelectedValue(final String selectedValue);
}
