package tacx.unified.training.ui.startup;

import javax.annotation.Nonnull;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * The start-up decision: a signed-in user, or one who chose to skip signing in, goes to the root
 * screen; anyone else goes to the sign-in page. It is taken on each start.
 */
public class StartupViewModel extends BaseNavigationViewModel<StartupViewModelNavigation, BaseViewModelObservable>
{

    // ===========================================================
    // Fields
    // ===========================================================

    private final UserManager mUserManager;

    // ===========================================================
    // Constructors
    // ===========================================================

    public StartupViewModel(final StartupViewModelNavigation navigation)
    {
        this(navigation, TrainingInstanceManager.getInstance().getUserManager());
    }

    StartupViewModel(final StartupViewModelNavigation navigation, @Nonnull final UserManager userManager)
    {
        super(navigation);
        this.mUserManager = userManager;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onStart()
    {
        super.onStart();

        // A stored user only counts with a token; a Garmin token is refreshed first, and a
        // failed refresh ends the session, which then gives null here.
        this.mUserManager.retrieveUserInfo(this::onUserInfoRetrieved);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void onUserInfoRetrieved(final UserInfo userInfo)
    {
        if (userInfo != null || this.mUserManager.isInSkipMode())
        {
            this.notifyNavigation(StartupViewModelNavigation::openRoot);
        }
        else
        {
            this.notifyNavigation(StartupViewModelNavigation::openSsoLoginPage);
        }
    }
}
