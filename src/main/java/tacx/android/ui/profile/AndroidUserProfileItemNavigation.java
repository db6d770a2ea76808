/*
 * Profile navigation that opens the given profile link through the base class's Chrome tab helper.
 */
package tacx.android.ui.profile;

import androidx.annotation.NonNull;

import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.profile.UserProfileItemNavigation;

public class AndroidUserProfileItemNavigation extends BaseTrainingNavigation implements UserProfileItemNavigation {

    @Override
    public void openProfile(@NonNull final String linkUrl) {
        openChromeTab(linkUrl);
    }
}
