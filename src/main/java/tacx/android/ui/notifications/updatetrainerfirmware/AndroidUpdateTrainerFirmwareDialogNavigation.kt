/*
 * Sends a trainer firmware update prompt to the firmware check screen. The peripheral ID goes into
 * a bundle built by FirmwareCheckActivity and is passed as extras when the activity is opened by
 * tag. getActivityByTag resolves that tag and hands every other tag to the toast dialog base.
 */
package tacx.android.ui.notifications.updatetrainerfirmware

import android.app.Activity
import android.os.Bundle

import tacx.android.core.navigation.AbstractNavigation
import tacx.android.core.navigation.NavigationOptions
import tacx.android.ui.notifications.AndroidToastDialogNavigation
import tacx.android.ui.settings.firmware.check.FirmwareCheckActivity
import tacx.unified.training.notifications.updatetrainerfirmware.UpdateTrainerFirmwareDialogNavigation

class AndroidUpdateTrainerFirmwareDialogNavigation : AndroidToastDialogNavigation(), UpdateTrainerFirmwareDialogNavigation {

    override fun showTrainerFirmwareUpdate(peripheralID: String) {
        val bundle: Bundle = FirmwareCheckActivity.createBundle(peripheralID)
        val options = NavigationOptions.Builder().extras(bundle).build()
        open("FIRMWARE_CHECK_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options)
    }

    override fun getActivityByTag(tag: String): Class<out Activity> {
        // This tag must match the string passed to open above, or the lookup falls through to the
        // base class.
        if ("FIRMWARE_CHECK_ACTIVITY" == tag) {
            return FirmwareCheckActivity::class.java
        } else {
            return super.getActivityByTag(tag)
        }
    }
}
