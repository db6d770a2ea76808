/*
 * Dialog navigation for skipping login: opening home first discards this dialog, then delegates to
 * the login screen's navigation, so the dialog is gone before the home screen opens.
 */
package tacx.android.ui.authentication.login;

import androidx.annotation.NonNull;

import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.authentication.login.SkipLoginNavigation;

class SkipDialogNavigation extends AndroidModernDialogNavigation
    implements SkipLoginNavigation {

    @NonNull private final LoginNavigation mLoginNavigation;

    public SkipDialogNavigation(@NonNull final LoginNavigation loginNavigation) {
        mLoginNavigation = loginNavigation;
    }

    @Override
    public void openHomeScreen() {
        discard();
        mLoginNavigation.openHomeScreen();
    }
}
