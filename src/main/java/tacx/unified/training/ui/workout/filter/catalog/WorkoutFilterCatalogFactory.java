/*
 * Builds catalog filter rows for tags and countries, giving each row the filter and resource
 * managers captured at construction. Callers supply only the delegate that is told when the row is
 * selected. The catalog type decides the row's title key and which part of the filter state it
 * shows.
 */
package tacx.unified.training.ui.workout.filter.catalog;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;

public class WorkoutFilterCatalogFactory {

    private final FilterManager mFilterManager;
    private final ResourceManager mResourceManager;

    public WorkoutFilterCatalogFactory(FilterManager filterManager, ResourceManager resourceManager) {
        mFilterManager = filterManager;
        mResourceManager = resourceManager;
    }

    public WorkoutFilterCatalogViewModel tag(WorkoutFilterCatalogViewModel.Delegate delegate) {
        return catalogItem(CatalogObjectType.TAG, delegate);
    }

    public WorkoutFilterCatalogViewModel country(WorkoutFilterCatalogViewModel.Delegate delegate) {
        return catalogItem(CatalogObjectType.COUNTRY, delegate);
    }

    /**
     * Single construction point, so the two public builders differ only by catalog type.
     */
    private WorkoutFilterCatalogViewModel catalogItem(CatalogObjectType catalogType, WorkoutFilterCatalogViewModel.Delegate delegate) {
        return new WorkoutFilterCatalogViewModel(catalogType, mResourceManager, mFilterManager, delegate);
    }
}
