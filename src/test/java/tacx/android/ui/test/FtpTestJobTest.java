/*
 * Starts the app against a CloudServer that knows one rider, logs that rider in and sets the
 * profile's FTP to 200. It then drives the training test screen: the screen shows the value,
 * rejects an out-of-range edit and keeps an in-range one, writes it to the server's profile when
 * paused, and opens the FTP test workout. The test and the screen share the user manager's
 * profile, so it must be loaded before the activity starts.
 */
package tacx.android.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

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
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.CachedUserProfile;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;

/**
 * The FTP test screen in the started app (job 29): it shows the rider's FTP, takes an edit in range only, saves it to
 * the cloud profile when the screen pauses, and opens the FTP test workout's details.
 */
@RunWith(StartAppTest.AppRunner.class)
@Config(shadows = StartAppTest.ShadowStringRetriever.class, instrumentedPackages = "tacx.android.streaming.jni")
public class FtpTestJobTest {

    /**
     * Static, so one server serves the whole class from the first test to the last.
     */
    private static CloudServer sServer;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        // The app finds the server through this property.
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        // a rider known to the cloud, without a paid subscription
        sServer.put("/api/tacx-cloud/user/v1/me", "{\"uuid\": \"rider-1\"}");
    }

    @AfterClass
    public static void stopCloud() {
        AppTestSupport.stopCloud(sServer);
    }

    @After
    public void stopKoin() {
        // Stops the Koin context that the started app created, so the next test's app start can
        // create it again.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void ftpTestEditsTheFtpAndOpensTheTestWorkout() {
        final UserManager userManager = TrainingInstanceManager.getInstance().getUserManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "rider-1").build());
        // Waits until the loaded profile replaces the cached one, so the FTP set next lands on the
        // profile the screen reads.
        AppTestSupport.waitFor(() -> !(userManager.getUserProfile() instanceof CachedUserProfile));
        userManager.getUserProfile().setThresholdPower(200);

        final ActivityController<TrainingTestActivity> controller = Robolectric.buildActivity(TrainingTestActivity.class).setup();
        final TrainingTestActivity activity = controller.get();
        // Lets the first frame run its bindings, so the field holds the profile's value before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the first frame runs the bindings
        final EditText value = activity.findViewById(R.id.text_setting_value);
        final TextInputLayout holder = activity.findViewById(R.id.text_setting_value_holder);
        // The value is shown as a decimal, so 200 appears as "200.0".
        assertEquals("200.0", value.getText().toString());

        // out of range: the error shows and the profile keeps its FTP; in range: no error, the profile takes it
        value.setText("5000");
        // Idling runs the edit's handling before the error and the profile are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(holder.getError());
        assertEquals(200, userManager.getUserProfile().getThresholdPower(), 0);
        value.setText("250");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(holder.getError());
        assertEquals(250, userManager.getUserProfile().getThresholdPower(), 0);

        // Pausing the screen sends the profile to the cloud; the wait polls the stored body until
        // it holds "250" or "250.0" as a quoted value. Before anything is stored, String.valueOf
        // yields "null", which does not match, so the polling goes on.
        controller.pause();
        AppTestSupport.waitFor(() -> String.valueOf(sServer.get("/api/tacx-cloud/user/v1/me/profile")).matches(".*\"thresholdPower\":\"250(\\.0)?\".*"));

        // The screen is resumed first, so it is active again when its button is pressed.
        controller.resume();
        ((ViewGroup) activity.findViewById(R.id.ftp_setting).getParent()).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The workout details must open on the FTP test workout that the environment manager
        // names.
        assertEquals(TrainingInstanceManager.getInstance().getEnvironmentManager().getFtpTestUuid(),
                next.getStringExtra("KEY_FULL_COURSE_UUID"));
    }
}
