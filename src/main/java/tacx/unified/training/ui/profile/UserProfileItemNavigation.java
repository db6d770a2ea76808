/*
 * Navigation callback a profile item uses to open a URL.
 */
package tacx.unified.training.ui.profile;

import tacx.unified.ui.base.BaseNavigation;

public interface UserProfileItemNavigation extends BaseNavigation
{
    void openProfile(String url);
}
