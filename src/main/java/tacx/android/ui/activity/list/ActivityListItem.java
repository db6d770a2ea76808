/*
 * One row of the activities list, holding an id, the adapter view type and, for activity rows
 * only, the view model.
 */
package tacx.android.ui.activity.list;

import tacx.unified.training.ui.activity.ActivityItemViewModel;

public class ActivityListItem {

    private final long mId;
    private final int mViewType;

    private final ActivityItemViewModel mActivityItemViewModel;

    public static ActivityListItem forActivity(final ActivityItemViewModel activityItemViewModel) {
        // The id is the uuid's hashCode widened to long, and a null uuid throws
        // NullPointerException here.
        return new ActivityListItem(
                activityItemViewModel.getUuid().hashCode(),
                ActivitiesAdapter.VIEW_TYPE_ENTITY,
                activityItemViewModel);
    }

    public static ActivityListItem forLoadingIndicator() {
        // Uses id 0 and a null view model, which is why ActivitiesAdapter.getItem returns null for
        // this row.
        return new ActivityListItem(0, ActivitiesAdapter.VIEW_TYPE_LOAD_MORE, null);
    }

    ActivityListItem(long id, int viewType, ActivityItemViewModel vm) {
        this.mId = id;
        this.mViewType = viewType;
        this.mActivityItemViewModel = vm;
    }

    public long getId() {
        return mId;
    }

    public int getViewType() {
        return mViewType;
    }

    public ActivityItemViewModel getActivityItemViewModel() {
        return mActivityItemViewModel;
    }
}
