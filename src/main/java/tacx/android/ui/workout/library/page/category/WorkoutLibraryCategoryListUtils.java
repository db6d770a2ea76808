/*
 * Creates a library-mode inner workout adapter, attaches it to a category's list, and registers
 * the lazy-loading listener both on the list for child attach events and on the adapter for data
 * changes.
 */
package tacx.android.ui.workout.library.page.category;

import androidx.recyclerview.widget.RecyclerView;

import tacx.android.view.LazyLoadingRecyclerViewListener;

public class WorkoutLibraryCategoryListUtils {
    /**
     * Initializes the entity list recycler for workout categories.
     *
     * @param recyclerView the {@link RecyclerView}
     */
    public static WorkoutLibraryCategoryItemsAdapter initWorkoutCategoryItemsRecycler(
            final RecyclerView recyclerView,
            final LazyLoadingRecyclerViewListener lazyLoadingRecyclerViewListener) {

        final WorkoutLibraryCategoryItemsAdapter categoryItemsAdapter =
                WorkoutLibraryCategoryItemsAdapter.forLibrary();
        recyclerView.setAdapter(categoryItemsAdapter);
        // Both registrations are needed; the full unbind in WorkoutLibraryCategoriesAdapter
        // removes each one.
        recyclerView.addOnChildAttachStateChangeListener(lazyLoadingRecyclerViewListener);
        categoryItemsAdapter.registerAdapterDataObserver(lazyLoadingRecyclerViewListener);
        // The adapter is returned so the caller can send it the started lifecycle event.
        return categoryItemsAdapter;
    }

}
