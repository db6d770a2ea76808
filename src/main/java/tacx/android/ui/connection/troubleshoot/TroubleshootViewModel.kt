/*
 * Provides the troubleshooting screen's localized strings by looking up fixed keys in the shared
 * resource manager.
 */
package tacx.android.ui.connection.troubleshoot

import androidx.lifecycle.ViewModel

import tacx.unified.InstanceManager
import tacx.unified.settings.ResourceManager

class TroubleshootViewModel : ViewModel() {

    /**
     * The resource manager is fetched from InstanceManager on first use, not when the ViewModel is
     * built.
     */
    val resourceManager: ResourceManager by lazy { InstanceManager.resourceManager() }

    fun getCannotFindTrainerText(): String {
        return resourceManager.getStringByKey(CANNOT_FIND_TRAINER_TEXT_ID)
    }

    fun getTroubleShootTitle(): String {
        return resourceManager.getStringByKey(TROUBLESHOOT_TITLE_ID)
    }

    fun getTroubleShootContent(): String {
        return resourceManager.getStringByKey(TROUBLESHOOT_CONTENT_ID)
    }

    companion object {
        private const val CANNOT_FIND_TRAINER_TEXT_ID = "i_can_not_find_my_trainer"
        private const val TROUBLESHOOT_CONTENT_ID = "troubleshoot_content"
        private const val TROUBLESHOOT_TITLE_ID = "troubleshoot_title"
    }
}
