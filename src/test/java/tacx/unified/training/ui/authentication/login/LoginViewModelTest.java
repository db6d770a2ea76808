package tacx.unified.training.ui.authentication.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tacx.unified.training.AppTestSupport.recorder;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminLoginProvider;
import tacx.unified.training.authentication.garmin.GarminLoginResultHandler;
import tacx.unified.training.authentication.facebook.FacebookAuthenticator;
import tacx.unified.training.authentication.google.GoogleAuthenticator;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModel;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModelNavigation;
import tacx.unified.training.user.UserManager;

/** E-mail and password login against the stand-in account service: a wrong password shows the credentials error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginViewModelTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    /**
     * All recorders share this list, so its order is the order in which calls reached navigation,
     * observable and providers.
     */
    private final List<String> mCalls = new ArrayList<>();
    private UserManager mUserManager;
    private CloudServer mServer;
    private LoginViewModel mViewModel;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startCloud();
        // The only account on the server; the e-mail is part of the path.
        mServer.put("/api/tacx-account/user/v1/accounts/rider@example.com",
                "{\"email\":\"rider@example.com\",\"password\":\"secret1\"}");
        AppTestSupport.featureManager();
        mUserManager = AppTestSupport.userManager();
        mViewModel = new LoginViewModel(recorder(LoginViewModelNavigation.class, mCalls), recorder(LoginViewModelObservable.class, mCalls),
                recorder(FacebookAuthenticator.FacebookLoginProvider.class, mCalls),
                recorder(GoogleAuthenticator.GoogleLoginProvider.class, mCalls));
    }

    @After
    public void tearDown() {
        AppTestSupport.stopCloud(mServer);
    }

    private void logIn(final String password) {
        // Clearing the user first means a null uuid afterwards comes from this attempt, not from
        // an earlier login.
        mUserManager.setUserInfo(null);
        mCalls.clear();
        mViewModel.onEmailTextChanged("rider@example.com");
        mViewModel.onPasswordTextChanged(password);
        mViewModel.onTacxLoginTapped();
        // Waits for either outcome, success or error notice.
        waitFor(() -> mCalls.stream().anyMatch(call -> call.equals("openHomeScreen") || call.startsWith("onNotificationChanged")));
    }

    @Test
    public void wrongPasswordShowsTheCredentialsError() {
        logIn("wrong1");
        // A failed login stores no user uuid.
        assertNull(mUserManager.getUserUuid());
        // The last call is the notification with the localized title, message and button text, in
        // that order: login, credentials_error, default_dialog_positive_button.
        assertEquals("onNotificationChanged:[" + InstanceManager.resourceManager().getStringByKey("login") + ", "
                + InstanceManager.resourceManager().getStringByKey("credentials_error") + ", "
                + InstanceManager.resourceManager().getStringByKey("default_dialog_positive_button") + "]", mCalls.get(mCalls.size() - 1));
    }

    @Test
    public void malformedEmailIsRefusedBeforeAnyRequest() {
        mViewModel.onEmailTextChanged("rider-at-example");
        mViewModel.onPasswordTextChanged("secret1");
        // Cleared after the text changes, so only what the tap itself records is compared.
        mCalls.clear();
        mViewModel.onTacxLoginTapped();

        // Exactly two calls and no navigation or notification: the e-mail error is set, the
        // password error is cleared to null, and the tap stops at the field checks.
        assertEquals(List.of("onEmailErrorChanged:[" + InstanceManager.resourceManager().getStringByKey("email_error") + "]",
                "onPasswordErrorChanged:[null]"), mCalls);
    }

    @Test
    public void failedGarminLoginStartsAgainWhenThePageIsBack() {
        // The provider records each logIn and fails it at once with an exception.
        final GarminLoginViewModel garmin = new GarminLoginViewModel(recorder(GarminLoginViewModelNavigation.class, mCalls),
                recorder(GarminLoginViewModelObservable.class, mCalls), new GarminLoginProvider() {
                    @Override
                    public void logIn(final GarminLoginResultHandler resultHandler) {
                        mCalls.add("logIn");
                        resultHandler.onFailure(new ThirdPartyAuthenticationException("no network"));
                    }

                    @Override
                    public void logOut() {
                    }
                });
        // start, stop, start: each start asks the provider to log in again after the earlier
        // failure, giving two logIn entries.
        garmin.start();
        garmin.stop();
        garmin.start();

        // Counts only "logIn" entries, since the view model's navigation and observable calls land
        // in the same list.
        assertEquals(2, mCalls.stream().filter("logIn"::equals).count());
    }
}
