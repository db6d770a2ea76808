/*
 * Extends the picker base with the training settings style and manager, kept for subclasses to
 * use. It adds no behavior of its own, so titles, items and selection persistence still come from
 * concrete subclasses.
 */
package tacx.unified.training.ui.settings.picker;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

/**
 * A ViewModel implementation for Training setting screens.
 *
 */
public abstract class BaseTrainingSettingsPickerViewModel<T, U> extends BaseSettingsPickerViewModel<T, U> {

    /**
     * Set once in the constructor and exposed to subclasses, which may use them when reading or
     * saving selections.
     */
    protected final TrainingSettingsStyle mTrainingSettingsStyle;
    protected final TrainingSettingsManager mTrainingSettingsManager;

    public BaseTrainingSettingsPickerViewModel(final BaseSettingsPickerNavigation navigation, final TrainingSettingsStyle trainingSettingsStyle,
            final TrainingSettingsManager trainingSettingsManager, final ResourceManager resourceManager) {

        super(navigation, resourceManager);

        mTrainingSettingsStyle = trainingSettingsStyle;
        mTrainingSettingsManager = trainingSettingsManager;
    }
}
