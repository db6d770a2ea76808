/*
 * Retained holder for the Garmin login explainer. After the base class handles an activity change,
 * it passes the new activity to the view model's notification event when the observable is a
 * GarminLoginObservable.
 */
package tacx.android.ui.migration.pages;

import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.authentication.login.GarminLoginObservable;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.migration.pages.GarminLoginExplainerViewModel;

public class GarminLoginExplainerRetainedViewModel extends RetainedViewModel<GarminLoginExplainerViewModel> {
    @Override
    protected void onActivityChange(FragmentActivity activity) {
        super.onActivityChange(activity);

        GarminLoginExplainerViewModel viewModel = getViewModel();
        // With no view model set yet, there is nothing to update.
        if (viewModel == null) {
            return;
        }

        // Observables of any other type are left untouched.
        if (viewModel.getViewModelObservable() instanceof GarminLoginObservable) {
            ((GarminLoginObservable) (viewModel.getViewModelObservable())).getOnNotification().setActivity(activity);
        }
    }
}
