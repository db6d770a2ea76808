/*
 * Navigation for the skip-login confirmation dialog that hands the home-screen jump back to the
 * LoginNavigation which created it.
 */
package tacx.android.ui.login;

import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.authentication.login.SkipLoginNavigation;

public class SkipDialogNavigation extends AndroidModernDialogNavigation
        implements SkipLoginNavigation
{
    private final LoginNavigation mLoginNavigation;

    public SkipDialogNavigation(LoginNavigation loginNavigation)
    {
        mLoginNavigation = loginNavigation;
    }

    @Override
    public void openHomeScreen()
    {
        // Discards the dialog first, then delegates to the owning LoginNavigation.
        discard();
        mLoginNavigation.openHomeScreen();
    }
}
