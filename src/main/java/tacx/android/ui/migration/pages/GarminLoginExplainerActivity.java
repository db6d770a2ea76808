/*
 * Full-screen explainer shown before Garmin login, with rotation disabled. Callers build its
 * launch extras with createBundle. createRetainedViewModel reads that flag back from the intent
 * and hands it to the view model, and back presses are routed to the same view model. A
 * GarminLoginExplainerRetainedViewModel keeps the notification event pointed at the current
 * activity.
 */
package tacx.android.ui.migration.pages;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.GarminLoginExplainerActivityBinding;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.authentication.login.GarminLoginObservable;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.migration.pages.GarminLoginExplainerViewModel;

public class GarminLoginExplainerActivity extends FullscreenActivity<GarminLoginExplainerActivityBinding, GarminLoginExplainerViewModel> {

    public static final String TAG = "GARMIN_LOGIN_EXPLAINER_ACTIVITY";

    public static final String BUNDLE_KEY_DISABLE_BACK_BUTTON = "BUNDLE_KEY_DISABLE_BACK_BUTTON";

    /**
     * Stores the flag under BUNDLE_KEY_DISABLE_BACK_BUTTON, the same key createRetainedViewModel
     * reads.
     */
    public static Bundle createBundle(boolean disableBackButton) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_DISABLE_BACK_BUTTON, disableBackButton);
        return bundle;
    }

    @Override
    public RetainedViewModel createRetainedViewModel() {
        // A missing extra is read as false, for example when the activity is started without a
        // bundle from createBundle.
        boolean disableBackButton = getIntent().getBooleanExtra(BUNDLE_KEY_DISABLE_BACK_BUTTON, false);

        AndroidGarminLoginExplainerViewModelNavigation navigation = new AndroidGarminLoginExplainerViewModelNavigation();
        GarminLoginObservable garminLoginObservable = new GarminLoginObservable(new OnNotificationEvent());
        GarminLoginExplainerViewModel viewModel = new GarminLoginExplainerViewModel(navigation, garminLoginObservable, disableBackButton);

        // Declared as the generic base type but built as the subclass, so onActivityChange can
        // update the observable's notification activity.
        RetainedViewModel<GarminLoginExplainerViewModel> retainedViewModel = new GarminLoginExplainerRetainedViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }

    public GarminLoginExplainerActivity() {
        setRotationMode(BaseViewModelActivity.RotationMode.DISABLED);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the platform does not finish the activity by
        // itself. Any finishing has to come through the view model, for example via the
        // navigation's back().
        GarminLoginExplainerViewModel viewModel = getRetainedViewModel().getViewModel();
        viewModel.onBackButtonPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.garmin_login_explainer_activity;
    }

    @Override
    public int getViewModelId() {
        return 115;
    }
}
