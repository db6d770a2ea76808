/*
 * Builds the logout confirmation dialog's retained view model. It creates one logout handler, one
 * navigation and one observable, and the view model and the retained holder share those same
 * instances.
 */
package tacx.android.ui.settings.logout;

import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.user.AndroidLogoutHandler;
import tacx.unified.training.ui.settings.logout.LogoutConfirmationViewModel;

public class LogoutConfirmationDialog extends ModernDialog<LogoutConfirmationViewModel>
{
    /**
     * Matches the literal tag that AndroidMainSettingsNavigation uses to open this dialog and maps
     * back to it.
     */
    public static final String TAG = "LOG_OUT_CONFIRMATION_DIALOG";

    @Override
    public RetainedViewModel<LogoutConfirmationViewModel> createRetainedViewModel()
    {
        LogoutConfirmationRetainedViewModel retainedViewModel = new LogoutConfirmationRetainedViewModel();

        AndroidLogoutHandler logoutHandler = new AndroidLogoutHandler();
        AndroidLogoutConfirmationNavigation navigation = new AndroidLogoutConfirmationNavigation();
        AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();
        LogoutConfirmationViewModel viewModel = new LogoutConfirmationViewModel(logoutHandler, navigation, observable);

        // The retained holder keeps the same handler instance the view model uses. This lets
        // LogoutConfirmationRetainedViewModel give it the current activity on each activity
        // change.
        retainedViewModel.setLogoutHandler(logoutHandler);
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }
}
