/*
 * Activity row navigation that adds nothing to user-profile navigation.
 */
package tacx.unified.training.ui.activity;

import tacx.unified.training.ui.profile.UserProfileItemNavigation;

public interface BaseActivityItemNavigation extends UserProfileItemNavigation {

}
