/*
 * Adapter for the filter result page. Each row is one workout category whose holder contains its
 * own horizontal list of workouts. A row binds by creating a fresh items adapter, wiring a
 * lazy-loading listener that asks the category model for its next page, and starting the adapter.
 * On unbind it stops the adapter and removes those hooks, so a recycled row never keeps two
 * listeners.
 */
package tacx.android.ui.workout.library.page.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.R;
import tacx.android.databinding.WorkoutLibraryFilterResultCategoryBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable;
import tacx.android.view.LazyLoadingRecyclerViewListener;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModelObservable;

public class WorkoutLibraryFilterCategoriesAdapter extends BaseRecyclerViewModelAdapter<WorkoutLibraryCategoryViewModel, WorkoutLibraryFilterCategoriesAdapter.WorkoutFilterCategoryItemHolder> {

    /**
     * Replaces the adapter's list with the given categories; when the RecyclerView has no adapter
     * yet, the call does nothing.
     */
    public static void setLiveFollowedUsers(final RecyclerView recyclerView, final List<WorkoutLibraryCategoryViewModel> categories) {
        final WorkoutLibraryFilterCategoriesAdapter adapter = (WorkoutLibraryFilterCategoriesAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateViewModelList(categories);
        }
    }

    public WorkoutLibraryFilterCategoriesAdapter() {
        super();
        // Stable ids let RecyclerView match rows across list updates, so a category that stays in
        // the list keeps its holder instead of being rebound.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        WorkoutLibraryCategoryViewModel category = mViewModelList.get(position);
        // The id is the category's hash code, so the same category value keeps the same id across
        // updates.
        return category.getCategory().hashCode();
    }

    @Override
    public WorkoutFilterCategoryItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final WorkoutLibraryFilterResultCategoryBinding binding = WorkoutLibraryFilterResultCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WorkoutFilterCategoryItemHolder(binding);
    }

    public static class WorkoutFilterCategoryItemHolder extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<WorkoutLibraryCategoryViewModel> {

        private final WorkoutLibraryFilterResultCategoryBinding mBinding;
        private final LazyLoadingRecyclerViewListener mLazyLoadingRecyclerViewListener;
        /**
         * Read when a holder is built and when an observable is first created, so changing it
         * affects only holders and observables made afterwards.
         */
        public static int NUMBER_OF_LOADING_PLACEHOLDERS = 0;

        public WorkoutFilterCategoryItemHolder(final WorkoutLibraryFilterResultCategoryBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

            final Context context = binding.categoryItemsList.getContext();

            // The divider and the nested-scrolling setting are applied once, in the constructor,
            // because the inner RecyclerView survives rebinds; adding the divider in bindData
            // would stack a new one on each bind.
            final DividerItemDecoration separator = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            final Drawable decoration = ContextCompat.getDrawable(context, R.drawable.divider_settings_group);
            separator.setDrawable(decoration);

            binding.categoryItemsList.addItemDecoration(separator);
            // With nested scrolling off, the inner list hands scroll gestures to the outer list.
            binding.categoryItemsList.setNestedScrollingEnabled(false);

            // One listener per holder, reused across bindings; initWorkoutCategoryItemsRecycler
            // attaches it on every bind and unbindData detaches it.
            mLazyLoadingRecyclerViewListener = new LazyLoadingRecyclerViewListener(binding.categoryItemsList, NUMBER_OF_LOADING_PLACEHOLDERS);
        }

        @Override
        public void bindData(final WorkoutLibraryCategoryViewModel data) {
            WorkoutLibraryCategoryViewModelObservable observable = data.getViewModelObservable();
            // The observable is created only once per category model and then reused, so rebinding
            // the same category keeps its loading state.
            if (observable == null) {
                observable = new AndroidWorkoutLibraryCategoryViewModelObservable(NUMBER_OF_LOADING_PLACEHOLDERS);
                data.setViewModelObservable(observable);
            }
            mBinding.getRoot().setTag(observable);

            mBinding.setViewModel(data);

            // A new items adapter is made on every bind and attached together with the
            // lazy-loading listener; unbindData later detaches both and clears the adapter.
            WorkoutLibraryFilterCategoryItemsAdapter adapter = WorkoutLibraryFilterCategoryListUtils.initWorkoutCategoryItemsRecycler(mBinding.categoryItemsList, mLazyLoadingRecyclerViewListener);
            adapter.notifyStartedLifecycleEvent();

            // The callback captures this bind's category, so it must be reset on unbind; otherwise
            // a recycled row would load pages for the category it showed before.
            mLazyLoadingRecyclerViewListener.setLoadMoreCallback(() -> {
                data.loadNextPage();
            });
        }

        @Override
        public void unbindData() {
            super.unbindData();
            final WorkoutLibraryFilterCategoryItemsAdapter adapter = (WorkoutLibraryFilterCategoryItemsAdapter) mBinding.categoryItemsList.getAdapter();
            // No adapter means the holder was never bound, or was already unbound, so there are no
            // hooks to remove.
            if (adapter == null) {
                return;
            }
            adapter.notifyStoppedLifecycleEvent();

            // The hooks are removed only while a view model is still bound, since bindData
            // attaches them together with the view model.
            if (mBinding.getViewModel() != null) {
                mLazyLoadingRecyclerViewListener.setLoadMoreCallback(null);
                adapter.unregisterAdapterDataObserver(mLazyLoadingRecyclerViewListener);
                mBinding.categoryItemsList.removeOnChildAttachStateChangeListener(mLazyLoadingRecyclerViewListener);
            }

            mBinding.setViewModel(null);
            // Detaching the adapter lets the next bind start from a fresh adapter.
            mBinding.categoryItemsList.setAdapter(null);
        }
    }
}
