package tacx.unified.training.ui.dynamiclink;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.dynamiclink.ActivityDynamicLinkInfo;
import tacx.unified.training.dynamiclink.DynamicLinkInfo;
import tacx.unified.training.dynamiclink.FirmwareDynamicLinkInfo;
import tacx.unified.training.dynamiclink.ProfileSettingsDynamicLinkInfo;
import tacx.unified.training.dynamiclink.WorkoutDynamicLinkInfo;
import tacx.unified.training.user.LogoutHandler;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Viewmodel used to determine which screen to open after a dynamic link is followed.
 * If the dynamic link contains an access token and there is no logged in user, or the logged in user has a
 * different token, the user info for that token is retrieved and set as the current user before the screen is opened.
 * Otherwise the screen for the dynamic link is opened directly.
 */
public class DynamicLinkViewModel
    extends BaseNavigationViewModel<DynamicLinkViewModelNavigation, BaseViewModelObservable>
{
    private final UserManager mUserManager;
    private DynamicLinkInfo mInfo;
    private final CrashReporterManager mCrashReporterManager;
    private final CloudUserEndpoint mCloudUserEndpoint;
    private final ResourceManager mResourceManager;
    private final LogoutHandler mLogoutHandler;

    /**
     * Public constructor
     *
     * @param navigation The navigation to use
     * @param dynamicLinkInfo The dynamic link info that contains the information necessary
     * @param logoutHandler the logouthandler that will be used logout the current user
     */
    public DynamicLinkViewModel( @Nullable final DynamicLinkViewModelNavigation navigation,
        @Nullable final DynamicLinkInfo dynamicLinkInfo,
        @Nullable final LogoutHandler logoutHandler )
    {
        this(navigation, TrainingInstanceManager.getInstance().getUserManager(), InstanceManager.resourceManager(),
            dynamicLinkInfo, InstanceManager.crashReporterManager(),
            TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint(), logoutHandler);
    }

    /**
     * Constructor used for dependency injection and testing
     *
     * @param navigation The navigation to use
     * @param userManager user manager, used for getting user info
     * @param resourceManager The resource manager used in this class
     * @param dynamicLinkInfo Info contianed in the dynamic link
     * @param crashReporterManager the crash reporting manager
     * @param cloudUserEndpoint The cloudUserEndpoint to use
     * @param logoutHandler the logouthandler that will be used logout the current user
     */
    @SuppressWarnings( "WeakerAccess" ) public DynamicLinkViewModel(
        @Nullable final DynamicLinkViewModelNavigation navigation,
        @Nonnull final UserManager userManager,
        @Nonnull final ResourceManager resourceManager,
        @Nullable final DynamicLinkInfo dynamicLinkInfo,
        @Nonnull final CrashReporterManager crashReporterManager,
        @Nonnull final CloudUserEndpoint cloudUserEndpoint,
        @Nullable final LogoutHandler logoutHandler )
    {
        super(navigation);

        mUserManager = userManager;
        mInfo = dynamicLinkInfo;
        mCrashReporterManager = crashReporterManager;
        mCloudUserEndpoint = cloudUserEndpoint;
        mResourceManager = resourceManager;
        mLogoutHandler = logoutHandler;
    }

    /**
     * Updates the dynamic link info that this view model uses
     *
     * @param dynamicLinkInfo The new dynamic link info
     */
    public void setDynamicLinkInfo( @Nullable final DynamicLinkInfo dynamicLinkInfo )
    {
        if ( dynamicLinkInfo == null )
        {
            return;
        }
        mInfo = dynamicLinkInfo;
        processDynamicLinkInfo();
    }

    @Override
    protected void onStart()
    {
        if ( mInfo == null )
        {
            return;
        }

        processDynamicLinkInfo();
    }

    /**
     * Process the dynamic link information
     */
    private void processDynamicLinkInfo()
    {
        final String token = mInfo.getToken();
        final boolean hasTokenInDL = (token != null && mInfo.getToken().length() > 0);

        mUserManager.retrieveUserInfo(( userInfo ) ->
        {
            onStart(token, hasTokenInDL, userInfo);
        });
    }

    /**
     * @param token The token coming from the dynamic link (may be null)
     * @param hasTokenInDL Whether the dynamic link has a token
     * @param userInfo The user info of the currently logged in user
     */
    private void onStart( final String token, final boolean hasTokenInDL, final UserInfo userInfo )
    {
        final boolean isLoggedInUser = !mUserManager.isInSkipMode() && userInfo != null;

        if ( hasTokenInDL && (!isLoggedInUser || !userInfo.getToken().equals(token)) )
        {
            getNewInfo(token);
        }
        else
        {
            startDynamicLinking();
        }
    }

    /**
     * Function used to get a new UserInfo object from a token
     *
     * @param token The token to use in creating the UserInfo
     */
    private void getNewInfo( final String token )
    {
        mCloudUserEndpoint.getInfo(token, new FutureCallback<UserInfo, RequestException>()
        {
            @Override
            public void onSuccess( final UserInfo oldUserInfo )
            {
                setNewUser(oldUserInfo);
                startDynamicLinking();
            }

            @Override
            public void onError( final RequestException exception )
            {
                startDynamicLinking();
            }
        });
    }

    /**
     * Function used to start the dynamic linking
     */
    private void startDynamicLinking()
    {
        if ( mInfo == null )
        {
            return;
        }

        if ( mInfo instanceof WorkoutDynamicLinkInfo )
        {
            final WorkoutDynamicLinkInfo workoutDynamicLinkInfo = (WorkoutDynamicLinkInfo) mInfo;
            notifyNavigation(( navigation ) -> navigation.openWorkoutDetails(workoutDynamicLinkInfo.getWorkoutUuid()));
        }
        else if ( mInfo instanceof ActivityDynamicLinkInfo )
        {
            final ActivityDynamicLinkInfo activityDynamicLinkInfo = (ActivityDynamicLinkInfo) mInfo;
            notifyNavigation(( navigation ) -> navigation.openActivityDetails(activityDynamicLinkInfo.getActivityUuid()));
        }
        else if ( mInfo instanceof ProfileSettingsDynamicLinkInfo )
        {
            final ProfileSettingsDynamicLinkInfo profileSettingsDynamicLinkInfo = (ProfileSettingsDynamicLinkInfo) mInfo;

            mUserManager.retrieveUserInfo(( userInfo ) -> startDynamicLinking(profileSettingsDynamicLinkInfo, userInfo));
        }
        else if ( mInfo instanceof FirmwareDynamicLinkInfo )
        {
            final FirmwareDynamicLinkInfo firmwareDynamicLinkInfo = (FirmwareDynamicLinkInfo) mInfo;
            processFirmwareDynamicLinkInfo(firmwareDynamicLinkInfo);
        }
    }

    /**
     * Start dynamic linking, used for profile settings.
     * @param profileSettingsDynamicLinkInfo Info about the profile settings screen
     * @param userInfo The currently logged in userInfo
     */
    private void startDynamicLinking( final ProfileSettingsDynamicLinkInfo profileSettingsDynamicLinkInfo,
        final UserInfo userInfo )
    {
        if ( userInfo == null )
        {
            return;
        }

        final UserInfo.UserInfoBuilder builder = new UserInfo.UserInfoBuilder(userInfo.getToken(), userInfo.getUuid());
        mUserManager.setUserInfo(builder.build());
        mUserManager.getUserProfileFromNetwork();

        notifyNavigation(( navigation ) -> navigation.openProfileSettings());
    }

    /**
     * Function used to process {@link FirmwareDynamicLinkInfo}, opens the connection screen
     *
     * @param firmwareDynamicLinkInfo The info contained in the dynamic link
     */
    private void processFirmwareDynamicLinkInfo( final FirmwareDynamicLinkInfo firmwareDynamicLinkInfo )
    {
        notifyNavigation(( navigation ) -> navigation.openConnectionScreen(firmwareDynamicLinkInfo));
    }

    /**
     * Function used to log a user out
     */
    private void logUserOut()
    {
        if ( mLogoutHandler != null )
        {
            mLogoutHandler.logOut();
        }

        mUserManager.clearUserInfo(false);
    }

    /**
     * Sets a new user
     *
     * @param oldUserInfo The user to set
     */
    private void setNewUser( final UserInfo oldUserInfo )
    {
        mUserManager.setUserInfo(oldUserInfo);
    }
}
