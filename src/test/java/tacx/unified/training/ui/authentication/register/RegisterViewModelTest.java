/*
 * Registers through RegisterViewModel with an e-mail the account server already holds, then plays
 * the consent screen's part by hand. The navigation and pre-consent recorders keep each call's
 * arguments in mArguments, which is how the test gets the consent callback passed to openConsent
 * and the exception passed to onPreConsentFailed. The test passes when the last recorded call is
 * the notification with the localized account_already_exists_full text.
 */
package tacx.unified.training.ui.authentication.register;

import static org.junit.Assert.assertEquals;
import static tacx.unified.training.AppTestSupport.recorder;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentException;

/** Registration with an e-mail that already has an account: after the consent step the user is told so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterViewModelTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    private final List<String> mCalls = new ArrayList<>();
    /**
     * Filled by the recorders that are given it, keyed by method name, holding that call's
     * arguments.
     */
    private final Map<String, Object[]> mArguments = new HashMap<>();

    @Test
    public void existingAccountIsReported() throws Exception {
        // The finally block stops the server even when an assertion or wait fails.
        final CloudServer server = AppTestSupport.startCloud();
        try {
            server.put("/api/tacx-account/user/v1/accounts/rider@example.com", "{\"email\":\"rider@example.com\",\"password\":\"secret1\"}");
            AppTestSupport.featureManager();
            AppTestSupport.userManager();
            final RegisterViewModel register = new RegisterViewModel(recorder(RegisterViewModelNavigation.class, mCalls, mArguments),
                    recorder(RegisterViewModelObservable.class, mCalls));
            register.onNameTextChanged("Rider");
            register.onEmailTextChanged("rider@example.com");
            register.onPasswordTextChanged("secret12");
            // The tap leads the navigation to openConsent, whose first argument is the consent
            // callback used below.
            register.onRegisterTapped();

            // the consent screen the navigation opens: it first lets the account be created
            final AbstractConsentViewModel.ConsentCallback consent = (AbstractConsentViewModel.ConsentCallback) mArguments.get("openConsent")[0];
            // Pre-consent reports back to a recorder; the wait ends once that recorder has
            // received onPreConsentFailed.
            consent.handlePreConsent(recorder(AbstractConsentViewModel.PreConsentCallback.class, mCalls, mArguments));
            waitFor(() -> mArguments.containsKey("onPreConsentFailed"));
            // The failure is handed back as consent not given, after which the notification below
            // is expected as the last recorded call.
            consent.consentNotGiven((ConsentException) mArguments.get("onPreConsentFailed")[0]);

            assertEquals("onNotificationChanged:[" + InstanceManager.resourceManager().getStringByKey("account_already_exists_full") + "]",
                    mCalls.get(mCalls.size() - 1));
        } finally {
            AppTestSupport.stopCloud(server);
        }
    }
}
