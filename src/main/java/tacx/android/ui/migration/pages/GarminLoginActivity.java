/*
 * Full-screen Garmin login page. createRetainedViewModel builds the view model with its
 * navigation, a notification observable and an AndroidGarminLoginProvider, all inside a
 * GarminLoginRetainedViewModel that passes activity changes on to the provider and observable.
 * Sign-in results arrive in onActivityResult, which reaches the provider through the retained view
 * model and hands over only results carrying the Garmin sign-in request code.
 */
package tacx.android.ui.migration.pages;

import android.content.Intent;

import tacx.android.R;
import tacx.android.authentication.garmin.AndroidGarminLoginProvider;
import tacx.android.databinding.GarminLoginActivityBindingImpl;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.login.pages.AndroidGarminLoginObservable;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModel;

public class GarminLoginActivity extends FullscreenActivity<GarminLoginActivityBindingImpl, GarminLoginViewModel> {

    public static final String TAG = "GARMIN_LOGIN_ACTIVITY";

    private AndroidGarminLoginProvider mGarminLoginProvider;

    @Override
    public RetainedViewModel createRetainedViewModel() {
        mGarminLoginProvider = new AndroidGarminLoginProvider();
        mGarminLoginProvider.setActivity(this);

        AndroidGarminLoginObservable garminLoginObservable = new AndroidGarminLoginObservable(new OnNotificationEvent());
        AndroidGarminLoginViewModelNavigation navigation = new AndroidGarminLoginViewModelNavigation();

        // onActivityResult reads the provider back from this view model, so results go to the
        // instance passed in here.
        GarminLoginViewModel viewModel = new GarminLoginViewModel(navigation, garminLoginObservable, new AndroidGarminLoginProvider());

        // The GarminLoginRetainedViewModel subclass lets the provider and notification event
        // follow activity changes, and onActivityResult casts the retained view model back to this
        // type.
        GarminLoginRetainedViewModel retainedViewModel = new GarminLoginRetainedViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handling runs first, before the retained view model is consulted.
        super.onActivityResult(requestCode, resultCode, data);

        GarminLoginRetainedViewModel retainedViewModel = (GarminLoginRetainedViewModel) getRetainedViewModel();
        GarminLoginViewModel viewModel = retainedViewModel.getViewModel();
        AndroidGarminLoginProvider garminLoginProvider = (AndroidGarminLoginProvider) viewModel.getGarminLoginProvider();

        // Other request codes are ignored, as is a null provider. handleLoginActivityResult
        // receives only the result code, not the intent data.
        if (requestCode == AndroidGarminLoginProvider.RC_GARMIN_SIGNIN && garminLoginProvider != null) {
            garminLoginProvider.handleLoginActivityResult(resultCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.garmin_login_activity;
    }

    @Override
    public int getViewModelId() {
        return 115;
    }
}
