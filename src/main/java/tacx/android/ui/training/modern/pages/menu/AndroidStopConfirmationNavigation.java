/*
 * Closes the stop confirmation by calling the inherited discard first and then running the resume
 * callback; a null callback throws only after discard has already run.
 */
package tacx.android.ui.training.modern.pages.menu;

import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingStopConfirmationNavigation;

public class AndroidStopConfirmationNavigation extends AndroidModernDialogNavigation implements ModernTrainingStopConfirmationNavigation {

    @Override
    public void close(final Runnable onResumeCallback) {
        discard();
        onResumeCallback.run();
    }
}
