package tacx.android.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tacx.android.ui.notifications.HomeNoticesTest.openNotice;
import static tacx.android.ui.notifications.HomeNoticesTest.root;
import static tacx.android.ui.notifications.HomeNoticesTest.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;
import standin.store.StoreServer;
import tacx.android.StartAppTest;
import tacx.unified.InstanceManager;

/**
 * A newer version of the app in the store (the store stand-in's page, read at the app's start): the home tab's notice
 * asks for the update; its button opens the app's store page, and "Later" keeps it away for that version.
 */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class UpdateAppNoticeTest {

    private static final String NOTICE = "A new version of the app is available.";

    private static CloudServer sServer;
    private static StoreServer sStore;

    /** The store has the newer version before the app starts, as the app reads it at its start. */
    @BeforeClass
    public static void startServers() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        sStore = StoreServer.start();
        sStore.setVersion("tacx.android", "4.30.0");
        System.setProperty(StoreServer.URL_PROPERTY, sStore.baseUrl());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty(CloudServer.URL_PROPERTY);
        System.clearProperty(StoreServer.URL_PROPERTY);
        sServer.stop();
        sStore.stop();
    }

    /** A user with an e-mail: the update notice is the only one. */
    @Before
    public void userWithEmail() {
        sServer.put(HomeNoticesTest.PROFILE, "{\"uuid\":\"uuid\",\"email\":\"rider@example.invalid\"}");
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void updateOpensTheStorePage() {
        final FragmentActivity root = root();
        final View dialog = openNotice(root, NOTICE);
        assertNotNull(text(dialog, "Update available"));
        text(dialog, "Update").performClick();
        final Intent store = shadowOf(root).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=tacx.android", store.getDataString());
    }

    @Test
    public void laterKeepsItAwayForThatVersion() {
        final FragmentActivity root = root();
        text(openNotice(root, NOTICE), "Later").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("dialog closed", ShadowDialog.getLatestDialog().isShowing());
        assertNull(text(root.getWindow().getDecorView(), NOTICE));
        // the version that the next start's notice compares the store's with (ToastListFactoryTest)
        assertEquals("4.30.0", InstanceManager.settingsManager().getDismissedStoreVersion());
    }
}
