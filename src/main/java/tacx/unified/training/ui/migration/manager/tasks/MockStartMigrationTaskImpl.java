/*
 * Simulates the start-of-migration user check without any network calls. The mock flags on the
 * migration manager decide which StartMigrationCallback outcome is reported. The scheduler is
 * passed to the base task, and the shorter constructor takes it from the shared InstanceManager.
 */
package tacx.unified.training.ui.migration.manager.tasks;

import tacx.unified.InstanceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.StartMigrationCallback;

/**
 * Mocks call to check if current Garmin User exists already.
 */
public class MockStartMigrationTaskImpl extends BaseMockMigrationTask implements MigrationTask {

    private final GarminMigrationManager mGarminMigrationManager;
    private final StartMigrationCallback mStartMigrationCallback;

    public MockStartMigrationTaskImpl(GarminMigrationManager garminMigrationManager,
                                      StartMigrationCallback startMigrationCallback) {
        this(garminMigrationManager,
             startMigrationCallback,
             InstanceManager.sharedInstance().getScheduler());
    }

    public MockStartMigrationTaskImpl(GarminMigrationManager garminMigrationManager,
                                      StartMigrationCallback startMigrationCallback,
                                      Scheduler scheduler) {
        super(scheduler);
        mGarminMigrationManager = garminMigrationManager;
        mStartMigrationCallback = startMigrationCallback;
    }

    @Override
    protected void runWithDelay() {
        // The existing-user flag is checked first, so when both mock flags are set the task
        // reports an existing user instead of an error.
        if (mGarminMigrationManager.isMockingExistingGarminUser()) {
            mStartMigrationCallback.onGarminUserAlreadyExists();
        } else if (mGarminMigrationManager.isMockingFailedGarminUserCheck()) {
            mStartMigrationCallback.onError(new AuthenticationException("Error trying to retrieve Garmin user"));
        } else {
            // With neither flag set, readiness is reported using fixed literal tokens, so callers
            // get the same user info and Tacx token on every run.
            mStartMigrationCallback.onMigrationReadyToStart(new UserInfo.UserInfoBuilder("sso:token", null).build(), "tacx:token");
        }
    }
}
