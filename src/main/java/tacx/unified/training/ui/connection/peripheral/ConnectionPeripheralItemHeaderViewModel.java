package tacx.unified.training.ui.connection.peripheral;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.connection.ConnectionNavigation;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * View model for the header above a connection view.
 */
public class ConnectionPeripheralItemHeaderViewModel extends BaseNavigationViewModel<ConnectionNavigation, BaseViewModelObservable> {

    /**
     * @param title The header title.
     * @param helpTitle The title of the help action.
     * @param navigatorDelegate The Navigation
     */
    public ConnectionPeripheralItemHeaderViewModel(final String title, final String helpTitle, @Nonnull final ConnectionNavigation navigatorDelegate) {
        // Uses the constructor that takes no view model observable.
        super(navigatorDelegate);
        mTitle = title;
        mHelpTitle = helpTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getHelpTitle() {
        return mHelpTitle;
    }

    /**
     * The troubleshooting dialog is opened through the navigation delegate rather than by this
     * view model.
     */
    public void onHelpPressed() {
        notifyNavigation(ConnectionNavigation::showTroubleshootDialog);

    }


    private final String mTitle;
    private final String mHelpTitle;
}
