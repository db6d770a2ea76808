/*
 * Turns Android key events into the app's KeyboardInput values and BEGAN/ENDED phases for the
 * training menu view models. It also keeps a shared list of key listeners and forwards events only
 * to a listener that is visible. compareKeyCode maps the raw codes, and keyBoardEventTraining
 * picks the target view model and decides which phases to send. That choice depends on the
 * long-press flag, which persists between calls and is cleared only on key up.
 */
package tacx.android.ui.training.modern.pages

import android.view.KeyEvent

import kotlin.jvm.JvmStatic

import tacx.android.ui.training.modern.pages.warmup.KeyEventListener
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModel
import tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel
import tacx.unified.ui.base.ViewModel
import tacx.unified.ui.input.KeyboardInput
import tacx.unified.ui.input.KeyboardInputPhase
import tacx.unified.ui.input.KeyboardInputReceiver

object KeyboardUtility {
    /**
     * Shared between calls: set by a long-press DOWN and cleared by the next UP, so it covers one
     * key hold at a time.
     */
    private var isLongPress = false
    /**
     * The list is public and mutable, and adding the same listener twice stores it twice.
     */
    val keyEventHandlerList = ArrayList<KeyEventListener>()

    @JvmStatic
    fun addKeyEventHandler(onKeyListener: KeyEventListener) {
        keyEventHandlerList.add(onKeyListener)
    }

    @JvmStatic
    fun removeKeyEventHandler(onKeyListener: KeyEventListener) {
        keyEventHandlerList.remove(onKeyListener)
    }

    @JvmStatic
    fun handleKeyEvent(onKeyListener: KeyEventListener?, event: KeyEvent): Boolean {
        // The check short-circuits, so a null or hidden listener returns false without onKey being
        // called.
        return onKeyListener != null && onKeyListener.isVisible() && onKeyListener.onKey(onKeyListener.getView(), event.keyCode, event)
    }

    @JvmStatic
    fun compareKeyCode(keycode: Int): KeyboardInput {
        // Each handled code is compared in turn; any code not in AndroidKeyboardInput also maps to
        // UNKNOWN.
        return if (keycode == AndroidKeyboardInput.UNKNOWN.mKeyCode) KeyboardInput.UNKNOWN else if (keycode == AndroidKeyboardInput.NONE.mKeyCode) KeyboardInput.NONE else if (keycode == AndroidKeyboardInput.RETURN.mKeyCode) KeyboardInput.RETURN else if (keycode == AndroidKeyboardInput.ESCAPE.mKeyCode) KeyboardInput.ESCAPE else if (keycode == AndroidKeyboardInput.TAB.mKeyCode) KeyboardInput.TAB else if (keycode == AndroidKeyboardInput.SPACEBAR.mKeyCode) KeyboardInput.SPACEBAR else if (keycode == AndroidKeyboardInput.ARROW_RIGHT.mKeyCode) KeyboardInput.ARROW_RIGHT else if (keycode == AndroidKeyboardInput.ARROW_LEFT.mKeyCode) KeyboardInput.ARROW_LEFT else if (keycode == AndroidKeyboardInput.ARROW_DOWN.mKeyCode) KeyboardInput.ARROW_DOWN else if (keycode == AndroidKeyboardInput.ARROW_UP.mKeyCode) KeyboardInput.ARROW_UP else KeyboardInput.UNKNOWN
    }

    @JvmStatic
    fun keyBoardEventTraining(
        keyCode: Int,
        event: KeyEvent,
        mMenuSheetViewModel: ModernTrainingMenuSheetViewModel?,
        mMenuViewModel: ModernTrainingMenuViewModel?
    ) {
        // The menu view model wins when both are given; it falls back to the sheet view model, and
        // nothing is sent when both are null.
        var viewModel: ViewModel? = mMenuSheetViewModel
        if (mMenuViewModel != null) {
            viewModel = mMenuViewModel
        }
        // A long-press DOWN is handled by this branch alone and sends a single BEGAN. Every later
        // DOWN before the UP sends BEGAN then ENDED.
        if (event.action == KeyEvent.ACTION_DOWN && event.isLongPress) {
            isLongPress = true
            // The target must implement KeyboardInputReceiver; otherwise the cast throws.
            if (viewModel != null) {
                (viewModel as KeyboardInputReceiver).handleKeyboardInput(compareKeyCode(keyCode), KeyboardInputPhase.BEGAN)
            }
        } else if (event.action == KeyEvent.ACTION_DOWN) {
            if (viewModel != null) {
                (viewModel as KeyboardInputReceiver).handleKeyboardInput(compareKeyCode(keyCode), KeyboardInputPhase.BEGAN)
            }
            // While the flag is set, each repeated DOWN is closed right away. For example, holding
            // a key sends BEGAN, then BEGAN on the long press, then BEGAN+ENDED on every repeat,
            // then ENDED on UP.
            if (isLongPress && viewModel != null) {
                (viewModel as KeyboardInputReceiver).handleKeyboardInput(compareKeyCode(keyCode), KeyboardInputPhase.ENDED)
            }
            // Tracking the key lets the framework mark later DOWN events as a long press. Without
            // it, the first branch would not be reached.
            event.startTracking()
        }
        if (event.action == KeyEvent.ACTION_UP) {
            // Clearing the flag here means the next press of any key starts again as a normal
            // press.
            isLongPress = false
            if (viewModel != null) {
                (viewModel as KeyboardInputReceiver).handleKeyboardInput(compareKeyCode(keyCode), KeyboardInputPhase.ENDED)
            }
        }
    }
}
