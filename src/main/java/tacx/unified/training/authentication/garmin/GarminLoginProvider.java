package tacx.unified.training.authentication.garmin;

import javax.annotation.Nonnull;

/**
 * Login results are reported through the passed handler; logOut has no way to report a result.
 */
public interface GarminLoginProvider {

    /**
     * Starts the login process on the third party provider
     */
    void logIn(@Nonnull GarminLoginResultHandler resultHandler);

    /**
     * Starts the logout process on the third party provider
     */
    void logOut();
}
