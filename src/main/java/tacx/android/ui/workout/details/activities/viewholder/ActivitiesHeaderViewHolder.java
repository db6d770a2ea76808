/*
 * Holds the header row of a workout's activities list; it only wraps the inflated header view, and
 * bindData ignores its item, so nothing is bound.
 */
package tacx.android.ui.workout.details.activities.viewholder;

import tacx.android.databinding.WorkoutDetailsActivitiesHeaderBinding;
import tacx.android.ui.activity.list.viewholder.ActivityHolder;
import tacx.unified.training.ui.entity.EntityItemViewModel;

public class ActivitiesHeaderViewHolder extends ActivityHolder<EntityItemViewModel> {

  public ActivitiesHeaderViewHolder(WorkoutDetailsActivitiesHeaderBinding binding) {
    super(binding.getRoot());
  }

  @Override
  public void bindData(EntityItemViewModel data) {
  }
}
