/*
 * A picker whose selection is a Set of items. Toggling one item adds it to or removes it from the
 * set, and the whole set is saved at once. updateSelection brings the item view models in line
 * with a given set, and falls back to the saved selection when the result is empty.
 */
package tacx.unified.training.ui.settings.picker;

import java.util.Set;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;

/**
 * Base class for setting screens that requires multiple selection.
 *
 */
public abstract class BaseMultipleSelectionPickerViewModel<T> extends BaseTrainingSettingsPickerViewModel<T, Set<T>> {

    public BaseMultipleSelectionPickerViewModel(final BaseSettingsPickerNavigation navigation, final TrainingSettingsStyle trainingSettingsStyle,
            final TrainingSettingsManager trainingSettingsManager, final ResourceManager resourceManager) {

        super(navigation, trainingSettingsStyle, trainingSettingsManager, resourceManager);
    }

    public void updateSelection(final Set<T> savedSelection) {

        // savedSelection must be non-null. An equal set skips all work.
        if (savedSelection.equals(mSelection)) {

            return;
        }
        for (final SelectableItemViewModel<T> itemViewModel : getItemViewModels()) {

            // Only mismatched items are toggled. For example, with saved {A, B} and items A (on),
            // B (off), C (on), only B and C toggle.
            if (savedSelection.contains(itemViewModel.getItem()) == itemViewModel.getIsSelected()) {

                continue;
            }

            itemViewModel.toggleSelection();
        }

        // If the selection ended up empty, restore the saved selection
        if (mSelection.isEmpty()) {

            mSelection.addAll(readSavedSelection());

            for (final SelectableItemViewModel<T> itemViewModel : getItemViewModels()) {

                // Every item has been deselected at this point, so toggling the restored items
                // turns them back on.
                if (mSelection.contains(itemViewModel.getItem())) {

                    itemViewModel.toggleSelection();
                }
            }
        }
    }

    @Override
    protected void updateSingleSelection(final T item, final boolean isSelected) {

        // Set semantics make adding an item twice, or removing one that is absent, harmless.
        if (isSelected) {

            mSelection.add(item);
        } else {

            mSelection.remove(item);
        }
        saveSelection(mSelection);
    }
}
