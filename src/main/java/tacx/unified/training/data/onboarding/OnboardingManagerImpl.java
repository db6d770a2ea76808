package tacx.unified.training.data.onboarding;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.SettingsManager;
import tacx.unified.training.user.UserManager;

/**
 * Defines a {@link OnboardingManagerImpl} implementing an {@link IOnboardingManager}
 */
public class OnboardingManagerImpl implements IOnboardingManager
{
  private final SettingsManager mSettingsManager;
  private final UserManager mUserManager;
  private final OnboardingVersion mOnboardingVersion;
  private final List<OnboardingItemType> mOnboardingViews;

  /**
   * Constructs an instance of the {@link OnboardingManagerImpl} class using the default settings manager.
   * @param userManager A {@link UserManager}.
   */
  public OnboardingManagerImpl(@Nonnull UserManager userManager)
  {
    this(InstanceManager.settingsManager(), userManager);
  }

  /**
   * Constructs an instance of the {@link OnboardingManagerImpl} class using the given {@link SettingsManager}.
   * @param settingsManager A {@link SettingsManager}.
   * @param userManager A {@link UserManager}.
   */
  public OnboardingManagerImpl(@Nonnull SettingsManager settingsManager,
                               @Nonnull UserManager userManager)
  {
    mSettingsManager = settingsManager;
    mUserManager = userManager;
    // An unset or unparsable stored version becomes 0.0.0, so on first run every item above 0.0
    // qualifies.
    mOnboardingVersion = OnboardingVersion.convertVersion(settingsManager.getOnboardingVersion());
    // Built once here; later changes to the app version or idiom are not seen by this instance.
    mOnboardingViews = createOnboardingViews();
  }

  @Override
  public void storeOnboardingVersion()
  {
    // Clears the same list that getOnboardingViews returns, so shouldShowOnboarding turns false at
    // once.
    mOnboardingViews.clear();
    mSettingsManager.storeOnboardingVersion(mSettingsManager.getAppVersion());
  }

  @Override
  public boolean shouldShowOnboarding()
  {
    return !mUserManager.isInSkipMode() && getOnboardingViews().size() > 0;
  }

  @Nonnull
  @Override
  public List<OnboardingItemType> getOnboardingViews()
  {
    return mOnboardingViews;
  }

  private List<OnboardingItemType> createOnboardingViews()
  {
    List<OnboardingItemType> onboardingTypes = new ArrayList<>();
    final OnboardingVersion appVersion = OnboardingVersion.convertVersion(mSettingsManager.getAppVersion());

    // Nothing is shown unless the app's major.minor is above the stored one; a patch update such
    // as 4.19.0 to 4.19.2 shows nothing.
    if (mOnboardingVersion.isSmaller(appVersion, false))
    {
      for (OnboardingItemType type : OnboardingItemType.values())
      {
        // Items are compared with the stored version only, not capped by the app version. Example:
        // stored 4.18.0 on PHONE yields DOWNLOADS and BADGES.
        if (mOnboardingVersion.isSmaller(type.getVersion(), false) && type.isAvailableOnInterfaceIdiom(mSettingsManager.getUserInterfaceIdiom()))
        {
          onboardingTypes.add(type);
        }
      }
    }

    return onboardingTypes;
  }
}
