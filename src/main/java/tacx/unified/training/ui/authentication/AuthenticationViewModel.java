/*
 * Navigation view model bound to AuthenticationViewModelNavigation with the base observable type;
 * it adds no state or logic beyond its parent.
 */
package tacx.unified.training.ui.authentication;

import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public class AuthenticationViewModel extends BaseNavigationViewModel<AuthenticationViewModelNavigation, BaseViewModelObservable> {

    public AuthenticationViewModel(AuthenticationViewModelNavigation navigation) {
        super(navigation);
    }
}
