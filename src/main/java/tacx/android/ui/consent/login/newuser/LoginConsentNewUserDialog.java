/*
 * Bottom-sheet login consent dialog for new users. A ConsentCallback set through
 * setConsentCallback is required. When the retained view model is created, the callback is passed
 * to LoginConsentNewUserViewModel along with a new dialog navigation and observable. After
 * showing, the live dialog is passed to the navigation.
 */
package tacx.android.ui.consent.login.newuser;

import android.content.DialogInterface;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.consent.AndroidConsentViewModelObservable;
import tacx.android.ui.consent.DialogConsentViewModelNavigation;
import tacx.android.ui.consent.login.LoginConsentDialog;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.login.newuser.LoginConsentNewUserViewModel;

public class LoginConsentNewUserDialog extends LoginConsentDialog<LoginConsentNewUserViewModel> {
    public static final String TAG = LoginConsentNewUserDialog.class.getName();

    private AbstractConsentViewModel.ConsentCallback mConsentCallback;

    @Override
    public RetainedViewModel<LoginConsentNewUserViewModel> createRetainedViewModel() {

        // With no callback set, the fragment removes itself and returns a null holder.
        // onShowDialog then returns early.
        if (mConsentCallback == null) {
            removeThisFragment();
            return null;
        }

        RetainedViewModel<LoginConsentNewUserViewModel> result = new RetainedViewModel<>();

        DialogConsentViewModelNavigation navigation = new DialogConsentViewModelNavigation();
        AndroidConsentViewModelObservable observable = new AndroidConsentViewModelObservable();

        result.setViewModel(new LoginConsentNewUserViewModel(navigation, observable, mConsentCallback));
        result.setNavigation(navigation);

        return result;
    }

    @Override
    protected void onShowDialog(DialogInterface dialogInterface) {
        super.onShowDialog(dialogInterface);
        if (getRetainedViewModel() == null) return;
        // The cast holds because createRetainedViewModel always stores a
        // DialogConsentViewModelNavigation.
        DialogConsentViewModelNavigation navigation = (DialogConsentViewModelNavigation) getRetainedViewModel().getNavigation();
        navigation.updateDialog(dialogInterface);
    }

    public void setConsentCallback(AbstractConsentViewModel.ConsentCallback consentCallback) {
        mConsentCallback = consentCallback;
    }
}
