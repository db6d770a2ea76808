/*
 * Immutable list entry that pairs an item view model with a stable id and a view type. The
 * factories fix each combination: a workout gets its uuid hash, the subscription card gets 1, and
 * the loading placeholder gets 0 and no view model.
 */
package tacx.android.ui.workout.library.page.category;

import tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public class WorkoutLibraryCategoryItem {

    private final long mId;
    private final int mViewType;
    private final Object mItemViewModel;

    public static WorkoutLibraryCategoryItem forCourse(final WorkoutsItemViewModel itemViewModel) {

        // The int uuid hash is widened to the long id, so two workouts with equal hashes would
        // share a stable id.
        return new WorkoutLibraryCategoryItem(itemViewModel.getUuid().hashCode(),
                BaseWorkoutLibraryCategoryItemsAdapter.VIEW_TYPE_WORKOUT, itemViewModel);
    }

    public static WorkoutLibraryCategoryItem forSubscriptionCard(
            final WorkoutsItemSubscriptionViewModel itemSubscriptionViewModel) {

        // The fixed id 1 keeps stable ids unique only while a list holds one subscription card.
        return new WorkoutLibraryCategoryItem(1,
                BaseWorkoutLibraryCategoryItemsAdapter.VIEW_TYPE_SUBSCRIPTION_CARD, itemSubscriptionViewModel);
    }

    public static WorkoutLibraryCategoryItem forLoadingIndicator() {
        // The loading entry has a null view model, so code reading getItemViewModel must check its
        // view type first.
        return new WorkoutLibraryCategoryItem(0, BaseWorkoutLibraryCategoryItemsAdapter.VIEW_TYPE_LOAD_MORE, null);
    }

    WorkoutLibraryCategoryItem(final long id, final int viewType, final Object itemViewModel) {
        mId = id;
        mViewType = viewType;
        mItemViewModel = itemViewModel;
    }

    public long getId() {
        return mId;
    }

    public int getViewType() {
        return mViewType;
    }

    public Object getItemViewModel() {
        return mItemViewModel;
    }

}
