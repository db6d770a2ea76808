/*
 * Callback through which a selectable row reports its current selection state to its view.
 */
package tacx.unified.training.ui.workout.filter.base;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface SelectableItemViewModelObserver extends BaseViewModelObservable {

    void onSelectionStateChanged(boolean isSelected);
}
