/*
 * Concrete workout-row adapter that inflates a separate binding for each kind of row. Its two
 * factories differ only in the training-room flag passed to every workout row's binding. Loading
 * rows start their shimmer when bound and stop it when unbound. They are also bound again on every
 * attach to the window.
 */
package tacx.android.ui.workout.library.page.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import tacx.android.databinding.LoadMoreCategoryItemBinding;
import tacx.android.databinding.WorkoutCategoryItemBinding;
import tacx.android.databinding.WorkoutCategorySubscriptionItemBinding;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemLoadingViewHolder;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemViewHolder;
import tacx.android.ui.workout.library.page.category.viewholder.WorkoutCategoryItemViewHolder;
import tacx.android.util.RenderApiPicasso;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel;

/**
 * BaseRecyclerViewModelAdapter implementation for entity list
 */

public class WorkoutLibraryCategoryItemsAdapter extends BaseWorkoutLibraryCategoryItemsAdapter {

    /**
     * Set once by the chosen factory and copied into each workout binding as it is created.
     */
    private final boolean mIsTrainingRoom;

    public static WorkoutLibraryCategoryItemsAdapter forTrainingRoom() {
        return new WorkoutLibraryCategoryItemsAdapter(true);
    }

    public static WorkoutLibraryCategoryItemsAdapter forLibrary() {
        return new WorkoutLibraryCategoryItemsAdapter(false);
    }

    private WorkoutLibraryCategoryItemsAdapter(final boolean isTrainingRoom) {
        super();
        mIsTrainingRoom = isTrainingRoom;
    }

    @Override
    public void onViewAttachedToWindow(final BaseWorkoutLibraryCategoryItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Loading placeholders are bound with a null item on every attach to the window, which
        // restarts their shimmer each time they scroll back into view.
        if (holder instanceof WorkoutLibraryCategoryItemLoadingViewHolder) {
            holder.bindData(null);
        }
    }

    @Override
    protected BaseWorkoutLibraryCategoryItemViewHolder createWorkoutViewHolder(
            final LayoutInflater inflater, final ViewGroup parent) {

        WorkoutCategoryItemBinding binding = WorkoutCategoryItemBinding.inflate(inflater, parent, false);
        // Indicator lists in every workout row draw from the shared pool, so their holders can
        // move between rows.
        binding.recyclerIndicators.setRecycledViewPool(mSharedPool);
        binding.setIsTrainingRoom(mIsTrainingRoom);
        // Workout rows get two image loaders: the default Picasso instance and one built from the
        // context and the environment manager.
        return new WorkoutCategoryItemViewHolder(
                binding, Picasso.get(),
                RenderApiPicasso.get(parent.getContext(),
                        TrainingInstanceManager.getInstance().getEnvironmentManager()));
    }

    @Override
    protected BaseWorkoutLibraryCategoryItemLoadingViewHolder createSubscriptionViewHolder(
            final LayoutInflater inflater, final ViewGroup parent) {

        // The subscription card uses the loading-holder base type but its own binding and bind
        // logic.
        return new WorkoutLibraryCategorySubscriptionItemViewHolder(
                WorkoutCategorySubscriptionItemBinding.inflate(inflater, parent, false));
    }

    @Override
    protected BaseWorkoutLibraryCategoryItemLoadingViewHolder createLoadingViewHolder(
            final LayoutInflater inflater, final ViewGroup parent) {
        return new WorkoutLibraryCategoryItemLoadingViewHolder(
                LoadMoreCategoryItemBinding.inflate(inflater, parent, false));
    }

    private static class WorkoutLibraryCategoryItemLoadingViewHolder
            extends BaseWorkoutLibraryCategoryItemLoadingViewHolder {

        private final LoadMoreCategoryItemBinding mBinding;

        WorkoutLibraryCategoryItemLoadingViewHolder(final LoadMoreCategoryItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(final WorkoutLibraryCategoryItem item) {
            super.bindData(item);
            // Shimmer starts on bind and runs until unbindData stops it.
            mBinding.shimmerLayout.startShimmer();
        }

        @Override
        public void unbindData() {
            mBinding.shimmerLayout.stopShimmer();
        }
    }

    private static class WorkoutLibraryCategorySubscriptionItemViewHolder
            extends BaseWorkoutLibraryCategoryItemLoadingViewHolder {

        private final WorkoutCategorySubscriptionItemBinding mBinding;

        WorkoutLibraryCategorySubscriptionItemViewHolder(
                final WorkoutCategorySubscriptionItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(final WorkoutLibraryCategoryItem item) {
            super.bindData(item);
            // The cast requires an entry built by forSubscriptionCard; any other view model type
            // throws ClassCastException.
            mBinding.setViewModel((WorkoutsItemSubscriptionViewModel) item.getItemViewModel());
        }
    };
}
