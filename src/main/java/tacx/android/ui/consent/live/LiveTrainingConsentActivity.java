/*
 * Full-screen activity for live training consent. It builds one navigation object and one
 * observable, passes both to the view model, and stores all three in the retained holder that the
 * base activity works with. The back button is ignored, so pressing it leaves the screen in place.
 */
package tacx.android.ui.consent.live;

import tacx.android.R;
import tacx.android.databinding.LiveTrainingConsentActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.consent.AndroidConsentViewModelObservable;
import tacx.android.ui.consent.DialogActivityConsentViewModelNavigation;
import tacx.unified.training.ui.consent.live.LiveTrainingConsentViewModel;

public class LiveTrainingConsentActivity extends BaseViewModelActivity<LiveTrainingConsentActivityBinding, LiveTrainingConsentViewModel> {

    public static final String TAG = "LIVE_TRAINING_CONSENT";

    @Override
    public RetainedViewModel<LiveTrainingConsentViewModel> createRetainedViewModel() {
        RetainedViewModel<LiveTrainingConsentViewModel> result = new RetainedViewModel<>();

        // The navigation and observable created here are shared by the view model and the retained
        // holder, so both hold the same instances.
        DialogActivityConsentViewModelNavigation navigation = new DialogActivityConsentViewModelNavigation();
        AndroidConsentViewModelObservable observable = new AndroidConsentViewModelObservable();

        LiveTrainingConsentViewModel viewModel = new LiveTrainingConsentViewModel(navigation, observable);
        result.setNavigation(navigation);
        result.setObservable(observable);
        result.setViewModel(viewModel);

        return result;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_training_consent_activity;
    }

    @Override
    public void onBackPressed() {
        // Disable back button
    }
}
