package tacx.unified.training.ui.training.upload;

import tacx.unified.training.ui.training.ftp.FtpResultsViewModel;
import tacx.unified.ui.base.BaseNavigation;

/**
 * Exposes all the navigation methods required for the TrainingUploadViewModel
 */
public interface TrainingUploadViewModelNavigation extends BaseNavigation {

    /**
     * Finish currently displayed ViewController
     */
    void close();

    /**
     * Close current upload activity training dialog and navigate to Activity Details.
     *
     * @param activityUuid uuid of activity for which details will be shown.
     */
    void closeAndShowActivityDetailsScreen(String activityUuid);

    /**
     * Open updated FTP screen
     *
     * @param oldFTPValue FTP value before update
     * @param newFTPValue FTP calculated from the activity
     * @param activityUuid uuid of activity for which details will be shown.
     * @param callback FTP Update Callback
     */
    void showFtpResultsScreen(double oldFTPValue, double newFTPValue, String activityUuid, FtpResultsViewModel.Callback callback);

}
