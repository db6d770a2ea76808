/*
 * Turns main settings menu selections into screen changes. openChildSetting maps each
 * MainSettingsItemType to a string tag and a navigation type. The inherited open method then
 * resolves activity tags through getActivityByTag and dialog tags through getDialogByTag. The tags
 * used in openChildSetting and openSsoLoginPage must match the cases in those two lookups, or the
 * target cannot be resolved here. Settings pages that share one host activity are told apart only
 * by the fragment class placed in the launch extras.
 */
package tacx.android.ui.settings.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import tacx.android.arch.presentation.settings.profile.UserProfileFragment;
import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.android.ui.feature.FeatureActivity;
import tacx.android.ui.login.pages.SsoLoginPageActivity;
import tacx.android.ui.settings.about.AboutSettingsFragment;
import tacx.android.ui.settings.common.SettingsActivity;
import tacx.android.ui.settings.keyboard.KeyboardExplanationActivity;
import tacx.android.ui.settings.logout.LogoutConfirmationDialog;
import tacx.android.ui.settings.myprofile.MyProfileSettingsFragment;
import tacx.android.ui.settings.trainingsettings.TrainingSettingsActivity;
import tacx.unified.training.ui.settings.main.MainSettingsItemType;
import tacx.unified.training.ui.settings.main.MainSettingsNavigation;

class AndroidMainSettingsNavigation extends BaseTrainingNavigation implements MainSettingsNavigation
{
    @Override
    public void back()
    {
        // activity is the inherited reference to the current host. When none is attached, back
        // does nothing.
        if (activity != null)
        {
            activity.finish();
        }
    }

    @Override
    public void openChildSetting(MainSettingsItemType settingType)
    {
        // There is no default branch, so an unlisted type does nothing. A null settingType throws a
        // NullPointerException.
        switch (settingType)
        {
            case FEATURE_SWITCH:
            {
                open("FEATURE_SWITCH", AbstractNavigation.Type.ACTIVITY);
                break;
            }
            case TRAINING_SETTINGS:
            {
                open("SETTINGS_TRAINING_SETTINGS", AbstractNavigation.Type.ACTIVITY);
                break;
            }
            case ABOUT_THE_APP:
            {
                // About and My profile both open under the same BASE_SETTING_ACTIVITY tag. The
                // extras built from each fragment class decide which page SettingsActivity shows.
                NavigationOptions options = new NavigationOptions.Builder()
                    .extras(SettingsActivity.createExtras(AboutSettingsFragment.class))
                    .build();

                open("BASE_SETTING_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
                break;
            }

            case MY_PROFILE:
            {
                NavigationOptions options = new NavigationOptions.Builder()
                    .extras(SettingsActivity.createExtras(MyProfileSettingsFragment.class))
                    .build();

                open("BASE_SETTING_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
                break;
            }
            case CONNECTION_MANAGER:
            {
                // The connection screen's bundle comes from ConnectionActivity.createBundle, with
                // false as its only argument.
                Bundle extras = ConnectionActivity.createBundle(false);

                NavigationOptions options = new NavigationOptions.Builder()
                    .extras(extras)
                    .build();

                open("CONNECTION", AbstractNavigation.Type.ACTIVITY, options);
                break;
            }
            case KEYBOARD_SHORTCUTS:
            {
                open("KEYBOARD_EXPLANATION_SETTINGS", AbstractNavigation.Type.ACTIVITY);
                break;
            }
            // This is the only dialog destination, so its tag is resolved by getDialogByTag rather
            // than getActivityByTag.
            case LOG_OUT:
                open("LOG_OUT_CONFIRMATION_DIALOG", AbstractNavigation.Type.DIALOG);
                break;
            case MY_PROFILE_BADGES:
            {
                // Badges use the SettingsActivity from the arch presentation package, a different
                // class from the one imported above, and launch under their own tag.
                NavigationOptions options = new NavigationOptions.Builder()
                    .extras(tacx.android.arch.presentation.settings.SettingsActivity.Companion.createExtras(UserProfileFragment.class))
                    .build();

                open("TACX_SETTING_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
                break;
            }
        }
    }

    @Override
    public void openSsoLoginPage()
    {
        // Only FLAG_ACTIVITY_NEW_TASK is set here. Unlike the logout confirmation navigation, the
        // existing task is not cleared before the login page starts.
        NavigationOptions options = new NavigationOptions.Builder()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .build();

        open("SSO_LOGIN_PAGE_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    @SuppressWarnings("Duplicates")
    protected Class<? extends Activity> getActivityByTag(@NonNull String tag)
    {
        // Any tag not listed returns null. That includes the dialog tag, which getDialogByTag
        // handles instead.
        switch (tag)
        {
            case "FEATURE_SWITCH":
                return FeatureActivity.class;
            case "SETTINGS_TRAINING_SETTINGS":
                return TrainingSettingsActivity.class;
            case "BASE_SETTING_ACTIVITY":
                return SettingsActivity.class;
            case "SSO_LOGIN_PAGE_ACTIVITY":
                return SsoLoginPageActivity.class;
            case "CONNECTION":
                return ConnectionActivity.class;
            case "TACX_SETTING_ACTIVITY":
                return tacx.android.arch.presentation.settings.SettingsActivity.class;
            case "KEYBOARD_EXPLANATION_SETTINGS":
                return KeyboardExplanationActivity.class;
            default:
                return null;
        }
    }

    @Override
    protected DialogFragment getDialogByTag(@NonNull String tag)
    {
        switch (tag)
        {
            case "LOG_OUT_CONFIRMATION_DIALOG":
                return new LogoutConfirmationDialog();
            default:
                // Other dialog tags are left to the parent class's lookup.
                return super.getDialogByTag(tag);
        }
    }
}
