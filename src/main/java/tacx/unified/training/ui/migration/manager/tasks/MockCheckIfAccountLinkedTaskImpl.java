/*
 * Imitates the linked-account check without network calls. After the base class's delayed tick, it
 * builds a Tacx user info from fixed token and uuid constants and picks one outcome from the
 * migration manager's mock flags.
 */
package tacx.unified.training.ui.migration.manager.tasks;

import tacx.unified.InstanceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CheckIfAccountLinkedCallback;

/**
 * Mock task to simulate checking if a user is linked
 */
public class MockCheckIfAccountLinkedTaskImpl extends BaseMockMigrationTask implements MigrationTask {

    private static final String MOCK_TACX_TOKEN = "tacx:token";
    private static final String MOCK_UUID = "uuid";

    private final GarminMigrationManager mGarminMigrationManager;
    private final CheckIfAccountLinkedCallback mCallback;

    public MockCheckIfAccountLinkedTaskImpl(GarminMigrationManager garminMigrationManager, CheckIfAccountLinkedCallback callback) {
        // Takes the scheduler from the shared InstanceManager; the other constructor lets one be
        // passed in.
        this(garminMigrationManager, InstanceManager.sharedInstance().getScheduler(), callback);
    }

    public MockCheckIfAccountLinkedTaskImpl(GarminMigrationManager garminMigrationManager, Scheduler scheduler, CheckIfAccountLinkedCallback callback) {
        super(scheduler);
        this.mGarminMigrationManager = garminMigrationManager;
        this.mCallback = callback;
    }

    @Override
    protected void runWithDelay() {
        UserInfo tacxUserInfo = new UserInfo.UserInfoBuilder(MOCK_TACX_TOKEN, MOCK_UUID).build();

        // Flags are checked in order, so the migrated-user flag wins when both are set; with
        // neither set, the account is reported as not linked.
        if (mGarminMigrationManager.isMockingMigratedTacxUser()) {
            mCallback.onUserLinked(tacxUserInfo);
        } else if (mGarminMigrationManager.isMockingFailedTacxUserCheck()) {
            // Reports failure with code 408 and a mocked timeout message straight to onError.
            mCallback.onError(new RequestException(408, "Timeout occurred checking if user is linked (Mocked)"));
        } else {
            mCallback.onUserNotLinked(tacxUserInfo);
        }
    }
}
