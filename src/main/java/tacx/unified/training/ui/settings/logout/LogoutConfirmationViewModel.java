/*
 * Drives a log-out confirmation dialog that has a cancel button and a log-out button. The
 * constructor sets the title key and builds both button specs. Each spec wraps a static action
 * that calls back into this view model through its owner. Cancel discards the dialog. Log out
 * clears user info, runs the log-out handler, and then asks the navigation, if one is attached, to
 * open the SSO login page.
 */
package tacx.unified.training.ui.settings.logout;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.user.LogoutHandler;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class LogoutConfirmationViewModel extends BaseDialogViewModel<LogoutConfirmationNavigation, DialogViewModelObservable>
{
    private static final String TITLE = "confirmation_log_out_title";
    private static final String BUTTON_TITLE_NEGATIVE = "confirmation_log_out_button_negative";
    private static final String BUTTON_TITLE_POSITIVE = "confirmation_log_out_button_positive";

    private final LogoutHandler mLogoutHandler;
    private final UserManager mUserManager;
    private final TrainingFeatureManager mTrainingFeatureManager;

    public LogoutConfirmationViewModel( @Nonnull final LogoutHandler logoutHandler, @Nonnull final LogoutConfirmationNavigation navigation,
                                        @Nonnull final DialogViewModelObservable observable )
    {
        this( logoutHandler, navigation, observable, InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getUserManager(),
             TrainingInstanceManager.getInstance().trainingFeatureManager() );
    }

    /**
     * Injection constructor; the public constructor fills the resource manager, user manager and
     * feature manager from shared instances.
     */
    LogoutConfirmationViewModel( @Nonnull final LogoutHandler logoutHandler, @Nonnull final LogoutConfirmationNavigation navigation,
                                 @Nonnull final DialogViewModelObservable observable, @Nonnull final ResourceManager resourceManager,
                                 @Nonnull final UserManager userManager, @Nonnull final TrainingFeatureManager trainingFeatureManager )
    {
        super( navigation, observable, resourceManager );
        mLogoutHandler = logoutHandler;
        mUserManager = userManager;
        mTrainingFeatureManager = trainingFeatureManager;
        setDialogTitleResource( TITLE );
        // Buttons are added cancel first, then log out, and the list is set during construction.
        final List<ButtonSpec> buttonSpecList = generateButtonSpecList();
        setButtonSpecList( buttonSpecList );
    }

    void handleCancelButtonPressed()
    {
        discard();
    }

    void handleLogOutButtonPressed()
    {
        // The steps run in order: clear user info, run the handler's log out, then navigate.
        mUserManager.clearUserInfo( false );

        mLogoutHandler.logOut();

        // Without a navigation attached, nothing opens and no error is raised.
        showLoginScreen();
    }

    @Nonnull
    private List<BaseDialogViewModel.ButtonSpec> generateButtonSpecList()
    {
        final List<BaseDialogViewModel.ButtonSpec> buttonSpecList = new ArrayList<>();
        // Cancel uses the negative title key with type NEGATIVE_DISCARD, and its action calls
        // handleCancelButtonPressed.
        final BaseDialogViewModel.ButtonSpec cancelButtonSpec =
            new BaseDialogViewModel.ButtonSpec( new LogoutConfirmationViewModel.CancelButtonAction( this ), BUTTON_TITLE_NEGATIVE,
                                                BaseDialogViewModel.ButtonType.NEGATIVE_DISCARD, true, mResourceManager );
        buttonSpecList.add( cancelButtonSpec );

        // Holds the log-out button: its action is LogOutButtonAction, its title uses the positive
        // key, and its type is NEGATIVE_CONFIRM.
        final BaseDialogViewModel.ButtonSpec loginButtonSpec =
            new BaseDialogViewModel.ButtonSpec( new LogoutConfirmationViewModel.LogOutButtonAction( this ), BUTTON_TITLE_POSITIVE,
                                                BaseDialogViewModel.ButtonType.NEGATIVE_CONFIRM, true, mResourceManager );
        buttonSpecList.add( loginButtonSpec );
        return buttonSpecList;
    }

    private void showLoginScreen()
    {
        final LogoutConfirmationNavigation navigation = getNavigation();
        // getNavigation can return null here, and the call then returns without doing anything.
        if( navigation == null )
        {
            return;
        }

        navigation.openSsoLoginPage();
    }

    /**
     * ButtonAction for the Log Out button.
     */
    static class LogOutButtonAction extends BaseDialogViewModel.ButtonAction<LogoutConfirmationViewModel>
    {
        /**
         * @param owner The {@link LogoutConfirmationViewModel} that this desc belongs to.
         */
        LogOutButtonAction( @Nonnull final LogoutConfirmationViewModel owner )
        {
            super( owner );
        }

        @Override
        public void run()
        {
            final LogoutConfirmationViewModel owner = getOwner();
            // When getOwner yields null the press is ignored.
            if( owner != null )
            {
                owner.handleLogOutButtonPressed();
            }
        }
    }

    /**
     * ButtonAction for the Cancel button.
     */
    private static class CancelButtonAction extends BaseDialogViewModel.ButtonAction<LogoutConfirmationViewModel>
    {
        /**
         * @param owner The {@link LogoutConfirmationViewModel} that this desc belongs to.
         */
        CancelButtonAction( @Nonnull final LogoutConfirmationViewModel owner )
        {
            super( owner );
        }

        @Override
        public void run()
        {
            final LogoutConfirmationViewModel owner = getOwner();
            // When getOwner yields null the press is ignored.
            if( owner != null )
            {
                owner.handleCancelButtonPressed();
            }
        }
    }

}
