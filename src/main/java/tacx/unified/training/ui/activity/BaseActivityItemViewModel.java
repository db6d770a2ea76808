/*
 * Holds the ActivitySummary for an activity row and passes navigation and observable on to
 * BaseNavigationViewModel. The shorter constructors default both to null.
 */
package tacx.unified.training.ui.activity;

import tacx.unified.training.data.activity.ActivitySummary;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public class BaseActivityItemViewModel<N extends BaseActivityItemNavigation,O extends BaseViewModelObservable> extends BaseNavigationViewModel<N, O> {
    public BaseActivityItemViewModel(ActivitySummary activity) {
        this(activity,null);
    }

    public BaseActivityItemViewModel(ActivitySummary activity, N navigation) {
        this(activity, navigation, null);
    }

    public BaseActivityItemViewModel(ActivitySummary activity, N navigation, O observable) {
        super(navigation, observable);
        this.mActivity = activity;
    }

    protected final ActivitySummary mActivity;

    /**
     * Suffix that identifies the activity by UUID in log messages.
     */
    protected String logInfo() {
        return " activity UUID:" + mActivity.getUuid();
    }
}
