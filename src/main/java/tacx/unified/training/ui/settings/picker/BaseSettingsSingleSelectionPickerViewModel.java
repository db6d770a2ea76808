/*
 * A picker that holds exactly one selected item. Choosing any item replaces the selection, saves
 * it and closes the screen.
 */
package tacx.unified.training.ui.settings.picker;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

/**
 * A ViewModel implementation for Training setting screens.
 *
 */
public abstract class BaseSettingsSingleSelectionPickerViewModel<T> extends BaseTrainingSettingsPickerViewModel<T, T> {

     public BaseSettingsSingleSelectionPickerViewModel(final BaseSettingsPickerNavigation navigation, final TrainingSettingsStyle trainingSettingsStyle,
             final TrainingSettingsManager trainingSettingsManager, final ResourceManager resourceManager) {

        super(navigation, trainingSettingsStyle, trainingSettingsManager, resourceManager);
    }

    @Override
    protected boolean isItemSelected(final T item) {

        // When no selection is loaded, no item shows as selected. Matching uses the item's equals.
        return mSelection != null && mSelection.equals(item);
    }

    @Override
    protected void updateSingleSelection(final T item, final boolean isSelected) {

        // The isSelected flag is ignored, so even a deselect callback makes the item the
        // selection, saves it and closes.
        mSelection = item;
        saveSelection(mSelection);
        close();
    }
}
