package tacx.unified.training.ui.workout.filter.manager;

import java.util.Set;

import tacx.unified.training.data.catalog.CatalogObject;
import tacx.unified.training.data.catalog.CatalogObjectType;

/**
 * Every callback has an empty default, so listeners override only what they need. Listeners are
 * kept in a WeakReferenceList by FilterManager.
 */
public interface FilterManagerListener {
    /**
     * Called when the filter values are reset to the defaults
     */
    default void onFiltersReset() {}

    /**
     * Fired after the average and maximum segment ranges have been cleared.
     */
    default void onStructuredFilterTypeChanged(FilterStructuredType structuredType) {}

    /**
     * Called when a range filter is activated/deactivated
     */
    default void onRangeFilterStatusChanged(FilterRangeType range, boolean active) {}

    /**
     * Called when a set of items has been altered (added/removed)
     */
    default void onCatalogSelectionChanged(CatalogObjectType type, Set<CatalogObject> filterType) {}

    /**
     * Called when one or more creators have been added/removed
     */
    default void onCreatorsChanged(Set<FilterCreator> creators) {}
}
