package tacx.unified.training.ui.training.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;


import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.android.StartAppTest;
import tacx.android.services.AndroidTrainingNotificationService;
import tacx.android.ui.activity.moderndetails.ActivityDetailsActivity;
import tacx.android.ui.training.upload.TrainingActivityUploadActivity;
import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.BushidoDemoPeripheral;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.user.CachedUserProfile;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.user.UserManager;

/**
 * The end of a training in the started app (job 12): the ride is saved and uploaded, the upload screen follows it
 * until the cloud has made it an activity, then opens the activity's details.
 */
@RunWith(StartAppTest.AppRunner.class)
@Config(shadows = StartAppTest.ShadowStringRetriever.class, instrumentedPackages = "tacx.android.streaming.jni")
public class TrainingUploadTest {

    private static CloudServer sServer;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        // a rider known to the cloud who agreed to store rides, with an FTP of 200
        sServer.put("/api/tacx-cloud/user/v1/me", "{\"uuid\": \"rider-1\"}");
        sServer.put("/api/tacx-cloud/user/v1/me/profile", "{\"uuid\": \"rider-1\", \"consentsStoringData\": \"true\", \"thresholdPower\": \"200\"}");
    }

    @AfterClass
    public static void stopCloud() {
        AppTestSupport.stopCloud(sServer);
    }

    @Before
    public void signIn() throws ReflectiveOperationException {
        // each test is a fresh start of the app: its data sources are made anew, as in a new process
        final java.lang.reflect.Field dataSources = DataSources.class.getDeclaredField("sInstance");
        dataSources.setAccessible(true);
        dataSources.set(null, null);
        final UserManager userManager = TrainingInstanceManager.getInstance().getUserManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "rider-1").build());
        waitFor(() -> !(userManager.getUserProfile() instanceof CachedUserProfile));
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void rideOnTheDemoTrainerIsUploadedAndItsDetailsOpen() {
        // rides on the demo trainer are saved with the developer switch on
        InstanceManager.sharedInstance().getFeatureManager().setDeveloperModeEnabled(true);
        TrainingInstanceManager.getInstance().trainingFeatureManager().setSaveDemoEnabled(true);
        final TrainingAppStateManager appState = TrainingInstanceManager.getInstance().getTrainingAppStateManager();
        // Android hosts the training notification service that the training binds
        final AndroidTrainingNotificationService service = Robolectric.buildService(AndroidTrainingNotificationService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AndroidTrainingNotificationService.class), service.onBind(null));
        final BushidoDemoPeripheral demo = (BushidoDemoPeripheral) TrainingWiring.demoTrainer();
        demo.select();
        demo.connect();
        appState.selectFreeTraining(TrainingType.POWER, new TrainingAppStateContext());
        appState.start();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            demo.mockUpdate();
            appState.getTrainingManager().updateTimer();
        }
        // stopped and saved from the training screen in front, the app opens the upload screen
        final Activity training = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        appState.stop(TrainingAppStateManager.StopMode.SHOW_COOLDOWN);
        appState.save();
        demo.disconnect();
        demo.deselect();
        final Activity upload = StartAppTest.next(training);
        assertEquals(TrainingActivityUploadActivity.class, upload.getClass());
        final AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next.set(shadowOf(upload).getNextStartedActivity());
            return next.get() != null;
        });
        assertEquals(ActivityDetailsActivity.class.getName(), next.get().getComponent().getClassName());
        final String activityUuid = next.get().getStringExtra("ACTIVITY_UUID");
        assertNotNull("the ride is an activity in the cloud", sServer.get("/api/tacx-cloud/activity/v1/" + activityUuid));
    }

}
