/*
 * Drives the new-user login consent view model, using recorders for its navigation, observable and
 * callback that all write to one call list, so the test sees every call in order. The SharedState
 * rule supplies Android threads and a DefaultApiManager with no cloud. The consent manager is
 * built on that manager's cloud user and consent text endpoints.
 */
package tacx.unified.training.data.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tacx.unified.training.AppTestSupport.recorder;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentViewModelNavigation;
import tacx.unified.training.ui.consent.ConsentViewModelObservable;
import tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel;
import tacx.unified.training.ui.consent.login.newuser.LoginConsentNewUserViewModel;

/** The consent asked of a new user at login: no agreement before every box is ticked; declining ends the login without consent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentManagerImplTest {

    /**
     * Installs the Android thread manager and a DefaultApiManager for the test, and puts the
     * previous shared state back afterwards.
     */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    /**
     * Shared by all three recorders, so calls from navigation, observable and callback land
     * interleaved in the order they happen.
     */
    private final List<String> mCalls = new ArrayList<>();

    @Test
    public void newUserMustTickEveryBoxAndMayDecline() {
        final ConsentManagerImpl consentManager = new ConsentManagerImpl(TrainingInstanceManager.getInstance().getApiManager()
                .getCloudUserEndpoint(), TrainingInstanceManager.getInstance().getApiManager().getConsentTextEndpoint(), null);
        final LoginConsentNewUserViewModel consent = new LoginConsentNewUserViewModel(recorder(ConsentViewModelNavigation.class, mCalls),
                recorder(ConsentViewModelObservable.class, mCalls), consentManager,
                recorder(AbstractConsentViewModel.ConsentCallback.class, mCalls), InstanceManager.resourceManager());
        consent.start();
        final List<ConsentCheckboxViewModel> boxes = consent.getCheckboxViewModels();
        // More than one box is needed so that ticking only the first still leaves at least one
        // unticked.
        assertTrue(boxes.size() > 1);

        boxes.get(0).setCheckmarkChecked(true);
        // Cleared so the assertion below only sees calls caused by the consent press.
        mCalls.clear();
        consent.onConsentButtonPressed();
        // An empty list means that, with a box unticked, pressing consent reached none of the
        // three recorders.
        assertEquals(List.of(), mCalls);

        consent.onDeclineButtonPressed();
        // The recorder writes "name:[args]", so this prefix checks both the callback method and
        // the exception class given to it. The failure message shows the whole list.
        assertTrue(mCalls.toString(), mCalls.get(mCalls.size() - 1).startsWith("consentNotGiven:[tacx.unified.training.ui.consent.NoConsentGivenException"));
    }
}
