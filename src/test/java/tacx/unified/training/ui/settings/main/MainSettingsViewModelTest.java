/*
 * Opens the main settings view model twice, once for a signed-in user and once in skip mode, and
 * checks the menu rows it builds and where pressing a row leads. openSettings starts the view
 * model, calls waitFor once, and clears the recorded calls. Each assertion therefore sees only
 * what the press caused.
 */
package tacx.unified.training.ui.settings.main;

import static org.junit.Assert.assertEquals;
import static tacx.unified.training.AppTestSupport.recorder;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.training.AppTestSupport;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;

/** The settings tab: the menu of a signed-in user opens my profile; in skip mode the menu offers a sign-in instead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainSettingsViewModelTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    private final List<String> mCalls = new ArrayList<>();

    private MainSettingsViewModel openSettings() {
        final MainSettingsViewModel settings = new MainSettingsViewModel(recorder(MainSettingsNavigation.class, mCalls),
                recorder(MainSettingsObservable.class, mCalls));
        settings.start();
        // The condition is always true, so this returns as soon as waitFor first checks it.
        waitFor(() -> true);
        mCalls.clear();
        return settings;
    }

    /**
     * Maps each child row to its setting type, keeping order, so a whole menu is compared in one
     * assertEquals.
     */
    private static List<MainSettingsItemType> menu(final MainSettingsViewModel settings) {
        return settings.getChildSettings().stream().map(item -> item.getSetting()).collect(Collectors.toList());
    }

    @Test
    public void menuFollowsTheSignInState() {
        AppTestSupport.featureManager();
        final UserManager userManager = AppTestSupport.userManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());

        MainSettingsViewModel settings = openSettings();
        // The signed-in menu has five rows, with the profile first and log out last.
        assertEquals(List.of(MainSettingsItemType.MY_PROFILE, MainSettingsItemType.TRAINING_SETTINGS,
                MainSettingsItemType.CONNECTION_MANAGER, MainSettingsItemType.ABOUT_THE_APP, MainSettingsItemType.LOG_OUT), menu(settings));
        // Row 0 is MY_PROFILE, and pressing it is recorded as openChildSetting:[MY_PROFILE] and
        // nothing else.
        settings.onChildSettingItemPressed(settings.getChildSettings().get(0));
        assertEquals(List.of("openChildSetting:[MY_PROFILE]"), mCalls);
        settings.stop();

        // Skip mode on the same user manager drops the profile and training rows and swaps log out
        // for log in.
        userManager.setSkipMode(true);
        settings = openSettings();
        assertEquals(List.of(MainSettingsItemType.CONNECTION_MANAGER, MainSettingsItemType.ABOUT_THE_APP, MainSettingsItemType.LOG_IN),
                menu(settings));
        // Index 2 is LOG_IN; only the last recorded call is asserted, and it must be
        // openSsoLoginPage.
        settings.onChildSettingItemPressed(settings.getChildSettings().get(2));
        assertEquals("openSsoLoginPage", mCalls.get(mCalls.size() - 1));
        settings.stop();
    }
}
