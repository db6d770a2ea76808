/*
 * Tests the launcher's checks before a ride starts, using the demo trainer that TrainingWiring
 * keeps as a static instance. setUp registers the user manager with the training instance manager
 * and builds a launcher whose delegate and follow-up write their outcomes into mResults. A free
 * ride first asks for a connection and starts once the demo trainer is connected. A workout
 * limited to a premium subscription is refused for a user manager with no signed-in user.
 */
package tacx.unified.training.ui.workout.details.launcher;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.workout.WorkoutBuilder;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.start.FreeTrainingType;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManagerImpl;
import tacx.unified.training.user.DefaultUserManager;
import tacx.unified.training.user.UserManager;

/** The launcher's checks on the app's own demo trainer: a free ride starts, a subscription workout does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkoutLauncherTest {

    /**
     * Outcomes in order: "connection", "failed: <message>" or "start <type>".
     */
    private final List<String> mResults = new ArrayList<>();
    private final WorkoutLauncher.Delegate mDelegate = new WorkoutLauncher.Delegate() {
        @Override
        public void onTrainingStartFailed(String message) {
            mResults.add("failed: " + message);
        }

        @Override
        public void onTrainingRequiresConnection(tacx.unified.communication.peripherals.Capability capability) {
            mResults.add("connection");
        }
    };
    /**
     * Follow-up run when the checks pass; it records the training type that would start.
     */
    private final WorkoutLauncher.Followup mFollowup = (TrainingType usedTrainingType, TrainingAppStateContext context) -> mResults.add("start " + usedTrainingType);
    /**
     * No user is set on it, so it has no subscription.
     */
    private final UserManager mUserManager = new DefaultUserManager();
    private WorkoutLauncher mLauncher;

    @Before
    public void setUp() {
        final TrainingInstanceManager trainingInstanceManager = TrainingInstanceManager.getInstance();
        // as the app wires it: the data sources ask the user manager for the signed-in user
        trainingInstanceManager.setUserManager(mUserManager);
        // The collaborators passed as null are not needed for these two checks.
        mLauncher = new WorkoutLauncher(trainingInstanceManager.getTrainingAppStateManager(), null, null, mUserManager,
                InstanceManager.resourceManager(), InstanceManager.peripheralManager(),
                new CloudDeviceSettingsUpdateManagerImpl(DataSources.deviceDataRepository(), DataSources.deviceSettingsRepository(),
                        TrainingInstanceManager.trainingSettingsManager(), mUserManager),
                null, null, null);
        mLauncher.setDelegate(mDelegate);
        mLauncher.setFollowup(mFollowup);
    }

    /**
     * The demo trainer is static, so it is disconnected and deselected after each test to keep its
     * state from leaking into the next one.
     */
    @After
    public void tearDown() {
        TrainingWiring.demoTrainer().disconnect();
        TrainingWiring.demoTrainer().deselect();
    }


    /**
     * Selects the demo trainer before connecting it.
     */
    private void connectDemoTrainer() {
        TrainingWiring.demoTrainer().select();
        TrainingWiring.demoTrainer().connect();
    }

    @Test
    public void freeRideNeedsATrainerAndThenStarts() {
        // With no trainer connected, the delegate asks for a connection and nothing starts.
        mLauncher.performFreeTrainingChecks(FreeTrainingType.POWER);
        assertEquals(List.of("connection"), mResults);

        mResults.clear();
        connectDemoTrainer();
        mLauncher.performFreeTrainingChecks(FreeTrainingType.POWER);
        // The same check passes once the trainer is connected.
        assertEquals(List.of("start " + TrainingType.POWER), mResults);
    }

    @Test
    public void subscriptionWorkoutIsRefusedForAUserWithoutOne() {
        connectDemoTrainer();
        // A power workout that only the PREMIUM subscription may ride; the trainer is connected,
        // so only the subscription check can refuse it.
        final CourseItemViewModel workout = new CourseItemViewModel(new WorkoutBuilder()
                .setUuid("workout")
                .setCategory(EntityCategoryType.POWER)
                .setAllowedSubscriptions(Collections.singletonList(LegacySubscription.PREMIUM))
                .build(), false, null);

        // The same view model is passed as both the first and second argument.
        mLauncher.performWorkoutChecks(workout, workout, null);

        // The failure message reaches the delegate unchanged.
        assertEquals(List.of("failed: subscription_is_required"), mResults);
    }
}
