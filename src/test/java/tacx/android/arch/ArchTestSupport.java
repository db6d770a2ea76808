/*
 * Starts Koin with the app's five modules for tests, after putting a signed-in user into the
 * TrainingInstanceManager singleton. That user's DefaultUserManager has a third-party
 * authentication manager that reports itself signed out and fails every token request at once.
 * startKoin and stopKoin must be called in pairs: Koin's global context can only be started once
 * until it is stopped.
 */
package tacx.android.arch;

import org.koin.android.java.KoinAndroidApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;
import org.robolectric.RuntimeEnvironment;

import tacx.android.arch.di.ManagersModuleKt;
import tacx.android.arch.di.NetworkModuleKt;
import tacx.android.arch.di.ResourcesModuleKt;
import tacx.android.arch.di.UseCasesModuleKt;
import tacx.android.arch.di.ViewModelsModuleKt;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.DefaultUserManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.LocaleProvider;
import tacx.unified.util.ResultHandler;

/**
 * Test support: a signed-in user and Koin started with the app's modules, as TacxApplication starts it.
 */
final class ArchTestSupport {

    /**
     * The REST path of the badge and challenge service on the stand-in cloud.
     */
    static final String BADGE_CHALLENGE_API = "/api/badge-challenge-api/v1";

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ArchTestSupport() {
    }

    static void startKoin() {
        // The anonymous authentication manager stands in for the third-party sign-in, so the user
        // counts as signed in only through the token in UserInfo below.
        final UserManager userManager = new DefaultUserManager(new LocaleProvider(), new GarminAuthenticationManager() {
            @Override
            public boolean isLoggedIn() {
                return false;
            }

            @Override
            protected void retrieveToken(ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> callback) {
                // The token request fails at once instead of waiting, so any caller gets an
                // immediate failure and nothing is left pending.
                callback.onFailure(new ThirdPartyAuthenticationException("signed in without Garmin"));
            }

            // Log output of the authentication manager is dropped.
            @Override
            protected void writeLog(String string) {
            }
        });
        // The user has the token "token" and an empty id.
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "").build());
        // Installed on the shared singleton before Koin starts.
        TrainingInstanceManager.getInstance().setUserManager(userManager);
        // Level.ERROR keeps Koin's own logging down to errors.
        DefaultContextExtKt.startKoin(KoinAndroidApplication.create(RuntimeEnvironment.getApplication(), Level.ERROR).modules(
            ViewModelsModuleKt.getViewModelsModule(),
            UseCasesModuleKt.getUseCasesModule(),
            NetworkModuleKt.getNetworkModule(),
            ResourcesModuleKt.getResourcesModule(),
            ManagersModuleKt.getManagersModule()
        ));
    }

    /**
     * Clears the global Koin context, so the next startKoin does not fail because Koin is already
     * started.
     */
    static void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }
}
