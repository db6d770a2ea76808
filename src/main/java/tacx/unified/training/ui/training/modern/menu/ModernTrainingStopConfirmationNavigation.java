package tacx.unified.training.ui.training.modern.menu;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Dialog navigation for the stop confirmation; close takes the work to run once the dialog is
 * gone.
 */
public interface ModernTrainingStopConfirmationNavigation extends BaseDialogNavigation {
    /**
     * Closes the stop dialog and runs the provided runnable afterwards.
     *
     * @param onCloseRunnable The {@link Runnable} to execute after closing.
     */
    void close(Runnable onCloseRunnable);
}
