package tacx.android.ui.dynamiclink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.cloud.CloudServer;
import tacx.android.StartAppTest;
import tacx.android.ui.activity.moderndetails.ActivityDetailsActivity;
import tacx.android.ui.startup.SplashActivity;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;

/**
 * Links from outside reach the app as Play services hands them over: a VIEW of the link, resolved through the manifest,
 * with the resolved link in its extra. A workout link opens that workout's details, an activity link that ride's.
 */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class DynamicLinkActivityTest {

    private static CloudServer sServer;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(CloudServer.URL_PROPERTY);
        sServer.stop();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * The first link starts the app through its splash screen, the second reaches the running app. Each opens its
     * details screen.
     */
    @Test
    public void workoutAndActivityLinksOpenTheirDetails() {
        sServer.put("/api/tacx-cloud/activity/v1/a1", "{\"uuid\":\"a1\",\"name\":\"Morning ride\",\"creatorUuid\":\"uuid\",\"createdOn\":\"2024-05-01T10:00:00Z\","
                + "\"workoutUuid\":\"w1\",\"workout\":{\"uuid\":\"w1\",\"trainingType\":\"video\"}}");
        TrainingInstanceManager.getInstance().getUserManager().setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());

        final Intent workout = follow("https://example.invalid/workout?uuid=w1", SplashActivity.class);
        assertEquals(WorkoutDetailsActivity.class.getName(), workout.getComponent().getClassName());
        final Bundle expected = WorkoutDetailsActivity.createBundle("w1");
        expected.keySet().forEach(key -> assertEquals(key, expected.get(key), workout.getExtras().get(key)));
        StartAppTest.show(Robolectric.buildActivity(WorkoutDetailsActivity.class, workout).setup().visible().get());

        final Intent ride = follow("https://example.invalid/activity?uuid=a1");
        assertEquals(ActivityDetailsActivity.class.getName(), ride.getComponent().getClassName());
        final Activity details = Robolectric.buildActivity(ActivityDetailsActivity.class, ride).setup().visible().get();
        final ArrayList<View> found = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            details.getWindow().getDecorView().findViewsWithText(found, "Morning ride", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        StartAppTest.show(details);
    }

    /**
     * A link the app cannot read starts the splash screen, and the link screen closes, so going back does not reopen it.
     */
    @Test
    public void unreadableLinkClosesForTheSplashScreen() {
        final String link = "https://example.invalid/unknown";
        final Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DynamicLinkActivity.class);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(link, link, 0, 0L, null, null), view,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        final Activity activity = Robolectric.buildActivity(DynamicLinkActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * Hands the link to the activity that the manifest resolves it to, then opens the screens it starts on the way
     * ({@code via}); returns the intent of the screen that it starts in the end.
     */
    private static Intent follow(final String link, final Class<?>... via) {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(link, link, 0, 0L, null, null), view,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        final List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
        assertEquals("activities for " + link, 1, found.size());
        Activity activity = Robolectric.buildActivity(DynamicLinkActivity.class, view.setClassName(app, found.get(0).activityInfo.name)).setup().get();
        for (Class<?> screen : via) {
            activity = StartAppTest.next(activity);
            assertEquals(screen, activity.getClass());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }
}
