/*
 * Supplies a retained holder for a preference's picker view model. The tag and style go to the
 * base delegate, and createRetainedViewModel asks the preference to build the picker with that
 * style, then stores it in a new RetainedViewModel.
 */
package tacx.android.view.indicators.preferences;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

class PickerViewModelWrapperDelegate<T extends BaseSettingsPickerViewModel>
    extends AbstractViewModelWrapperDelegate<T> {

    private final Preference<T> mPreference;

    PickerViewModelWrapperDelegate(final Preference<T> preference,
                                   final String viewModelTag,
                                   final TrainingSettingsStyle trainingSettingsStyle) {
        super(viewModelTag, trainingSettingsStyle);
        mPreference = preference;
    }

    @Override
    public RetainedViewModel<T> createRetainedViewModel() {
        final RetainedViewModel<T> retainedViewModel = new RetainedViewModel<>();

        final BaseSettingsPickerViewModel baseSettingsPickerViewModel =
            mPreference.createPickerViewModel(mTrainingSettingsStyle);

        // The unchecked cast narrows the picker to the preference's type parameter; a null from
        // createPickerViewModel is stored unchanged.
        retainedViewModel.setViewModel((T) baseSettingsPickerViewModel);

        return retainedViewModel;
    }
}
