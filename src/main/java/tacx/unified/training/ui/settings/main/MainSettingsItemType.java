/*
 * Each constant pairs an icon resource key with a title resource key for one row of the main
 * settings menu. MY_PROFILE and MY_PROFILE_BADGES share both keys, so they look identical in the
 * list. They differ only in which constant the view model picks and which one the navigation
 * receives.
 */
package tacx.unified.training.ui.settings.main;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.settings.common.SettingItemType;

public enum MainSettingsItemType implements SettingItemType
{
    ABOUT_THE_APP( "icon_about", "about_the_app" ),
    CONNECTION_MANAGER( "icon_connection_manager", "connection_manager" ),
    FEATURE_SWITCH( "icon_feature_switch", "feature_switch" ),
    LOG_IN( "icon_login", "login" ),
    LOG_OUT( "icon_log_out", "log_out" ),
    MY_PROFILE( "icon_profile", "my_profile" ),
    MY_PROFILE_BADGES( "icon_profile", "my_profile" ),
    TRAINING_SETTINGS( "icon_training_settings", "training_settings" ),
    KEYBOARD_SHORTCUTS( "icon_keyboard_shortcuts", "keyboard_shortcuts" );

    @Nonnull
    private final String mIconID;
    @Nonnull
    private final String mTitleID;

    MainSettingsItemType( @Nonnull final String iconID, @Nonnull final String titleID )
    {
        mIconID = iconID;
        mTitleID = titleID;
    }

    @Nonnull
    @Override
    public String getTitleID()
    {
        return mTitleID;
    }

    @Nonnull
    @Override
    public String getIconID()
    {
        return mIconID;
    }
}
