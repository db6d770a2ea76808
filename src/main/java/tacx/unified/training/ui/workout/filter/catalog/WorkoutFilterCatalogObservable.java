/*
 * Callback that receives the summary text a catalog filter row should display.
 */
package tacx.unified.training.ui.workout.filter.catalog;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutFilterCatalogObservable extends BaseViewModelObservable {

    void onTextChanged(String text);
}
