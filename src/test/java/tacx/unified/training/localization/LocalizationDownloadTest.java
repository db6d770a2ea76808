package tacx.unified.training.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.ui.login.pages.SsoLoginPageActivity;
import tacx.android.ui.startup.SplashActivity;
import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.file.FileType;

/**
 * The localization table download (job 32) in the started app: the content service's table replaces the texts at the
 * start; a newer one comes on a return to the foreground only when the scheduler says a check is due
 * (the tenth start), and the older table's file is then removed.
 */
@RunWith(StartAppTest.AppRunner.class)
@Config(shadows = StartAppTest.ShadowStringRetriever.class, instrumentedPackages = "tacx.android.streaming.jni")
public class LocalizationDownloadTest {

    private static final String LANGUAGE_RESOURCES = "/api/content-api/v1/languageresources/en";
    private static final String KEY = "training_test_title";
    private static CloudServer sServer;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        publish(20240101, "Table 1");
    }

    @AfterClass
    public static void stopCloud() {
        AppTestSupport.stopCloud(sServer);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void tableReachesTheResourceManagerAtStartAndANewOneWhenACheckIsDue() {
        // the launcher opens the SSO page, which shows the table's text; then both screens close
        final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        final ActivityController<SsoLoginPageActivity> sso = Robolectric.buildActivity(SsoLoginPageActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "Table 1".equals(((TextView) sso.get().findViewById(R.id.sso_description)).getText().toString());
        });
        assertEquals("Table 1", InstanceManager.resourceManager().getStringByKey(KEY));
        sso.pause().stop().destroy();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        publish(20240201, "Table 2");
        toForeground();
        assertEquals("Table 1", InstanceManager.resourceManager().getStringByKey(KEY));
        for (int start = 2; start <= 10; start++) {
            toForeground();
        }
        waitFor(() -> "Table 2".equals(InstanceManager.resourceManager().getStringByKey(KEY)));
        final File localization = new File(TrainingInstanceManager.getInstance().getDirectoryManager().getPath(FileType.LOCALIZATION));
        waitFor(() -> !new File(localization, "en_20240101.json").exists());
        assertTrue(new File(localization, "en_20240201.json").exists());
    }

    /** Stores a table in the stand-in content service and lists it as the English one. */
    private static void publish(final long version, final String title) {
        sServer.put("/content/i18n/en_" + version, "{\"" + KEY + "\": \"" + title + "\", \"sso_description\": \"" + title + "\"}");
        sServer.put(LANGUAGE_RESOURCES, "{\"version\": " + version + ", \"language\": \"en\", \"url\": \"/i18n/en_" + version + "\"}");
    }

    /** A screen is shown and closed, and the process goes to the background (as the process lifecycle sees it). */
    private static void toForeground() {
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        final long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
