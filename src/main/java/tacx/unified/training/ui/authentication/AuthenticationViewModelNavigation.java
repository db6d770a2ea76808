/*
 * Navigation callbacks a view model can fire to open the login or the registration screen.
 */
package tacx.unified.training.ui.authentication;

import tacx.unified.ui.base.BaseNavigation;

public interface AuthenticationViewModelNavigation extends BaseNavigation {

    void openLogin();

    void openRegistration();
}
