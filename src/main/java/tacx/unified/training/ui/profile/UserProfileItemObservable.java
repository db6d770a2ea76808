/*
 * Receives the user profile loaded for an item; null when loading failed.
 */
package tacx.unified.training.ui.profile;

import tacx.unified.training.data.user.UserProfile;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface UserProfileItemObservable extends BaseViewModelObservable
{
    void onUserProfileChanged(UserProfile profile);
}
