/*
 * Specialises the entity-list observable to activity item view models, adding no methods.
 */
package tacx.unified.training.ui.feed;

import tacx.unified.training.ui.activity.ActivityItemViewModel;
import tacx.unified.training.ui.entity.list.EntityListViewModelObservable;

public interface ActivityFeedTabObservable extends EntityListViewModelObservable<ActivityItemViewModel>
{
}
