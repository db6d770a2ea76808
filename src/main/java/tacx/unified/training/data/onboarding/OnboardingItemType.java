/*
 * Lists the onboarding pages, each tied to the version that introduced it, string keys for its
 * header, subheader and image, a flag for whether the image key is localized, and the interface
 * idioms it is hidden on. OnboardingManagerImpl walks values() and keeps an item when the stored
 * onboarding version is smaller than the item's version on major and minor, and the current idiom
 * is not excluded.
 */
package tacx.unified.training.data.onboarding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.settings.UserInterfaceIdiom;

/**
 * Contains all the possible onboarding item types.
 */
public enum OnboardingItemType
{
  /**
   * Items are collected in declaration order, not sorted by version, so this order sets the order
   * of the resulting list.
   */
  MAC_CATALYST(new OnboardingVersion(4, 19, 0),
          "ob_mac_catalyst_header",
          "ob_mac_catlyst_subheader",
          "ob_mac_catalyst",
          false,
          Arrays.asList(UserInterfaceIdiom.PHONE, UserInterfaceIdiom.TABLET)),

  NEW_RIDE_NAVIGATION(new OnboardingVersion(4, 19, 0),
          "ob_new_ride_navigation_header",
          "ob_new_ride_navigation_subheader",
          "ob_new_ride_navigation",
          false,
          Arrays.asList(UserInterfaceIdiom.PHONE, UserInterfaceIdiom.TABLET)),

  VIDEO_WORKOUTS(new OnboardingVersion(4, 0, 0),
                 "ob_video_workouts_header",
                 "ob_video_workouts_subheader",
                 "ob_video_workouts",
                 false),

  CLIMB_INDICATOR(new OnboardingVersion(4, 7, 0),
                  "ob_climb_indicator_header",
                  "ob_climb_indicator_subheader",
                  "ob_climb_indicator",
                  false),

  FIRMWARE(new OnboardingVersion(4, 10, 0),
           "ob_firmware_header",
           "ob_firmware_subheader",
           "ob_firmware",
           false),

  /**
   * The only item whose image key is marked as localized.
   */
  MULTILANGUAGE(new OnboardingVersion(4, 18, 0),
          "ob_multilanguage_header",
          "ob_multilanguage_subheader",
          "ob_multilanguage_image",
          true,
          Arrays.asList(UserInterfaceIdiom.PHONE, UserInterfaceIdiom.TABLET)),

  /**
   * Worked case: with a stored onboarding version of 4.19.x and a newer app version, this item and
   * BADGES qualify, while the 4.19.0 items do not, because an equal major and minor is not
   * smaller.
   */
  DOWNLOADS(new OnboardingVersion(4, 22, 0),
          "ob_downloads_header",
          "ob_downloads_subheader",
          "ob_downloads_image",
          false),

  BADGES(new OnboardingVersion(4, 25, 0),
                 "ob_badges_header",
                 "ob_badges_subheader",
                 "ob_badges_image",
                 false);

  @Nonnull
  private final OnboardingVersion mVersion;
  @Nonnull
  private final String mHeaderKey;
  @Nonnull
  private final String mSubheaderKey;
  @Nonnull
  private final String mImageKey;
  private final boolean mIsImageKeyLocalized;
  @Nonnull
  private final List<UserInterfaceIdiom> mExcludedInterfaceIdioms;

  OnboardingItemType(@Nonnull OnboardingVersion version,
                     @Nonnull String headerKey,
                     @Nonnull String subheaderKey,
                     @Nonnull String imageKey,
                     boolean isImageKeyLocalized)
  {
    // An empty exclusion list makes isAvailableOnInterfaceIdiom true for every idiom.
    this(version, headerKey, subheaderKey, imageKey, isImageKeyLocalized, new ArrayList<>());
  }

  OnboardingItemType(@Nonnull OnboardingVersion version,
                     @Nonnull String headerKey,
                     @Nonnull String subheaderKey,
                     @Nonnull String imageKey,
                     boolean isImageKeyLocalized,
                     @Nonnull List<UserInterfaceIdiom> excludedInterfaceIdioms)
  {
    mVersion = version;
    mHeaderKey = headerKey;
    mSubheaderKey = subheaderKey;
    mImageKey = imageKey;
    mIsImageKeyLocalized = isImageKeyLocalized;
    mExcludedInterfaceIdioms = excludedInterfaceIdioms;
  }

  @Nonnull
  public OnboardingVersion getVersion()
  {
    return mVersion;
  }

  @Nonnull
  public String getHeaderKey()
  {
    return mHeaderKey;
  }

  @Nonnull
  public String getSubheaderKey()
  {
    return mSubheaderKey;
  }

  @Nonnull
  public String getImageKey()
  {
    return mImageKey;
  }

  public boolean isImageKeyLocalized()
  {
    return mIsImageKeyLocalized;
  }

  /**
   * For example, MULTILANGUAGE on TABLET gives false, while VIDEO_WORKOUTS on PHONE gives true.
   */
  public boolean isAvailableOnInterfaceIdiom(@Nonnull UserInterfaceIdiom interfaceIdiom)
  {
    return !mExcludedInterfaceIdioms.contains(interfaceIdiom);
  }
}
