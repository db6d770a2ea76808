/*
 * Closes the edit-value screen by finishing the attached activity, and does nothing when no
 * activity is attached.
 */
package tacx.android.ui.settings.trainingsettings;

import tacx.android.core.navigation.BaseNavigation;
import tacx.unified.training.ui.settings.training.EditValueNavigation;

public class AndroidEditValueNavigation extends BaseNavigation implements EditValueNavigation {

    @Override
    public void close() {
        if (activity != null) {
            activity.finish();
        }
    }

}
