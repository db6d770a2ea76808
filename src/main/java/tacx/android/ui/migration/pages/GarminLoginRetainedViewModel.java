/*
 * Retained holder for the Garmin login page. After the base class has run, each activity change
 * points both the AndroidGarminLoginProvider and the GarminLoginObservable's notification event at
 * the new activity. Each update is guarded by an instanceof check, so other provider or observable
 * types are skipped.
 */
package tacx.android.ui.migration.pages;

import androidx.fragment.app.FragmentActivity;

import tacx.android.authentication.garmin.AndroidGarminLoginProvider;
import tacx.android.ui.authentication.login.GarminLoginObservable;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModel;

public class GarminLoginRetainedViewModel extends RetainedViewModel<GarminLoginViewModel> {

    @Override
    protected void onActivityChange(FragmentActivity activity) {
        super.onActivityChange(activity);

        GarminLoginViewModel viewModel = getViewModel();
        // Returns early when no view model is set yet, so neither update is attempted.
        if (viewModel == null) {
            return;
        }

        // The provider is the same one GarminLoginActivity.onActivityResult reads from the view
        // model, so setting its activity here keeps it tied to the activity passed in.
        if (viewModel.getGarminLoginProvider() instanceof AndroidGarminLoginProvider) {
            ((AndroidGarminLoginProvider)(viewModel.getGarminLoginProvider())).setActivity(activity);
        }

        if (viewModel.getViewModelObservable() instanceof GarminLoginObservable) {
            ((GarminLoginObservable) (viewModel.getViewModelObservable())).getOnNotification().setActivity(activity);
        }
    }
}
