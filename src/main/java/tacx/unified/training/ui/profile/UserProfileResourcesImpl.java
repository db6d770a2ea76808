/*
 * Supplies the profile screen's localized strings, colour resource names and layout minimums.
 * Titles are looked up through the ResourceManager on each call using fixed keys, and the level
 * text is built by filling a looked-up template. Colours are returned as resource names without
 * any lookup. The numeric minimums are constants, and the item minimum is chosen by idiom and
 * orientation.
 */
package tacx.unified.training.ui.profile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation;

/**
 * Default implementation of the UserProfileResource interface.
 */
public class UserProfileResourcesImpl implements UserProfileResources
{
    /**
     * Fixed value returned by getMinimumNumberOfEarnedBadges; no resource lookup or idiom applies.
     */
    private static final int MINIMUM_NUMBER_EARNED_BADGES = 10;

    /**
     * Item minimums returned by getMinimumNumberOfItems; phone portrait is also the result for any
     * idiom without its own case.
     */
    private static final float MINIMUM_NUMBER_ITEMS_PHONE_PORTRAIT = 3.5f;

    private static final float MINIMUM_NUMBER_ITEMS_PHONE_LANDSCAPE = 6.5f;

    private static final float MINIMUM_NUMBER_ITEMS_TABLET_PORTRAIT = 4.5f;

    /**
     * Phone and tablet landscape share the value 6.5.
     */
    private static final float MINIMUM_NUMBER_ITEMS_TABLET_LANDSCAPE = 6.5f;

    /**
     * Used for desktop, and also for a phone or tablet whose orientation matches neither case.
     */
    private static final float MINIMUM_NUMBER_ITEMS_DESKTOP_ALL_ORIENTATION = 7.5f;

    /**
     * Localization keys passed to ResourceManager.getStringByKey.
     */
    private static final String SHOW_ALL_RES_ID = "training_room_show_all";

    /**
     * Placeholder name in the user level template that getPhrase replaces with the level number.
     */
    private static final String USER_LEVEL_VARIABLE_NAME = "user_level";

    private static final String USER_LEVEL_FORMAT_RES_ID = "user_level_format";

    private static final String MANAGE_ACCOUNT_TITLE_RES_ID = "manage_account";

    private static final String TITLE_RES_ID = "my_profile";

    private static final String BADGES_TITLE_RES_ID = "badges_title";

    private static final String AVAILABLE_BADGES_TITLE_RES_ID = "available_garmin_badges";

    private static final String EARNED_BADGES_TITLE_RES_ID = "earned_garmin_badges";

    /**
     * Colour resource names, returned by the colour getters exactly as written; several share the
     * same name.
     */
    private static final String BADGES_COLOR_RES_ID = "tacx_blue";

    private static final String AVAILABLE_BADGES_COLOR_RES_ID = "tacx_blue";

    private static final String EARNED_BADGES_COLOR_RES_ID = "tacx_blue";

    private static final String MANAGE_ACCOUNT_COLOR_RES_ID = "tacx_blue";

    private static final String USERLEVEL_COLOR_RES_ID = "iceBlue_80";

    private static final String SUBSCRIPTION_COLOR_RES_ID = "iceBlue_80";

    private static final String FULLNAME_COLOR_RES_ID = "white_100";

    private static final String SHOW_ALL_COLOR_RES_ID = "tacx_blue";

    /**
     * The ResourceManager instance used to access localized resources
     */
    private final ResourceManager mResourceManager;


    /**
     * Default constructor
     *
     * @param      resourceManager   Reference to a ResourceManager
     */
    UserProfileResourcesImpl(@Nonnull final ResourceManager resourceManager)
    {
        mResourceManager = resourceManager;
    }

    /**
     * Default constructor, use to instantiate the UserProfileResourceImpl class in Android
     */
    public UserProfileResourcesImpl()
    {
        // Uses the shared ResourceManager from InstanceManager; the package-private constructor
        // lets another instance be passed in.
        this(InstanceManager.resourceManager());
    }

    @Nonnull
    @Override
    public String getTitle()
    {
        return mResourceManager.getStringByKey(TITLE_RES_ID);
    }

    @Nonnull
    @Override
    public String getFormattedUserLevel(final int level)
    {
        // Two steps: the template is looked up first, then getPhrase fills its user_level
        // variable, so level 12 is inserted as the text "12".
        final String format = mResourceManager.getStringByKey(USER_LEVEL_FORMAT_RES_ID);
        return mResourceManager.getPhrase(format, USER_LEVEL_VARIABLE_NAME, String.valueOf(level));
    }

    @Nonnull
    @Override
    public String getLocalizedUserSubscription(@Nullable final LegacySubscription subscription)
    {
        // A null subscription gives an empty string; otherwise the subscription's name itself
        // serves as the localization key.
        return subscription != null ? mResourceManager.getStringByKey(subscription.getName()) : "";
    }

    @Nonnull
    @Override
    public String getShowAllTitle()
    {
        return mResourceManager.getStringByKey(SHOW_ALL_RES_ID);
    }

    @Nonnull
    @Override
    public String getEarnedBadgesTitle()
    {
        return mResourceManager.getStringByKey(EARNED_BADGES_TITLE_RES_ID);
    }

    @Nonnull
    @Override
    public String getAvailableBadgesTitle()
    {
        return mResourceManager.getStringByKey(AVAILABLE_BADGES_TITLE_RES_ID);
    }

    @Nonnull
    @Override
    public String getManageAccountTitle()
    {
        return mResourceManager.getStringByKey(MANAGE_ACCOUNT_TITLE_RES_ID);
    }

    @Override
    public int getMinimumNumberOfEarnedBadges()
    {
        return MINIMUM_NUMBER_EARNED_BADGES;
    }
    
    @Override
    public float getMinimumNumberOfItems(@Nonnull final InterfaceIdiom idiom,
        @Nonnull final InterfaceOrientation orientation)
    {
        // The idiom must not be null, since switching on a null enum throws NullPointerException.
        // Example: PHONE with PORTRAIT gives 3.5, TABLET with LANDSCAPE gives 6.5, and DESKTOP
        // gives 7.5 whatever the orientation.
        switch (idiom)
        {
            case TABLET:
                switch (orientation)
                {
                    case LANDSCAPE:
                        return MINIMUM_NUMBER_ITEMS_TABLET_LANDSCAPE;
                    case PORTRAIT:
                        return MINIMUM_NUMBER_ITEMS_TABLET_PORTRAIT;
                }
                // A tablet orientation other than landscape or portrait falls out of the switch to
                // the desktop value 7.5.
                break;
            case DESKTOP:
                return MINIMUM_NUMBER_ITEMS_DESKTOP_ALL_ORIENTATION;
            case PHONE:
                switch (orientation)
                {
                    case LANDSCAPE:
                        return MINIMUM_NUMBER_ITEMS_PHONE_LANDSCAPE;
                    case PORTRAIT:
                        return MINIMUM_NUMBER_ITEMS_PHONE_PORTRAIT;
                }
                break;
            // Any idiom other than tablet, desktop or phone gets the phone portrait value.
            default:
                return MINIMUM_NUMBER_ITEMS_PHONE_PORTRAIT;
        }
        
        // Phone or tablet with any other orientation
        return MINIMUM_NUMBER_ITEMS_DESKTOP_ALL_ORIENTATION;
    }

    @Nonnull
    @Override
    public String getBadgesTitle()
    {
        return mResourceManager.getStringByKey(BADGES_TITLE_RES_ID);
    }

    @Nonnull
    @Override
    public String getAvailableBadgesColor()
    {
        // Returns the resource name, not a resolved colour; no ResourceManager call is made.
        return AVAILABLE_BADGES_COLOR_RES_ID;
    }

    @Nonnull
    @Override
    public String getBadgesColor()
    {
        return BADGES_COLOR_RES_ID;
    }

    @Nonnull
    @Override
    public String getEarnedBadgesColor()
    {
        return EARNED_BADGES_COLOR_RES_ID;
    }

    @Nonnull
    @Override
    public String getFullNameColor()
    {
        return FULLNAME_COLOR_RES_ID;
    }

    @Nonnull
    @Override
    public String getManageAccountColor()
    {
        return MANAGE_ACCOUNT_COLOR_RES_ID;
    }

    @Nonnull
    @Override
    public String getShowAllColor()
    {
        return SHOW_ALL_COLOR_RES_ID;
    }

    @Nonnull
    @Override
    public String getSubscriptionColor()
    {
        return SUBSCRIPTION_COLOR_RES_ID;
    }

    @Nonnull
    @Override
    public String getUserLevelColor()
    {
        return USERLEVEL_COLOR_RES_ID;
    }
}
