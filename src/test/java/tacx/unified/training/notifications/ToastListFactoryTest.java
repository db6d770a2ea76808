/*
 * Checks which notices ToastListFactory builds and in what order, and that declining the update
 * notice keeps it out of the next build. Each test sets a settings value, then calls startAndShow,
 * which builds a new list, attaches mNavigation and returns the simple class names of the notices
 * in list order. The store provider always reports 4.30.0 and answers retrieveLatest at once.
 * setUp prepares the shared managers the build uses.
 */
package tacx.unified.training.notifications;

import static org.junit.Assert.assertEquals;
import static tacx.unified.training.AppTestSupport.recorder;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.notifications.updateappversion.UpdateAppVersionToastDialogNavigation;
import tacx.unified.training.util.StoreVersionCallback;
import tacx.unified.training.util.StoreVersionProvider;

/** The notices as Essentials builds them: a newer store version asks for an update until it is declined; an old OS warns first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastListFactoryTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    /**
     * The navigation recorder appends each call here by method name, e.g. "dismiss" when the
     * cancel button runs.
     */
    private final List<String> mCalls = new ArrayList<>();
    private ToastList mToastList;
    /**
     * Stays null until a notice's showDialog hands its dialog to mNavigation.
     */
    private ToastDialog mDialog;
    /** Held as the home card holds it: the list refers to its navigation only weakly. */
    private final ToastListNavigation mNavigation = dialog -> mDialog = dialog;
    /**
     * retrieveLatest calls back at once with the same value getLatestVersion returns, so the store
     * answer is ready within the build.
     */
    private final StoreVersionProvider mStore = new StoreVersionProvider() {
        @Override
        public String getLatestVersion() {
            return "4.30.0";
        }

        @Override
        public void retrieveLatest(final StoreVersionCallback callback) {
            callback.updateVersion(getLatestVersion());
        }
    };

    @Before
    public void setUp() {
        // Runs before each test, so the environment, feature, user and firmware managers exist
        // before startAndShow builds the list.
        TrainingInstanceManager.getInstance().setEnvironmentManager(AppTestSupport.environmentManager());
        AppTestSupport.featureManager();
        AppTestSupport.userManager();
        AppTestSupport.firmwareManager();
    }

    /** A start of the app as Essentials does it: the notices are built, then shown in the order the home card takes them. */
    private List<String> startAndShow() {
        // A new factory and list on every call, so after a dismissal the second call only sees
        // what that dismissal left in shared state, not in the old list.
        mToastList = new ToastListFactory(false, AppTestSupport.userManager(), mStore).generateToastList();
        mToastList.setToastListNavigation(mNavigation);
        waitFor(() -> true);
        // Class names in list order, e.g. ["OutdatedOsToast", "UpdateAppVersionToast"] for the
        // settings value 22.
        return mToastList.get().stream().map(toast -> toast.getClass().getSimpleName()).collect(Collectors.toList());
    }

    @Test
    public void newerStoreVersionAsksForAnUpdateUntilDeclined() {
        // With 35 the list holds only the update notice; with 22 in the other test the OS notice
        // comes in front of it.
        AppTestSupport.settingsManager(35);
        assertEquals(List.of("UpdateAppVersionToast"), startAndShow());

        // Showing the dialog fills mDialog through mNavigation; the recorder is attached
        // afterwards, so only button actions end up in mCalls.
        mToastList.get().iterator().next().showDialog();
        mDialog.setToastDialogNavigation(recorder(UpdateAppVersionToastDialogNavigation.class, mCalls));
        final Set<ToastDialogButton> buttons = mDialog.getButtons();
        // get() throws if the dialog has no cancel-styled button; the recorded "dismiss" shows
        // that button dismisses through the navigation.
        buttons.stream().filter(button -> button.getStyle() == ToastDialogButtonStyle.CANCEL).findFirst().get().runAction();
        assertEquals(List.of("dismiss"), mCalls);

        // After declining, a fresh build holds no notice at all.
        assertEquals(List.of(), startAndShow());
    }

    @Test
    public void outdatedOsWarningComesFirst() {
        AppTestSupport.settingsManager(22);
        assertEquals(List.of("OutdatedOsToast", "UpdateAppVersionToast"), startAndShow());
    }
}
