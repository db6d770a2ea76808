/*
 * Tracks whether the signed-in user still has to move to a Garmin-linked account, and runs each
 * migration step as a task that reports through a caller-supplied callback. It registers as a
 * UserManager delegate, so a login loads the cached UserInfo, and a logout or an expired session
 * clears it and sets the status back to UNKNOWN. Each public task method builds a task, stores it
 * in a field and runs it at once. The task is a real one wired to the Garmin authentication
 * manager and the cloud and identity endpoints, or a mock one when setupMocks has switched the
 * mock flow on. Mock tasks receive this manager, which exposes the mock flags through the
 * isMocking getters; reset switches the mock flow off again.
 */
package tacx.unified.training.ui.migration.manager;

import tacx.unified.logging.LogManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.iam.endpoint.IdentityEndpoint;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.ui.migration.MigrationStatus;
import tacx.unified.training.ui.migration.manager.tasks.CheckIfAccountLinkedTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.CompleteGarminLoginTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.CreateNewUserTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.MigrationTask;
import tacx.unified.training.ui.migration.manager.tasks.MockCheckIfAccountLinkedTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.MockCompleteGarminLoginTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.MockCreateNewUserTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.MockStartMigrationTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.StartMigrationTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CheckIfAccountLinkedCallback;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CompleteLoginCallback;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CreateNewUserCallback;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.StartMigrationCallback;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;

public class GarminMigrationManager implements UserManagerDelegate
{
    public static final int ERROR_CODE_TACX_USER_LINKED = 401;
    public static final int ERROR_CODE_USER_NOT_FOUND = 412;

    /**
     * Both GUID constants hold the same text, so a mocked Tacx user and a mocked Garmin user share
     * one GUID and differ only in token and Garmin ID.
     */
    public static final String MOCK_TACX_TOKEN = "tacx:token";
    public static final String MOCK_TACX_GUID = "guid";
    public static final String MOCK_GARMIN_TOKEN = "sso:token";
    public static final String MOCK_GARMIN_GUID = "guid";

    public static UserInfo getMockedGarminUserInfo()
    {
        // Only the Garmin variant sets a Garmin ID, and it reuses the GUID text, so
        // userNeedsToMigrate returns false for it unless UserManager is in skip mode.
        return new UserInfo.UserInfoBuilder(MOCK_GARMIN_TOKEN, MOCK_GARMIN_GUID).garminID(MOCK_GARMIN_GUID).build();
    }

    public static UserInfo getMockedTacxUserInfo()
    {
        return new UserInfo.UserInfoBuilder(MOCK_TACX_TOKEN, MOCK_TACX_GUID).build();
    }

    private final UserManager mUserManager;
    private final CloudUserEndpoint mCloudUserEndpoint;
    private final IdentityEndpoint mIdentityEndpoint;
    private final LogManager mLogManager;
    private final GarminAuthenticationManager mGarminAuthenticationManager;
    private final ResourceManager mResourceManager;

    /**
     * Starts at UNKNOWN and goes back to UNKNOWN on logout, session expiry and reset.
     */
    private MigrationStatus mMigrationStatus = MigrationStatus.UNKNOWN;

    /**
     * Null means no known user: userNeedsToMigrate then reports that migration is needed, and
     * outside the mock flow getUserIsLoggedIn reports false.
     */
    private UserInfo mUserInfo;
    /**
     * Each task field keeps the most recent task of its kind referenced after run; a new call
     * replaces the previous task.
     */
    private MigrationTask mCompleteLoginTask;
    private MigrationTask mStartMigrationTask;
    private MigrationTask mCreateUserTask;
    private MigrationTask mCheckIfAccountLinkedTask;

    // mocking vars
    private boolean mMockTransferFlow;

    private boolean mMockIsTacxUserMigrated;
    private boolean mMockIsTacxUserLoggedIn;
    private boolean mMockIsGarminUserExisting;
    private boolean mMockIsGarminUserLoggedIn;
    private boolean mMockMakeTacxUserCheckFail;
    private boolean mMockMakeGarminUserCheckFail;
    private boolean mMigrationFlowEnabled;
    /**
     * Only set and read through setMakeMigrationFail and getMakeMigrationFail, and reset leaves it
     * unchanged.
     */
    private boolean mMockMakeMigrationFail;

    public GarminMigrationManager(
        UserManager userManager,
        LogManager logManager,
        GarminAuthenticationManager garminAuthenticationManager,
        ResourceManager resourceManager,
        CloudUserEndpoint cloudUserEndpoint,
        IdentityEndpoint identityEndpoint
    )
    {
        mUserManager = userManager;
        mCloudUserEndpoint = cloudUserEndpoint;
        mIdentityEndpoint = identityEndpoint;
        mLogManager = logManager;
        mGarminAuthenticationManager = garminAuthenticationManager;
        mResourceManager = resourceManager;

        // Registering here means loggedIn, loggedOut and sessionExpired reach this instance from
        // construction onward.
        userManager.addDelegate(this);
    }

    @Override
    public void loggedIn() { mUserManager.retrieveUserInfo(userInfo -> mUserInfo = userInfo); }

    @Override
    public void loggedOut() { handleLogout(); }

    @Override
    public void sessionExpired() { handleLogout(); }

    /**
     * Shared by loggedOut and sessionExpired, so both end in the same state: no cached user and an
     * UNKNOWN status.
     */
    private void handleLogout()
    {
        mUserInfo = null;
        mMigrationStatus = MigrationStatus.UNKNOWN;
    }

    /**
     * Sets the cached user directly, without asking UserManager, so it can be overwritten by the
     * next loggedIn callback or cleared by a logout.
     */
    public void initialize(final UserInfo userInfo)
    {
        mUserInfo = userInfo;
    }

    public MigrationStatus getMigrationStatus()
    {
        return mMigrationStatus;
    }

    public boolean getMigrationFlowEnabled()
    {
        return true;
    }

    public void setMigrationFlowEnabled(final boolean migrationFlowEnabled)
    {
        mMigrationFlowEnabled = migrationFlowEnabled;
    }

    public void setMigrationStatus(final MigrationStatus migrationStatus)
    {
        mMigrationStatus = migrationStatus;
    }

    /**
     * The overload without arguments only changes the status; the overload that takes a
     * StartMigrationCallback runs the migration task.
     */
    public void startMigration()
    {
        mMigrationStatus = MigrationStatus.STARTED;
    }

    public void deferMigration()
    {
        mMigrationStatus = MigrationStatus.DEFERRED;
    }

    public void completeLogin(final CompleteLoginCallback completeLoginCallback)
    {
        // The task is built and run right away; which implementation is built depends on the mock
        // flag at the time of the call.
        mCompleteLoginTask = createCompleteLoginTask(completeLoginCallback);
        mCompleteLoginTask.run();
    }

    private MigrationTask createCompleteLoginTask(final CompleteLoginCallback callback)
    {
        // The mock flag is true only between a setupMocks call and the next reset.
        if (mMockTransferFlow)
        {
            return new MockCompleteGarminLoginTaskImpl(this, mUserManager, callback);
        }
        else
        {
            return new CompleteGarminLoginTaskImpl(
                mGarminAuthenticationManager,
                mUserManager,
                mCloudUserEndpoint,
                mIdentityEndpoint,
                callback
            );
        }
    }

    /**
     * Skip mode takes priority over everything else. Otherwise migration is needed when no user is
     * cached, or when the cached user has no Garmin ID. For example, the mocked Garmin user
     * returns false because its Garmin ID is set.
     */
    public boolean userNeedsToMigrate()
    {
        if (mUserManager.isInSkipMode())
        {
            return false;
        }

        return mUserInfo == null || mUserInfo.getGarminID() == null;
    }

    public boolean getUserIsLoggedIn()
    {
        // In the mock flow the answer comes from the mock flag alone, even if a UserInfo is
        // cached.
        if (mMockTransferFlow)
        {
            return mMockIsTacxUserLoggedIn;
        }

        return mUserInfo != null;
    }

    public void startMigration(final StartMigrationCallback startMigrationCallback)
    {
        mStartMigrationTask = createStartMigrationTask(startMigrationCallback);
        mStartMigrationTask.run();
    }

    private MigrationTask createStartMigrationTask(final StartMigrationCallback callback)
    {
        if (mMockTransferFlow)
        {
            // The mock task gets only this manager and the callback, so it works from the mock
            // flags and not from the endpoints.
            return new MockStartMigrationTaskImpl(this, callback);
        }

        return new StartMigrationTaskImpl(
            mGarminAuthenticationManager,
            mUserManager,
            mCloudUserEndpoint,
            mIdentityEndpoint,
            callback
        );
    }

    public void createNewUserTask(final CreateNewUserCallback createNewUserCallback)
    {
        mCreateUserTask = createCreateNewUserTask(createNewUserCallback);
        mCreateUserTask.run();
    }

    private MigrationTask createCreateNewUserTask(final CreateNewUserCallback callback)
    {
        if (mMockTransferFlow)
        {
            // Unlike the real task, the mock task gets no ResourceManager or endpoints, only this
            // manager and UserManager.
            return new MockCreateNewUserTaskImpl(this, mUserManager, callback);
        }

        return new CreateNewUserTaskImpl(
            mGarminAuthenticationManager,
            mUserManager,
            mResourceManager,
            mCloudUserEndpoint,
            mIdentityEndpoint,
            callback
        );
    }

    public void checkIfAccountLinkedTask(final UserInfo userInfo, final CheckIfAccountLinkedCallback callback)
    {
        mCheckIfAccountLinkedTask = createCheckIfAccountLinkedTask(userInfo, callback);
        mCheckIfAccountLinkedTask.run();
    }

    private MigrationTask createCheckIfAccountLinkedTask(
        UserInfo userInfo,
        CheckIfAccountLinkedCallback callback
    )
    {
        if (mMockTransferFlow)
        {
            // The mock task is not given userInfo; only the real task checks the supplied user
            // against the cloud endpoint.
            return new MockCheckIfAccountLinkedTaskImpl(this, callback);
        }

        return new CheckIfAccountLinkedTaskImpl(userInfo, mCloudUserEndpoint, callback);
    }

    /**
     * Static, so it needs no manager instance. It passes the name and GUID to the builder and then
     * sets the Garmin ID, which makes userNeedsToMigrate false for the result when the ID is
     * non-null.
     */
    public static UserInfo createGarminUserInfo(final String userName, final String userGUID, final String garminID)
    {
        UserInfo.UserInfoBuilder userInfoBuilder = new UserInfo.UserInfoBuilder(userName, userGUID);
        userInfoBuilder.garminID(garminID);
        return userInfoBuilder.build();
    }

    /**
     * setupMocks always turns the mock flow on and Garmin token refresh off, so both must be
     * undone after that call. Swapping them would leave the mock flow active, or real Garmin
     * tokens unrefreshed, after a reset.
     */
    public void reset()
    {
        // With both logged-in arguments false, setupMocks leaves UserManager's user info
        // unchanged, clears every mock flag and logs the cleared values.
        setupMocks(false, false, false, false, false, false);
        mUserManager.enableGarminTokenRefresh();
        // Goes through the setter, giving the same status a logout leaves.
        setMigrationStatus(MigrationStatus.UNKNOWN);

        mMigrationFlowEnabled = false;
        mMockTransferFlow = false;
    }

    public void setupMocks(
        final boolean isTacxUserMigrated,
        final boolean isTacxUserLoggedIn,
        final boolean isGarminUserExisting,
        final boolean isGarminUserLoggedIn,
        final boolean makeTacxUserCheckFail,
        final boolean makeGarminUserCheckFail
    )
    {
        // Turned on whatever the arguments are, so even an all-false call enters the mock flow.
        mMockTransferFlow = true;
        mMockIsTacxUserMigrated = isTacxUserMigrated;
        mMockIsTacxUserLoggedIn = isTacxUserLoggedIn;
        mMockIsGarminUserExisting = isGarminUserExisting;
        mMockIsGarminUserLoggedIn = isGarminUserLoggedIn;
        mMockMakeTacxUserCheckFail = makeTacxUserCheckFail;
        mMockMakeGarminUserCheckFail = makeGarminUserCheckFail;

        // The Garmin login takes precedence: with both logged-in flags true, the mocked Garmin
        // user is set. With neither flag true, UserManager's current user info is left as it is.
        if (isGarminUserLoggedIn)
        {
            mUserManager.setUserInfo(getMockedGarminUserInfo());
        }
        else if (isTacxUserLoggedIn)
        {
            mUserManager.setUserInfo(getMockedTacxUserInfo());
        }

        // Garmin token refresh stays off until reset turns it back on.
        mUserManager.disableGarminTokenRefresh();

        logSettings();
    }

    private void logSettings()
    {
        final boolean isTacxUserMigrated = mMockIsTacxUserMigrated;
        final boolean isTacxUserLoggedIn = mMockIsTacxUserLoggedIn;
        final boolean isGarminUserExisting = mMockIsGarminUserExisting;
        final boolean isGarminUserLoggedIn = mMockIsGarminUserLoggedIn;
        final boolean makeTacxUserCheckFail = mMockMakeTacxUserCheckFail;
        final boolean makeGarminUserCheckFail = mMockMakeGarminUserCheckFail;

        mLogManager.log(
            "\n"
                + "Is Tacx User Migrated: "
                + isTacxUserMigrated
                + "\n"
                + "Is Tacx User Logged In: "
                + isTacxUserLoggedIn
                + "\n"
                + "Is Garmin User Existing: "
                + isGarminUserExisting
                + "\n"
                + "Is Garmin User Logged In: "
                + isGarminUserLoggedIn
                + "\n"
                + "Tacx User Check will fail: "
                + makeTacxUserCheckFail
                + "\n"
                + "Garmin User check will fail: "
                + makeGarminUserCheckFail
                + "\n\n"
        );
    }

    /**
     * Reports the same flag that decides whether the task factories build mock tasks.
     */
    public boolean isMigrationFlowMocked()
    {
        return mMockTransferFlow;
    }

    public boolean isMockingMigratedTacxUser()
    {
        return mMockIsTacxUserMigrated;
    }

    public boolean isMockingLoggedInTacxUser()
    {
        return mMockIsTacxUserLoggedIn;
    }

    public boolean isMockingExistingGarminUser()
    {
        return mMockIsGarminUserExisting;
    }

    public boolean isMockingLoggedInGarminUser()
    {
        return mMockIsGarminUserLoggedIn;
    }

    public boolean isMockingFailedTacxUserCheck()
    {
        return mMockMakeTacxUserCheckFail;
    }

    public boolean isMockingFailedGarminUserCheck()
    {
        return mMockMakeGarminUserCheckFail;
    }

    /**
     * Independent of setupMocks. The value lasts until it is set again, because reset does not
     * clear it.
     */
    public void setMakeMigrationFail(final boolean makeMigrationFail)
    {
        mMockMakeMigrationFail = makeMigrationFail;
    }

    public boolean getMakeMigrationFail()
    {
        return mMockMakeMigrationFail;
    }

    /**
     * The profile is ignored; only login, logout and session expiry change this manager's state.
     */
    @Override
    public void userProfileLoaded(final UserProfile userProfile)
    {
    }


}
