/*
 * Bottom-sheet login consent dialog for existing users. The caller must pass a ConsentCallback
 * through setConsentCallback before the retained view model is created. The callback goes into the
 * view model together with a new dialog navigation and observable. Once the dialog is shown, it is
 * handed to that navigation through updateDialog.
 */
package tacx.android.ui.consent.login.existing;

import android.content.DialogInterface;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.consent.AndroidConsentViewModelObservable;
import tacx.android.ui.consent.DialogConsentViewModelNavigation;
import tacx.android.ui.consent.login.LoginConsentDialog;
import tacx.android.ui.consent.login.newuser.LoginConsentNewUserDialog;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.login.existing.LoginConsentExistingUserViewModel;

public class LoginConsentExistingUserDialog extends LoginConsentDialog<LoginConsentExistingUserViewModel> {
    public static final String TAG = LoginConsentNewUserDialog.class.getName();

    private AbstractConsentViewModel.ConsentCallback mConsentCallback;

    @Override
    public RetainedViewModel<LoginConsentExistingUserViewModel> createRetainedViewModel() {

        // Without a callback no view model can be built, so the fragment removes itself and
        // returns null. onShowDialog checks for this null holder before using it.
        if (mConsentCallback == null) {
            removeThisFragment();
            return null;
        }

        RetainedViewModel<LoginConsentExistingUserViewModel> result = new RetainedViewModel<>();

        DialogConsentViewModelNavigation navigation = new DialogConsentViewModelNavigation();
        AndroidConsentViewModelObservable observable = new AndroidConsentViewModelObservable();

        result.setViewModel(new LoginConsentExistingUserViewModel(navigation, observable, mConsentCallback));
        // Only the view model and the navigation go into the holder, and onShowDialog reads the
        // navigation back from it.
        result.setNavigation(navigation);

        return result;
    }

    @Override
    protected void onShowDialog(DialogInterface dialogInterface) {
        super.onShowDialog(dialogInterface);
        if (getRetainedViewModel() == null) return;
        DialogConsentViewModelNavigation navigation = (DialogConsentViewModelNavigation) getRetainedViewModel().getNavigation();
        navigation.updateDialog(dialogInterface);
    }

    public void setConsentCallback(AbstractConsentViewModel.ConsentCallback consentCallback) {
        mConsentCallback = consentCallback;
    }
}
