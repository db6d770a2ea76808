/*
 * Checks which page start-up opens for three cases: a signed-out user, a signed-in user or skip
 * mode, and a session whose Garmin token refresh fails. Each test sets the user state on one
 * shared user manager and then runs a fresh StartupViewModel through startUp(). The navigation
 * stub writes one label per opened page into mOpened, and the test compares that list with the
 * single page it expects.
 */
package tacx.unified.training.ui.startup;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.DefaultUserManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.LocaleProvider;
import tacx.unified.util.ResultHandler;

/** The start-up decision: root for a signed-in user or skip mode, the sign-in page otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupViewModelTest {

    /** A Garmin sign-in whose token can no longer be refreshed. */
    private static class ExpiredGarminAuthenticationManager extends GarminAuthenticationManager {
        /**
         * Reports no Garmin session.
         */
        @Override
        public boolean isLoggedIn() {
            return false;
        }

        /**
         * Any token refresh fails at once and synchronously, so start-up gets the failure before
         * start() returns.
         */
        @Override
        protected void retrieveToken(ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> callback) {
            callback.onFailure(new ThirdPartyAuthenticationException("expired"));
        }

        /**
         * Writes no log output.
         */
        @Override
        protected void writeLog(String string) {
        }
    }

    /**
     * Labels of the pages opened, in call order; it is shared by every startUp() call in a test,
     * so a test that starts up twice must clear it in between.
     */
    private final List<String> mOpened = new ArrayList<>();
    /**
     * Navigation stub that records "root" or "sso" and opens nothing.
     */
    private final StartupViewModelNavigation mNavigation = new StartupViewModelNavigation() {
        @Override
        public void openRoot() {
            mOpened.add("root");
        }

        @Override
        public void openSsoLoginPage() {
            mOpened.add("sso");
        }
    };
    /**
     * Built with the expired Garmin manager, so any path that refreshes a Garmin token gets a
     * failure.
     */
    private final UserManager mUserManager = new DefaultUserManager(new LocaleProvider(), new ExpiredGarminAuthenticationManager());

    /**
     * Each call builds a new view model on the same navigation and user manager, so the returned
     * list also holds pages opened by earlier calls.
     */
    private List<String> startUp() {
        new StartupViewModel(mNavigation, mUserManager).start();
        return mOpened;
    }

    @Test
    public void signedOutUserGetsTheSignInPage() {
        mUserManager.setUserInfo(null);
        assertEquals(List.of("sso"), startUp());
    }

    @Test
    public void signedInUserOrSkipModeGetsTheRoot() {
        // A plain token, so the root is expected.
        mUserManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        assertEquals(List.of("root"), startUp());

        // Without this, the second run would give ["root", "root"].
        mOpened.clear();
        mUserManager.setSkipMode(true);
        assertEquals(List.of("root"), startUp());
    }

    @Test
    public void garminSessionThatCannotBeRefreshedGetsTheSignInPage() {
        // Differs from the signed-in case only by the "sso:" token prefix; with the failing Garmin
        // refresh the result becomes the sign-in page instead of the root.
        mUserManager.setUserInfo(new UserInfo.UserInfoBuilder("sso:token", "uuid").build());
        assertEquals(List.of("sso"), startUp());
    }
}
