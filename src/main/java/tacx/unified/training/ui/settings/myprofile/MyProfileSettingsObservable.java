/*
 * Callbacks through which the profile settings view model pushes the user's name, email and
 * account ID to the view.
 */
package tacx.unified.training.ui.settings.myprofile;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface MyProfileSettingsObservable extends BaseViewModelObservable {

    void onUserNameChanged(String userName);

    void onEmailChanged(String email);

    void onAccountIDChanged(String accountID);

}
