/*
 * Observable list state for data binding. Each change rebuilds the rows from the attached
 * activities and appends a loading row when more pages exist. It then clears the loading flag and
 * notifies the bound list property.
 */
package tacx.android.ui.activity.list;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.activity.ActivityItemViewModel;
import tacx.unified.training.ui.activity.list.ActivitiesListObservable;
import tacx.unified.util.functional.CollectionUtils;

public class AndroidActivitiesListObservable extends BaseObservable implements ActivitiesListObservable {

    private final List<ActivityListItem> mActivityList = new ArrayList<>();

    /**
     * Starts true, so the loading state shows until the first call to onAttachedActivitiesChanged.
     */
    private final ObservableBoolean mListLoading = new ObservableBoolean(true);

    @Bindable
    public List<ActivityListItem> getActivitiesList() {
        // Returns the live internal list, which the next change clears and refills in place.
        return mActivityList;
    }

    @Override
    public void onAttachedActivitiesChanged(List<ActivityItemViewModel> attachedActivities, boolean hasNext) {
        mActivityList.clear();
        mActivityList.addAll(CollectionUtils.map(attachedActivities, ActivityListItem::forActivity, new ArrayList<>()));
        // For example, 3 activities with hasNext true give 4 rows, and the last of them is the
        // loading indicator.
        if (hasNext) {
            mActivityList.add(ActivityListItem.forLoadingIndicator());
        }

        mListLoading.set(false);
        // Data binding id of the activities list property
        notifyPropertyChanged(5);
    }

    public ObservableBoolean getListLoading() {
        return mListLoading;
    }
}
