package tacx.unified.training.ui.onboarding;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Both the skip button and the finish page end onboarding through skipOnboarding.
 */
public interface IOnboardingNavigation extends BaseNavigation
{
    /**
     * Called when the onboarding screens need to be closed
     */
    void skipOnboarding();
}
