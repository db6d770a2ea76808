/*
 * Keeps the Garmin login view model's activity-bound helpers pointed at the current activity
 * whenever the host activity changes.
 */
package tacx.android.ui.login.pages;

import androidx.fragment.app.FragmentActivity;

import tacx.android.authentication.garmin.AndroidGarminLoginProvider;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModel;

public class GarminLoginRetainedViewModel extends RetainedViewModel<GarminLoginViewModel>
{
    @Override
    protected void onActivityChange(FragmentActivity activity)
    {
        super.onActivityChange(activity);
        GarminLoginViewModel viewModel = getViewModel();

        // With no view model yet there is nothing to rebind.
        if (viewModel == null)
        {
            return;
        }

        // The instanceof checks let other provider and observable types pass untouched; only the
        // Android implementations are given the new activity.
        if (viewModel.getGarminLoginProvider() instanceof AndroidGarminLoginProvider)
        {
            ((AndroidGarminLoginProvider) viewModel.getGarminLoginProvider()).setActivity(activity);
        }

        if (viewModel.getViewModelObservable() instanceof AndroidGarminLoginObservable)
        {
            ((AndroidGarminLoginObservable) viewModel.getViewModelObservable())
                    .getOnNotification()
                    .setActivity(activity);
        }
    }
}
