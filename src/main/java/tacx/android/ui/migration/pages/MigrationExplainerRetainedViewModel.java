/*
 * Holds the migration explainer view model across activity changes. On each change it moves the
 * login observable's notification event to the new activity.
 */
package tacx.android.ui.migration.pages;

import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.authentication.login.GarminLoginObservable;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel;

public class MigrationExplainerRetainedViewModel extends RetainedViewModel<MigrationExplainerViewModel> {
    @Override
    protected void onActivityChange(final FragmentActivity activity) {
        super.onActivityChange(activity);

        final MigrationExplainerViewModel viewModel = getViewModel();
        // No view model has been set yet, so there is nothing to rewire.
        if (viewModel == null) {
            return;
        }

        // Only a GarminLoginObservable carries a notification event. Any other observable type is
        // left as it is.
        if (viewModel.getViewModelObservable() instanceof GarminLoginObservable) {
            final GarminLoginObservable observable = (GarminLoginObservable) viewModel.getViewModelObservable();
            observable.getOnNotification().setActivity(activity);
        }
    }
}
