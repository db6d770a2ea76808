/*
 * Supplies a retained holder for a preference's own settings view model and wires it to the
 * observable that forwards value changes back to the preference. createRetainedViewModel builds
 * the view model through the preference, using the style held by the base delegate. It then sets
 * the same observable on both the view model and its holder.
 */
package tacx.android.view.indicators.preferences;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.settings.value.BaseSettingsObservable;
import tacx.unified.training.ui.settings.value.BaseSettingsViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

class PreferenceViewModelWrapperDelegate extends
    AbstractViewModelWrapperDelegate<BaseSettingsViewModel> {

    private final BaseSettingsObservable mBaseSettingsObservable;
    private final Preference mPreference;

    PreferenceViewModelWrapperDelegate(final BaseSettingsObservable baseSettingsObservable,
                                       final Preference preference,
                                       final String viewModelTag,
                                       final TrainingSettingsStyle trainingSettingsStyle) {
        super(viewModelTag, trainingSettingsStyle);
        mBaseSettingsObservable = baseSettingsObservable;
        mPreference = preference;
    }

    @Override
    public RetainedViewModel<BaseSettingsViewModel> createRetainedViewModel() {
        final BaseSettingsViewModel baseSettingsViewModel =
            mPreference.createPreferenceViewModel(mTrainingSettingsStyle);

        baseSettingsViewModel.setViewModelObservable(mBaseSettingsObservable);

        final RetainedViewModel<BaseSettingsViewModel> preferenceRetainedViewModel =
            new RetainedViewModel<>();

        // The holder and its view model share one observable instance, the one passed in by the
        // preference.
        preferenceRetainedViewModel.setObservable(mBaseSettingsObservable);
        preferenceRetainedViewModel.setViewModel(baseSettingsViewModel);
        return preferenceRetainedViewModel;
    }
}
