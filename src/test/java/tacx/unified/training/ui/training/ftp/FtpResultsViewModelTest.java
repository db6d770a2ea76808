/*
 * Checks the two buttons of the FTP result dialog for an old FTP of 200 and a test result of 240.
 * press() builds a fresh view model from recorder proxies of the navigation, the observable and
 * the callback. It starts the model, waits until the button list has been published, and runs one
 * button's action. All three proxies log into mCalls, so after each press the test sees the
 * discard and close calls in order and then reads the stored threshold power.
 */
package tacx.unified.training.ui.training.ftp;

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

import tacx.unified.training.AppTestSupport;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/** The FTP result after a test ride: "update" makes the new value the rider's FTP, "skip" keeps the old one; both close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FtpResultsViewModelTest {

    /**
     * Test rule for the shared managers that the view model reaches through AppTestSupport.
     */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    /**
     * Recorder log of calls, with entries such as "discard" or "ftpResultsClosed:[activity-1]".
     */
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Last arguments per method name, filled only by the observable recorder; press() reads the
     * button list from it.
     */
    private final Map<String, Object[]> mArguments = new HashMap<>();

    /**
     * Builds the dialog with 200 as the old FTP and 240 as the new one. It waits because the
     * button list may be published asynchronously. mCalls is cleared only after the wait, so the
     * assertions see only what the button's action caused. The unchecked cast relies on the first
     * argument of onButtonSpecListChanged being the button list.
     */
    @SuppressWarnings("unchecked")
    private void press(final int button) {
        final FtpResultsViewModel result = new FtpResultsViewModel(recorder(BaseDialogNavigation.class, mCalls),
                recorder(DialogViewModelObservable.class, mCalls, mArguments), 200, 240, "activity-1", recorder(FtpResultsViewModel.Callback.class, mCalls));
        result.start();
        waitFor(() -> mArguments.containsKey("onButtonSpecListChanged"));
        mCalls.clear();
        ((List<BaseDialogViewModel.ButtonSpec>) mArguments.get("onButtonSpecListChanged")[0]).get(button).getAction().run();
    }

    @Test
    public void updateStoresTheNewFtpAndSkipKeepsTheOld() {
        final UserManager userManager = AppTestSupport.userManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        // Sets the old FTP, so skipping can be told apart from updating.
        userManager.getUserProfile().setThresholdPower(200);

        // Button 0 is skip: the dialog closes and the stored FTP stays at 200.
        press(0);
        assertEquals(List.of("discard", "ftpResultsClosed:[activity-1]"), mCalls);
        assertEquals(200, userManager.getUserProfile().getThresholdPower(), 0);

        // Button 1 is update: the same two calls, and the FTP becomes 240.
        press(1);
        assertEquals(List.of("discard", "ftpResultsClosed:[activity-1]"), mCalls);
        assertEquals(240, userManager.getUserProfile().getThresholdPower(), 0);
    }
}
