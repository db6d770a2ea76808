/*
 * Drives the root view model's onboarding check and the onboarding pages through recorders that
 * share one call list. startRoot installs a fresh onboarding manager over the current user manager
 * on each call. The empty second check in the first test therefore shows that the finished state
 * outlives the manager instance.
 */
package tacx.unified.training.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tacx.unified.training.AppTestSupport.recorder;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.onboarding.OnboardingManagerImpl;
import tacx.unified.training.ui.root.RootViewModel;
import tacx.unified.training.ui.root.RootViewModelNavigation;
import tacx.unified.training.user.UserManager;

/** Onboarding: the root opens it on the first start of a new version; once finished it does not come back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingViewModelTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    private final List<String> mCalls = new ArrayList<>();
    private UserManager mUserManager;

    /** Starts the app's root as Essentials wires it and asks it to check for onboarding. */
    private List<String> startRoot() {
        // A new OnboardingManagerImpl is made on every call, and mUserManager must be set by the
        // test before this runs.
        TrainingInstanceManager.getInstance().setOnboardingManager(new OnboardingManagerImpl(mUserManager));
        mCalls.clear();
        new RootViewModel(recorder(RootViewModelNavigation.class, mCalls)).checkforOnboarding();
        return mCalls;
    }

    @Test
    public void newVersionShowsOnboardingUntilItIsFinished() {
        AppTestSupport.settingsManager(35);
        AppTestSupport.featureManager();
        mUserManager = AppTestSupport.userManager();

        // On the first start with this settings value and a new user, the only root call is
        // openOnboardingScreen.
        assertEquals(List.of("openOnboardingScreen"), startRoot());

        final OnboardingViewModel onboarding = new OnboardingViewModel(recorder(IOnboardingNavigation.class, mCalls));
        final List<AbstractOnboardingItemViewModel> pages = onboarding.getOnboardingViews();
        // At least two pages are required, since the last one is cast to
        // FinishOnboardingItemViewModel and pressed to end onboarding.
        assertTrue(pages.size() > 1);
        ((FinishOnboardingItemViewModel) pages.get(pages.size() - 1)).onButtonPressed();
        // mCalls was not cleared after startRoot, so the earlier openOnboardingScreen stays ahead
        // of skipOnboarding.
        assertEquals(List.of("openOnboardingScreen", "skipOnboarding"), mCalls);

        // After onboarding is finished, a second root check makes no navigation call at all.
        assertEquals(List.of(), startRoot());
    }

    @Test
    public void skipModeGetsNoOnboarding() {
        AppTestSupport.settingsManager(35);
        AppTestSupport.featureManager();
        mUserManager = AppTestSupport.userManager();
        // Skip mode alone, without any finished onboarding, keeps the root from opening
        // onboarding.
        mUserManager.setSkipMode(true);

        assertEquals(List.of(), startRoot());
    }
}
