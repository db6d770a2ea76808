/*
 * Tells the sidebar view that the profile picture URL changed.
 */
package tacx.unified.training.ui.main;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface MainSidebarObservable extends BaseViewModelObservable {

    void onProfilePictureChanged(String imageUrl);
}
