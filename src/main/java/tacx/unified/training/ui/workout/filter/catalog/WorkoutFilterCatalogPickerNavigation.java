/*
 * Navigation contract that lets the catalog picker ask its host to dismiss it.
 */
package tacx.unified.training.ui.workout.filter.catalog;

import tacx.unified.ui.base.BaseNavigation;

public interface WorkoutFilterCatalogPickerNavigation extends BaseNavigation {

    void close();
}
