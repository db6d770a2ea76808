package tacx.android.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import tacx.android.ui.login.pages.SsoLoginPageActivity;
import tacx.android.ui.root.RootActivity;

/**
 * The start-up leads to the root screen or to the sign-in page, by the tags its view model opens.
 */
public class StartupNavigationTest {

    @Test
    public void startupTagsResolveToRootAndSignInScreens() {
        StartupNavigation navigation = new StartupNavigation();

        assertEquals(RootActivity.class, navigation.getActivityByTag("ROOT"));
        assertEquals(SsoLoginPageActivity.class, navigation.getActivityByTag("SSO_LOGIN_PAGE_ACTIVITY"));
        assertNull(navigation.getActivityByTag("UNKNOWN"));
    }
}
