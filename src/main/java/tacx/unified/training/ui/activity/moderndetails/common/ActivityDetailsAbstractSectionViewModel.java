/*
 * Base for activity-details section view models: it holds the activity given at construction and
 * has each subclass report which section kind it renders.
 */
package tacx.unified.training.ui.activity.moderndetails.common;

import tacx.unified.training.data.activity.Activity;
import tacx.unified.ui.base.ViewModel;

public abstract class ActivityDetailsAbstractSectionViewModel extends ViewModel {
    protected final Activity mActivity;

    protected ActivityDetailsAbstractSectionViewModel( Activity activity ) {
        this.mActivity = activity;
    }

    public abstract ActivityDetailsSection getSection();

}
