/*
 * Navigation callback the email view model fires to leave its screen.
 */
package tacx.unified.training.ui.authentication.email;

import tacx.unified.ui.base.BaseNavigation;

public interface EmailViewModelNavigation extends BaseNavigation {

    void close();
}
