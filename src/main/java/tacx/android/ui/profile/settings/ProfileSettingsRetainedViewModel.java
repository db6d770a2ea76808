/*
 * Retained holder for the profile settings view model. On each activity change it passes the new
 * activity to the view model's logout handler.
 */
package tacx.android.ui.profile.settings;

import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.user.AndroidLogoutHandler;
import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;
import tacx.unified.training.user.LogoutHandler;

public class ProfileSettingsRetainedViewModel extends RetainedViewModel<LegacyProfileSettingsViewModel> {
    @Override
    protected void onActivityChange(FragmentActivity activity) {
        super.onActivityChange(activity);

        final LogoutHandler logoutHandler = getViewModel().getLogoutHandler();

        // Only an AndroidLogoutHandler takes an activity. Any other LogoutHandler is left as it
        // is.
        if (logoutHandler instanceof AndroidLogoutHandler) {
            ((AndroidLogoutHandler) logoutHandler).setActivity(activity);
        }
    }
}
