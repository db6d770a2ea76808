/*
 * Android observable for a feed tab's list of activity items; it reuses the generic entity-list
 * observable and adds nothing.
 */
package tacx.android.ui.feed;

import tacx.android.ui.entity.AndroidEntityListObservable;
import tacx.unified.training.ui.activity.ActivityItemViewModel;
import tacx.unified.training.ui.feed.ActivityFeedTabObservable;

public class AndroidActivityFeedTabObservable extends AndroidEntityListObservable<ActivityItemViewModel> implements
	ActivityFeedTabObservable {
}
