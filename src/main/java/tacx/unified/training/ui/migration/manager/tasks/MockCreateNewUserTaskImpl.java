/*
 * Imitates the create-new-user task. After the base class's delayed tick, it takes the manager's
 * mocked Tacx user info and reports one outcome chosen by the mock flags.
 */
package tacx.unified.training.ui.migration.manager.tasks;

import tacx.unified.InstanceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CreateNewUserCallback;
import tacx.unified.training.user.UserManager;

/**
 * Mock task to simulate logging in a new user
 */
public class MockCreateNewUserTaskImpl extends BaseMockMigrationTask implements MigrationTask {

    private final GarminMigrationManager mGarminMigrationManager;
    private final UserManager mUserManager;
    private final CreateNewUserCallback mCreateNewUserCallback;

    public MockCreateNewUserTaskImpl(GarminMigrationManager garminMigrationManager, UserManager userManager,
                                     CreateNewUserCallback createNewUserCallback) {
        // Falls back to the InstanceManager scheduler when none is given.
        this(garminMigrationManager, userManager, createNewUserCallback, InstanceManager.sharedInstance().getScheduler());
    }

    public MockCreateNewUserTaskImpl(GarminMigrationManager garminMigrationManager, UserManager userManager,
                                     CreateNewUserCallback createNewUserCallback, Scheduler scheduler) {
        super(scheduler);

        this.mGarminMigrationManager = garminMigrationManager;
        this.mUserManager = userManager;
        this.mCreateNewUserCallback = createNewUserCallback;
    }


    @Override
    protected void runWithDelay() {
        UserInfo mockedTacxUserInfo = GarminMigrationManager.getMockedTacxUserInfo();
        // The existing-user flag is checked first and the failure flag next; with neither set, a
        // new user is reported as created.
        if (mGarminMigrationManager.isMockingExistingGarminUser()) {
            // Both success branches set the user info before notifying, as the real task does
            // through logUserIn.
            mUserManager.setUserInfo(mockedTacxUserInfo);
            mCreateNewUserCallback.onUserLoggedIn(mockedTacxUserInfo);
        } else if (mGarminMigrationManager.isMockingFailedGarminUserCheck()) {
            // Fails without touching the user manager, using a message-only
            // AuthenticationException.
            mCreateNewUserCallback
                    .onError(new AuthenticationException("Error trying to retrieve Garmin user"));
        } else {
            // The created path stores the same mocked user info as the logged-in path; only the
            // callback differs.
            mUserManager.setUserInfo(mockedTacxUserInfo);
            mCreateNewUserCallback.onUserCreated(mockedTacxUserInfo);
        }
    }



}
