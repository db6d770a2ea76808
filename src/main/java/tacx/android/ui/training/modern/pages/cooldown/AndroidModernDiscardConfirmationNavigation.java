/*
 * Implements the discard-confirmation close action by finishing the hosting activity, doing
 * nothing when no activity is set.
 */
package tacx.android.ui.training.modern.pages.cooldown;

import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.training.modern.cooldown.ModernTrainingDiscardConfirmationNavigation;

public class AndroidModernDiscardConfirmationNavigation extends AndroidModernDialogNavigation implements ModernTrainingDiscardConfirmationNavigation {


    @Override
    public void close() {
        if(activity != null) {
            activity.finish();
        }
    }


}
