/*
 * Items adapter for one filter result category. It supplies a workout row holder that uses the
 * filter layout and a loading row holder with a shimmer animation. Attaching a loading row to the
 * window starts its shimmer again, and unbinding it stops the shimmer. Workout rows share one
 * recycled view pool for their indicator lists and get their image loaders here.
 */
package tacx.android.ui.workout.library.page.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import tacx.android.databinding.LoadMoreCategoryItemBinding;
import tacx.android.databinding.WorkoutLibraryFilterResultCategoryItemBinding;
import tacx.android.ui.workout.library.page.category.BaseWorkoutLibraryCategoryItemsAdapter;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemLoadingViewHolder;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemViewHolder;
import tacx.android.util.RenderApiPicasso;
import tacx.unified.training.TrainingInstanceManager;

public class WorkoutLibraryFilterCategoryItemsAdapter extends BaseWorkoutLibraryCategoryItemsAdapter {

    @Override
    public void onViewAttachedToWindow(BaseWorkoutLibraryCategoryItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Loading rows are rebound each time they attach, so the shimmer restarts whenever the row
        // comes back into view; passing null is harmless because the loading holder ignores the
        // item.
        if (holder instanceof WorkoutLibraryCategoryItemLoadingViewHolder) {
            holder.bindData(null);
        }
    }

    @Override
    protected BaseWorkoutLibraryCategoryItemLoadingViewHolder createLoadingViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        final LoadMoreCategoryItemBinding binding = LoadMoreCategoryItemBinding.inflate(inflater, parent, false);
        return new WorkoutLibraryCategoryItemLoadingViewHolder(binding);
    }

    /**
     * Shows the load-more placeholder row; binding starts the shimmer and unbinding stops it, so
     * the animation runs only while the row is bound.
     */
    private static class WorkoutLibraryCategoryItemLoadingViewHolder extends BaseWorkoutLibraryCategoryItemLoadingViewHolder {

        private final LoadMoreCategoryItemBinding mBinding;

        WorkoutLibraryCategoryItemLoadingViewHolder(final LoadMoreCategoryItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(final WorkoutLibraryCategoryItem data) {
            // The parent bindData ignores the item, so a null item is accepted.
            super.bindData(data);

            mBinding.shimmerLayout.startShimmer();
        }

        @Override
        public void unbindData() {
            // Stopping the shimmer here keeps a detached placeholder from animating.
            mBinding.shimmerLayout.stopShimmer();
        }
    }

    @Override
    protected BaseWorkoutLibraryCategoryItemViewHolder createWorkoutViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        final WorkoutLibraryFilterResultCategoryItemBinding binding = WorkoutLibraryFilterResultCategoryItemBinding.inflate(inflater, parent, false);
        // All indicator lists in this adapter's rows share one view pool, so their item views are
        // recycled between rows instead of being inflated for each row.
        binding.recyclerIndicators.setRecycledViewPool(mSharedPool);
        // The first loader is Picasso's shared instance, used for background images; the second is
        // built from the parent's context and the environment manager, and loads graph images.
        return new WorkoutLibraryFilterCategoryItemViewHolder(binding, Picasso.get(), RenderApiPicasso.get(parent.getContext(), TrainingInstanceManager.getInstance().getEnvironmentManager()));
    }

    @Override
    protected BaseWorkoutLibraryCategoryItemLoadingViewHolder createSubscriptionViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        return null;
    }
}
