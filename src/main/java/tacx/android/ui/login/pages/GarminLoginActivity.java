/*
 * Hosts the Garmin login page. It builds the GarminLoginViewModel inside a retained view model,
 * together with the view model's Android observable, navigation and login provider. Sign-in
 * results that come back through onActivityResult are passed to that view model's provider.
 * GarminLoginRetainedViewModel keeps the provider and the notification event pointed at the
 * current activity when the activity is recreated.
 */
package tacx.android.ui.login.pages;

import android.content.Intent;

import tacx.android.R;
import tacx.android.authentication.garmin.AndroidGarminLoginProvider;
import tacx.android.databinding.GarminLoginActivityBindingImpl;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModel;

public class GarminLoginActivity
        extends FullscreenActivity<GarminLoginActivityBindingImpl, GarminLoginViewModel>
{
    public static final String TAG = "GARMIN_LOGIN_ACTIVITY";

    private AndroidGarminLoginProvider mGarminLoginProvider;

    @Override
    public int getLayoutId()
    {
        return R.layout.garmin_login_activity;
    }

    @Override
    public int getViewModelId()
    {
        // data binding variable id of the view model
        return 130;
    }

    @Override
    public RetainedViewModel<GarminLoginViewModel> createRetainedViewModel()
    {
        mGarminLoginProvider = new AndroidGarminLoginProvider();
        mGarminLoginProvider.setActivity(this);

        AndroidGarminLoginObservable observable = new AndroidGarminLoginObservable(
                new OnNotificationEvent());
        // One navigation object is given both to the view model and to the retained wrapper.
        AndroidGarminLoginViewModelNavigation navigation = new AndroidGarminLoginViewModelNavigation();
        GarminLoginViewModel viewModel = new GarminLoginViewModel(navigation, observable,
                new AndroidGarminLoginProvider());
        // The retained wrapper keeps the view model across activity changes and rebinds its
        // activity-bound parts on each change.
        GarminLoginRetainedViewModel retainedViewModel = new GarminLoginRetainedViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // The provider is read from the retained view model, so the result reaches the provider
        // the view model itself uses.
        AndroidGarminLoginProvider garminLoginProvider =
                (AndroidGarminLoginProvider) getRetainedViewModel().getViewModel()
                        .getGarminLoginProvider();

        // Other request codes are left to the superclass handling above, and a null provider is
        // skipped.
        if (requestCode == AndroidGarminLoginProvider.RC_GARMIN_SIGNIN && garminLoginProvider != null)
        {
            garminLoginProvider.handleLoginActivityResult(resultCode);
        }
    }
}
