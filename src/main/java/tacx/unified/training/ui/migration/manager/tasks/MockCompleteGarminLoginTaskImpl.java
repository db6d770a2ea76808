/*
 * Imitates completing a Garmin login. After the base class's delayed tick, it reads the migration
 * manager's mock flags and reports one of the three outcomes the real login task can give. User
 * info is set only on success.
 */
package tacx.unified.training.ui.migration.manager.tasks;

import tacx.unified.InstanceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CompleteLoginCallback;
import tacx.unified.training.user.UserManager;

/**
 * Mock task for migrating account
 */
public class MockCompleteGarminLoginTaskImpl extends BaseMockMigrationTask implements MigrationTask {

    private final UserManager mUserManager;
    private final CompleteLoginCallback mCompleteLoginCallback;
    private final GarminMigrationManager mGarminMigrationManager;

    public MockCompleteGarminLoginTaskImpl(GarminMigrationManager garminMigrationManager, UserManager userManager,
                                           CompleteLoginCallback completeLoginCallback) {
        // Uses the shared InstanceManager scheduler; the four-argument constructor accepts another
        // one.
        this(garminMigrationManager, userManager, completeLoginCallback, InstanceManager.sharedInstance().getScheduler());
    }

    public MockCompleteGarminLoginTaskImpl(GarminMigrationManager garminMigrationManager, UserManager userManager,
                                           CompleteLoginCallback completeLoginCallback, Scheduler scheduler) {
        super(scheduler);

        this.mUserManager = userManager;
        this.mCompleteLoginCallback = completeLoginCallback;
        this.mGarminMigrationManager = garminMigrationManager;
    }

    @Override
    protected void runWithDelay() {
        // The existing-user flag takes precedence over the failure flag; with neither set, the
        // Garmin user is reported as unknown.
        if (mGarminMigrationManager.isMockingExistingGarminUser()) {
            // User info is set before onLoginSuccess, matching the order of the real task.
            mUserManager.setUserInfo(createGarminUserInfo());
            mCompleteLoginCallback.onLoginSuccess();
        } else if (mGarminMigrationManager.isMockingFailedGarminUserCheck()) {
            // The error is built from a message only, with no request error attached.
            mCompleteLoginCallback.onLoginError(new AuthenticationException("Error logging in Garmin User"));
        } else {
            mCompleteLoginCallback.onUnknownGarminUser();
        }
    }

    /*
    Sets 2 mock object to identify a stored Garmin user:
    1. The Garmin SSO token as a prefix to the Tacx auth token
    2. The Garmin GUID
     */
    private UserInfo createGarminUserInfo() {
        // Fixed token and uuid values plus a fixed Garmin ID, built anew on each success.
        UserInfo.UserInfoBuilder builder = new UserInfo.UserInfoBuilder("sso:token", "uuid");
        builder.garminID("garminGuid");

        return builder.build();
    }
}
