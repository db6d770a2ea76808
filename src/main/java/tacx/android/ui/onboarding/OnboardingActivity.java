/*
 * Hosts the onboarding flow as an activity with a swipeable pager and a tab indicator. It builds
 * one navigation object, hands it to the onboarding view model and keeps both in a retained
 * holder. The pager's pages come from that view model. Back presses and touches outside the dialog
 * are ignored, so the flow can only be left through its navigation.
 */
package tacx.android.ui.onboarding;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.OnboardingActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.onboarding.OnboardingViewModel;

public class OnboardingActivity extends BaseViewModelActivity<OnboardingActivityBinding, OnboardingViewModel> {

    public static final String TAG = "ONBOARDING";

    @Override
    public RetainedViewModel createRetainedViewModel() {
        // The same navigation instance goes into both the view model and the retained holder, so
        // actions raised by the view model act on the navigation the holder tracks.
        final AndroidOnboardingNavigation navigation = new AndroidOnboardingNavigation();
        final OnboardingViewModel viewModel = new OnboardingViewModel(navigation);
        final RetainedViewModel retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setViewModel(viewModel);
        retainedViewModel.setNavigation(navigation);
        return retainedViewModel;
    }

    @Override
    public void onBackPressed() {
        //Do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When clicked outside of the dialog, the activity won't be closed
        setFinishOnTouchOutside(false);
        // Needs getBinding() and getRetainedViewModel() to be ready, so it runs after
        // super.onCreate.
        setupPager();
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public int getLayoutId() {
        return R.layout.onboarding_activity;
    }

    private void setupPager() {
        final OnboardingItemAdapter onboardingItemAdapter = new OnboardingItemAdapter(getRetainedViewModel().getViewModel().getOnboardingViews());

        getBinding().content.onboardingPager.setAdapter(onboardingItemAdapter);
        getBinding().content.onboardingTabLayout.setupWithViewPager(getBinding().content.onboardingPager);
    }
}
