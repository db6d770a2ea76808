/*
 * Base for loading placeholder rows in workout category lists; binding only hands the item to the
 * parent holder, which ignores it, so subclasses supply any visible loading behaviour.
 */
package tacx.android.ui.workout.library.page.category.viewholder;

import android.view.View;

import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;

public class BaseWorkoutLibraryCategoryItemLoadingViewHolder extends BaseWorkoutLibraryCategoryItemViewHolder {

    public BaseWorkoutLibraryCategoryItemLoadingViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final WorkoutLibraryCategoryItem data) {
        super.bindData(data);
    }
}
