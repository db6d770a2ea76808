/*
 * Sets up a category's inner workout list: it installs a new items adapter with a grid layout
 * manager, then hooks the lazy-loading listener to both child attach events and adapter data
 * changes. Callers must undo both hooks before calling again on the same RecyclerView, as
 * unbindData does.
 */
package tacx.android.ui.workout.library.page.filter;

import androidx.recyclerview.widget.RecyclerView;

import tacx.android.ui.workout.list.WorkoutGridLayoutManager;
import tacx.android.view.LazyLoadingRecyclerViewListener;

public class WorkoutLibraryFilterCategoryListUtils {

    public static WorkoutLibraryFilterCategoryItemsAdapter initWorkoutCategoryItemsRecycler(final RecyclerView recyclerView, LazyLoadingRecyclerViewListener lazyLoadingRecyclerViewListener) {
        WorkoutLibraryFilterCategoryItemsAdapter adapter = new WorkoutLibraryFilterCategoryItemsAdapter();
        recyclerView.setAdapter(adapter);
        // The layout manager is given the adapter, so it is created after the adapter and tied to
        // that adapter alone.
        recyclerView.setLayoutManager(new WorkoutGridLayoutManager(recyclerView.getContext(), adapter));
        // The listener is added to the view and registered on the adapter without any check for
        // duplicates, so each call must be matched by removing both.
        recyclerView.addOnChildAttachStateChangeListener(lazyLoadingRecyclerViewListener);
        adapter.registerAdapterDataObserver(lazyLoadingRecyclerViewListener);
        return adapter;
    }
}
