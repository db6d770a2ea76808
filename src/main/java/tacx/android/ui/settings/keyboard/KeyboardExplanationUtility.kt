/*
 * Resolves the key label shown for each keyboard shortcut. setText is a data binding adapter for
 * the textKey attribute: it takes the shortcut's displayed title, maps it to a key resource name
 * and shows that string. The resource manager is fetched once from InstanceManager when the object
 * is initialised.
 */
package tacx.android.ui.settings.keyboard

import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import tacx.unified.InstanceManager
import tacx.unified.settings.ResourceManager
import tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsItemType

object KeyboardExplanationUtility {

    val androidResourceManager: ResourceManager = InstanceManager.resourceManager()

    @BindingAdapter(value = ["textKey"])
    @JvmStatic
    fun setText(textView: TextView, textKeyBoardShortcut: String) {
        // The bound value must be the already localized title, because it is compared with
        // getStringByKey results.
        val keyboardExplanationResource = getKeyboardExplanationResource(textKeyBoardShortcut)
        textView.text = androidResourceManager.getStringByKey(keyboardExplanationResource)
    }

    /**
     * Compares the text against each localized title in order, and the first equal one wins; for
     * example, the localized STOP title gives "keyboard_key_escape". Text that matches no title
     * yields null, which setText passes on to getStringByKey.
     */
    private fun getKeyboardExplanationResource(textKeyBoardShortcut: String) = when (textKeyBoardShortcut) {
        androidResourceManager.getStringByKey(KeyboardShortcutsSettingsItemType.PAUSE_RESUME.titleID) -> AndroidKeyboardExplanationItemType.PAUSE_RESUME.keyResID
        androidResourceManager.getStringByKey(KeyboardShortcutsSettingsItemType.STOP.titleID) -> AndroidKeyboardExplanationItemType.STOP.keyResID
        androidResourceManager.getStringByKey(KeyboardShortcutsSettingsItemType.ROTATE_TRAINING_VISUALIZATION.titleID) -> AndroidKeyboardExplanationItemType.ROTATE_TRAINING_VISUALIZATION.keyResID
        androidResourceManager.getStringByKey(KeyboardShortcutsSettingsItemType.SETPOINT_INCREASE.titleID) -> AndroidKeyboardExplanationItemType.SETPOINT_INCREASE.keyResID
        androidResourceManager.getStringByKey(KeyboardShortcutsSettingsItemType.SETPOINT_DECREASE.titleID) -> AndroidKeyboardExplanationItemType.SETPOINT_DECREASE.keyResID
        androidResourceManager.getStringByKey(KeyboardShortcutsSettingsItemType.TRAINING_LAYOUT_PREVIOUS.titleID) -> AndroidKeyboardExplanationItemType.TRAINING_LAYOUT_PREVIOUS.keyResID
        androidResourceManager.getStringByKey(KeyboardShortcutsSettingsItemType.TRAINING_LAYOUT_NEXT.titleID) -> AndroidKeyboardExplanationItemType.TRAINING_LAYOUT_NEXT.keyResID
        else -> null
    }

    /**
     * keyResID values are string resource keys looked up through getStringByKey, not the displayed
     * text.
     */
    enum class AndroidKeyboardExplanationItemType(val keyResID: String) {
        PAUSE_RESUME("keyboard_key_spacebar"),
        STOP("keyboard_key_escape"),
        ROTATE_TRAINING_VISUALIZATION("keyboard_key_tab"),
        SETPOINT_INCREASE("keyboard_arrow_up"),
        SETPOINT_DECREASE("keyboard_arrow_down"),
        TRAINING_LAYOUT_PREVIOUS("keyboard_arrow_left"),
        TRAINING_LAYOUT_NEXT("keyboard_arrow_right");
    }
}
