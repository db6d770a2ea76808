/*
 * Ends the firmware error dialog: closeUpdate discards the dialog first, then finishes the host
 * activity, and skips that second step when no activity is set.
 */
package tacx.android.ui.settings.firmware.error;

import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.settings.firmware.error.FirmwareErrorNavigation;

public class AndroidFirmwareErrorNavigation extends AndroidModernDialogNavigation implements FirmwareErrorNavigation
{
    @Override
    public void closeUpdate()
    {
        discard();

        if (activity != null)
        {
            activity.finish();
        }
    }
}
