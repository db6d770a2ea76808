/*
 * When the retained free training start view model is attached to a new activity, re-points the
 * notification event of its Android observable at that activity so failures surface there; other
 * observable types are left alone.
 */
package tacx.android.ui.training.start;

import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.training.start.FreeTrainingStartViewModel;

public class RetainedTrainingStartViewModel extends RetainedViewModel<FreeTrainingStartViewModel> {

    @Override
    protected void onActivityChange(FragmentActivity activity) {
        super.onActivityChange(activity);
        FreeTrainingStartViewModel vm = getViewModel();
        if (vm.getViewModelObservable() instanceof AndroidFreeTrainingStartObservable){
            ((AndroidFreeTrainingStartObservable)vm.getViewModelObservable()).getOnNotification().setActivity(activity);
        }
    }

}
