/*
 * Navigation for onboarding whose skip action closes the current activity, unless there is none or
 * it is already finishing.
 */
package tacx.android.ui.onboarding;

import tacx.android.core.navigation.BaseNavigation;
import tacx.unified.training.ui.onboarding.IOnboardingNavigation;

public class AndroidOnboardingNavigation extends BaseNavigation implements IOnboardingNavigation {

    @Override
    public void skipOnboarding() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
