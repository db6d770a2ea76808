package tacx.unified.training.data.onboarding;

import java.util.List;

/**
 * Defines an {@link IOnboardingManager} contract.
 */
public interface IOnboardingManager
{
  /**
   * Persists the current app version so that the versions that have been shown on the onboarding screen
   * will not be shown again.
   */
  void storeOnboardingVersion();

  /**
   * Gets whether the onboarding should be shown.
   *
   * @return True if onboarding should be shown, false otherwise.
   */
  boolean shouldShowOnboarding();

  /**
   * Gets the new views that will be shown in the onboarding.
   *
   * @return A {@link List<OnboardingItemType>}.
   */
  List<OnboardingItemType> getOnboardingViews();
}
