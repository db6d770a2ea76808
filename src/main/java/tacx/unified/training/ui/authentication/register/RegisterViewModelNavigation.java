package tacx.unified.training.ui.authentication.register;

import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.ui.base.BaseNavigation;

/**
 * Defines what navigation can be performed from the view model.
 */
public interface RegisterViewModelNavigation extends BaseNavigation {

    /**
     * Called when we need to display the consent screen for this.
     *
     * @param consentCallback
     *         the callback to notify when the consent has been given
     */
    void openConsent(final AbstractConsentViewModel.ConsentCallback consentCallback);

    /**
     * Called when we need to navigate back to the Login screen.
     */
    void openLoginScreen();

    /**
     * Called when we need to navigate back to the Home screen.
     */
    void openHomeScreen();
}
