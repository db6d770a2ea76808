package tacx.unified.training.ui.activity.list;

import java.util.List;

import tacx.unified.training.ui.activity.ActivityItemViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Observable for {@link ActivitiesListViewModel} view model
 */

public interface ActivitiesListObservable extends BaseViewModelObservable {

    /**
     * Method notify observable about updated activities list
     *
     * @param activities        List of the updated activities
     * @param requestMoreEnable Request more or not
     */
    void onAttachedActivitiesChanged(List<ActivityItemViewModel> activities, boolean requestMoreEnable);
}
