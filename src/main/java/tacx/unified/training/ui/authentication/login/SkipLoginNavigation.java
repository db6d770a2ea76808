package tacx.unified.training.ui.authentication.login;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Navigation interface for {@link SkipLoginViewModel}.
 */
public interface SkipLoginNavigation extends BaseDialogNavigation {

    /**
     * To navigate to Home Screen.
     */
    void openHomeScreen();
}
