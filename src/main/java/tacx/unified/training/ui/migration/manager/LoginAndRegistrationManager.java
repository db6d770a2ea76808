/*
 * Keeps a cached UserInfo in step with UserManager events and starts the login-or-register flow.
 * On construction it registers itself as a UserManager delegate. After that, a login triggers an
 * asynchronous user info fetch into mUserInfo, and both logout and session expiry clear it.
 * createNewUserTask builds a LoginTaskImpl from the injected managers and endpoints and runs it,
 * and the task reports back only through the supplied callback. The static createUserInfo helper
 * is shared with the task to build the UserInfo it hands to UserManager.
 */
package tacx.unified.training.ui.migration.manager;

import javax.annotation.Nonnull;

import tacx.unified.logging.LogManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.iam.endpoint.IdentityEndpoint;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.ui.migration.manager.tasks.LoginTask;
import tacx.unified.training.ui.migration.manager.tasks.LoginTaskImpl;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CreateNewUserCallback;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;

public class LoginAndRegistrationManager implements UserManagerDelegate{
    /**
     * LoginTaskImpl compares a failed user lookup's RequestException code to this value; a match
     * sends it down the registration path instead of reporting an error.
     */
    public static final int ERROR_CODE_USER_NOT_FOUND = 412;

    private final UserManager mUserManager;
    private final CloudUserEndpoint mCloudUserEndpoint;
    private final IdentityEndpoint mIdentityEndpoint;
    private final LogManager mLogManager;
    private final GarminAuthenticationManager mGarminAuthenticationManager;
    private final ResourceManager mResourceManager;
    /**
     * Each call to createNewUserTask replaces this reference, so only the most recently started
     * task is kept.
     */
    private LoginTask mCreateUserTask;

    /**
     * This is null until the retrieval started in loggedIn completes, and handleLogout resets it
     * to null.
     */
    private UserInfo mUserInfo;

    public LoginAndRegistrationManager(@Nonnull UserManager userManager,
                                       @Nonnull LogManager logManager,
                                       @Nonnull GarminAuthenticationManager garminAuthenticationManager,
                                       @Nonnull ResourceManager resourceManager,
                                       @Nonnull CloudUserEndpoint cloudUserEndpoint,
                                       @Nonnull IdentityEndpoint identityEndpoint) {
        mUserManager = userManager;
        mCloudUserEndpoint = cloudUserEndpoint;
        mIdentityEndpoint = identityEndpoint;
        mLogManager = logManager;
        mGarminAuthenticationManager = garminAuthenticationManager;
        mResourceManager = resourceManager;
        // From this point UserManager can deliver the loggedIn, loggedOut and sessionExpired
        // callbacks to this instance.
        mUserManager.addDelegate(this);
    }

    @Override
    public void userProfileLoaded(@Nonnull UserProfile userProfile) {

    }

    @Override
    public void loggedIn() {
        // The lambda stores whatever UserInfo the retrieval returns, so the field stays at its old
        // value until the asynchronous result arrives.
        mUserManager.retrieveUserInfo(userInfo -> mUserInfo = userInfo);
    }

    @Override
    public void loggedOut() {
        handleLogout();
    }

    @Override
    public void sessionExpired() {
        handleLogout();
    }

    /**
     * Logout and session expiry are treated the same: only the cached user info is dropped.
     */
    private void handleLogout() {
        mUserInfo = null;
    }

    /**
     * Returns right after starting the task; the outcome arrives later on the callback.
     */
    public void createNewUserTask(@Nonnull CreateNewUserCallback callback) {
        mCreateUserTask = createCreateNewUserTask(callback);
        mCreateUserTask.run();
    }

    private LoginTask createCreateNewUserTask(CreateNewUserCallback callback) {
        return new LoginTaskImpl(mGarminAuthenticationManager,
                mUserManager,
                mResourceManager,
                mCloudUserEndpoint,
                mIdentityEndpoint,
                callback);
    }

    @Nonnull
    public static UserInfo createUserInfo(@Nonnull String token, @Nonnull String uuid, @Nonnull String garminId) {
        final UserInfo.UserInfoBuilder builder = new UserInfo.UserInfoBuilder(token, uuid);
        builder.garminID(garminId);
        return builder.build();
    }
}
