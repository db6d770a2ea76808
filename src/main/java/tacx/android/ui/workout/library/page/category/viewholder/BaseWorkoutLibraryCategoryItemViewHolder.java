/*
 * Common holder type for rows of workout category lists, typed on WorkoutLibraryCategoryItem so
 * one adapter can hold both workout rows and loading rows; its own bindData ignores the item,
 * leaving all drawing to subclasses.
 */
package tacx.android.ui.workout.library.page.category.viewholder;

import android.view.View;

import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;

public class BaseWorkoutLibraryCategoryItemViewHolder extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<WorkoutLibraryCategoryItem> {

    public BaseWorkoutLibraryCategoryItemViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final WorkoutLibraryCategoryItem data) {}
}
