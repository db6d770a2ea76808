/*
 * Navigation targets of the workout filter screen: closing it, opening the creator or catalog
 * pickers, and showing results for a filter type with its search spec.
 */
package tacx.unified.training.ui.workout.filter;

import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.ui.base.BaseNavigation;

public interface WorkoutFiltersNavigation extends BaseNavigation {
    void close();

    void showCreatorPicker();

    void showCatalogPicker(CatalogObjectType catalogObjectType);

    void showResults(WorkoutFilterType type, CoursesSearchSpec searchSpec);
}
