/*
 * Defines the new-user variant of the login consent screen. It inherits the whole consent flow
 * from AbstractLoginConsentViewModel and changes only two things: declining is allowed, and the
 * decline button text is looked up under the key "consent_cancel".
 */
package tacx.unified.training.ui.consent.login.newuser;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.consent.ConsentManager;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentViewModelNavigation;
import tacx.unified.training.ui.consent.ConsentViewModelObservable;
import tacx.unified.training.ui.consent.login.AbstractLoginConsentViewModel;

public class LoginConsentNewUserViewModel extends AbstractLoginConsentViewModel {

    /**
     * Short constructor that passes only navigation, observable and callback up to the parent
     * class, which supplies the remaining collaborators.
     */
    public LoginConsentNewUserViewModel(ConsentViewModelNavigation navigation,
                                        ConsentViewModelObservable observable,
                                        AbstractConsentViewModel.ConsentCallback consentCallback) {
        super(navigation, observable, consentCallback);
    }

    /**
     * Injecting constructor that hands an explicit ConsentManager and ResourceManager to the
     * parent, so tests or callers can supply their own.
     */
    public LoginConsentNewUserViewModel(ConsentViewModelNavigation navigation,
                                        ConsentViewModelObservable observable,
                                        ConsentManager consentManager,
                                        AbstractConsentViewModel.ConsentCallback consentCallback,
                                        ResourceManager resourceManager) {
        super(navigation, observable, consentManager, consentCallback, resourceManager);
    }

    @Override
    protected boolean canDecline() {
        // Always true, so new users are offered a way out of the consent screen.
        return true;
    }

    /**
     * @return the ID that must be used to fetch the decline button text
     */
    @Override
    public String getDeclineButtonId() {
        return "consent_cancel";
    }
}
