/*
 * View callback receiving the index of the newly selected scope tab.
 */
package tacx.unified.training.ui.workout.filter.scope;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ScopeViewModelObservable extends BaseViewModelObservable {
    void onSelectionChanged(int index);
}
