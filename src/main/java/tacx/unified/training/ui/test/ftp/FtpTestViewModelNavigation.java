package tacx.unified.training.ui.test.ftp;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation of the FTP test screen.
 */
public interface FtpTestViewModelNavigation extends BaseNavigation {

    /**
     * Opens the details of the FTP test workout, from where it can be started.
     */
    void openFtpWorkout(String workoutId);
}
