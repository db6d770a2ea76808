/*
 * Maps the handled Android key codes to string ids for their titles.
 */
package tacx.android.ui.training.modern.pages

import java.util.HashMap

enum class AndroidKeyboardInput(
    val mKeyCode: Int,
    val titleID: String
) {
    // region Constants
    UNKNOWN(-1, "keyboard_key_unknown"),
    NONE(0, "keyboard_key_none"),
    RETURN(66, "keyboard_key_return"),
    ESCAPE(111, "keyboard_key_escape"),
    TAB(61, "keyboard_key_tab"),
    SPACEBAR(62, "keyboard_key_spacebar"),
    ARROW_RIGHT(22, "keyboard_key_arrow_right"),
    ARROW_LEFT(21, "keyboard_key_arrow_left"),
    ARROW_DOWN(20, "keyboard_key_arrow_down"),
    ARROW_UP(19, "keyboard_key_arrow_up");

    companion object {
        // region Private Properties
        private val mMap: MutableMap<Int, AndroidKeyboardInput> = HashMap()

        // endregion
        init {
            // Indexes each constant by its key code. The codes are all different, so no entry
            // overwrites another.
            for (keyboardInput in entries) {
                mMap[keyboardInput.mKeyCode] = keyboardInput
            }
        }
    }
}
