/*
 * Lists workout categories, where each row holds its own horizontal list of workouts backed by a
 * WorkoutLibraryCategoryItemsAdapter. On bind, a row makes sure the category view model has an
 * observable, hooks lazy loading to the view model's loadNextPage, and connects mouse navigation
 * to the observable's start and end indicators. The isScrolled flag sets the inner list's
 * lifecycle. Until the inner list has settled after a scroll, each bind builds a new inner adapter
 * and each unbind tears it down. After that, the existing adapter is kept and only started and
 * stopped.
 */
package tacx.android.ui.workout.library.page.category;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.R;
import tacx.android.databinding.WorkoutCategoryBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.common.recyclerview.RecyclerViewMouseHelper;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable;
import tacx.android.view.LazyLoadingRecyclerViewListener;
import tacx.android.view.SpacingDecoration;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModelObservable;

public class WorkoutLibraryCategoriesAdapter extends BaseRecyclerViewModelAdapter<WorkoutLibraryCategoryViewModel,
        WorkoutLibraryCategoriesAdapter.WorkoutCategoryItemHolder> {

    public WorkoutLibraryCategoriesAdapter() {
        // Stable ids are taken from the category's hashCode in getItemId, so two entries with
        // equal categories share an id.
        setHasStableIds(true);
    }

    /**
     * Despite its name, this pushes the list of category view models into the adapter attached to
     * the given RecyclerView, and does nothing when no adapter is set.
     */
    public static void setLiveFollowedUsers(final RecyclerView recyclerView,
            final List<WorkoutLibraryCategoryViewModel> viewModelList) {
        WorkoutLibraryCategoriesAdapter adapter = (WorkoutLibraryCategoriesAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateViewModelList(viewModelList);
        }
    }

    @Override
    public long getItemId(final int position) {
        return mViewModelList.get(position).getCategory().hashCode();
    }

    @Override
    public WorkoutCategoryItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every new row starts with isScrolled false, so its first bind builds a fresh inner
        // adapter.
        return new WorkoutCategoryItemHolder(WorkoutCategoryBinding.inflate(inflater, parent, false), false);
    }

    public static class WorkoutCategoryItemHolder extends
            BaseRecyclerViewModelHolder<WorkoutLibraryCategoryViewModel> {

        private final WorkoutCategoryBinding mBinding;
        private final LazyLoadingRecyclerViewListener mLazyLoadingRecyclerViewListener;
        /**
         * Becomes true once the inner list comes to rest after a scroll. From then on, binds keep
         * and restart the existing inner adapter and unbind only stops it, skipping teardown.
         */
        private boolean isScrolled;
        /**
         * Placeholder count used by both the lazy-loading listener and any observable created in
         * bindData.
         */
        public static int NUMBER_OF_LOADING_PLACEHOLDERS = 3;

        public WorkoutCategoryItemHolder(final WorkoutCategoryBinding binding, final boolean isScrolled) {
            super(binding.getRoot());
            mBinding = binding;
            this.isScrolled = isScrolled;
            Resources res = binding.getRoot().getResources();
            // The spacing decoration is added once per holder in the constructor, so rebinding
            // does not stack extra decorations.
            binding.categoryItemsList.addItemDecoration(
                    new SpacingDecoration(res.getDimensionPixelSize(R.dimen.workout_library_side_padding),
                            res.getDimensionPixelSize(R.dimen.workout_item_spacing),
                            res.getDimensionPixelSize(R.dimen.workout_library_side_padding)));
            // Turning off nested scrolling keeps the inner horizontal list from feeding its scroll
            // events into the outer scrolling parent.
            binding.categoryItemsList.setNestedScrollingEnabled(false);
            mLazyLoadingRecyclerViewListener =
                    new LazyLoadingRecyclerViewListener(mBinding.categoryItemsList, NUMBER_OF_LOADING_PLACEHOLDERS);
        }

        @Override
        public void bindData(final WorkoutLibraryCategoryViewModel viewModel) {
            WorkoutLibraryCategoryViewModelObservable viewModelObservable = viewModel.getViewModelObservable();
            // The first bind of a category view model creates its observable and stores it on the
            // view model, so later binds of the same category reuse it.
            if (viewModelObservable == null) {
                viewModelObservable = new AndroidWorkoutLibraryCategoryViewModelObservable(NUMBER_OF_LOADING_PLACEHOLDERS);
                viewModel.setViewModelObservable(viewModelObservable);
            }


            mBinding.getRoot().setTag(viewModelObservable);
            mBinding.setViewModel(viewModel);

            if (!this.isScrolled) {
                // The new inner adapter is attached and registered with the lazy-loading listener
                // by initWorkoutCategoryItemsRecycler, then started.
                WorkoutLibraryCategoryListUtils.initWorkoutCategoryItemsRecycler(
                        mBinding.categoryItemsList, mLazyLoadingRecyclerViewListener)
                        .notifyStartedLifecycleEvent();
            } else if (mBinding.categoryItemsList.getAdapter() != null) {
                // The kept inner adapter, stopped by the last unbind, is started again.
                ((WorkoutLibraryCategoryItemsAdapter) mBinding.categoryItemsList.getAdapter()).notifyStartedLifecycleEvent();
            }
            // When the inner list comes to rest after scrolling, isScrolled switches this holder
            // to keep-and-restart mode for later binds and unbinds.
            mBinding.categoryItemsList.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull final RecyclerView recyclerView,
                                final int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                isScrolled = true;
                            }
                        }
                    });
            // The lazy-loading listener asks this category's view model for its next page; a full
            // unbind clears this callback again.
            mLazyLoadingRecyclerViewListener.setLoadMoreCallback(viewModel::loadNextPage);

            RecyclerViewMouseHelper recyclerViewMouseHelper =
                    new RecyclerViewMouseHelper(mBinding.listNavLayout.listNavHover, mBinding.categoryItemsList,
                            mBinding.listNavLayout.listNavLeft, mBinding.listNavLayout.listNavRight);
            recyclerViewMouseHelper.initMouseHandling();
            // Both casts require the Android observable subclass, which is the type created above
            // when none existed.
            recyclerViewMouseHelper.setStartIndicatorCallback(
                    ((AndroidWorkoutLibraryCategoryViewModelObservable) viewModelObservable)
                            ::setStartIndicatorVisible);
            recyclerViewMouseHelper.setEndIndicatorCallback(
                    ((AndroidWorkoutLibraryCategoryViewModelObservable) viewModelObservable)
                            ::setEndIndicatorVisible);
        }

        @Override
        public void unbindData() {
            super.unbindData();
            // A full teardown runs only while the inner list has not yet been scrolled to rest.
            if (!this.isScrolled) {
                final WorkoutLibraryCategoryItemsAdapter categoryItemsAdapter =
                        (WorkoutLibraryCategoryItemsAdapter) mBinding.categoryItemsList.getAdapter();
                if (categoryItemsAdapter == null) {
                    return; // Nothing to unbind.
                }

                // The inner adapter is stopped before it is detached.
                categoryItemsAdapter.notifyStoppedLifecycleEvent();

                // With a view model still bound, the lazy-loading listener is detached from both
                // the adapter and the list, and its callback is cleared so it cannot load pages
                // for a category that is gone.
                if (mBinding.getViewModel() != null) {
                    mLazyLoadingRecyclerViewListener.setLoadMoreCallback(null);
                    categoryItemsAdapter.unregisterAdapterDataObserver(mLazyLoadingRecyclerViewListener);
                    mBinding.categoryItemsList.removeOnChildAttachStateChangeListener(
                            mLazyLoadingRecyclerViewListener);
                }

                mBinding.setViewModel(null);
                // Removing the adapter leaves nothing to restart, so the next bind builds a new
                // one.
                mBinding.categoryItemsList.setAdapter(null);
            } else if (mBinding.categoryItemsList.getAdapter() != null) {
                // The kept inner adapter is only stopped; the next bind starts it again.
                ((WorkoutLibraryCategoryItemsAdapter) mBinding.categoryItemsList.getAdapter()).notifyStoppedLifecycleEvent();
            }
        }
    }
}
