/*
 * Maps each KeyboardShortcutsManager event to a fixed key and keeps no state.
 */
package tacx.unified.ui.input;

import javax.annotation.Nonnull;

public class DefaultKeyboardShortcutsManager implements KeyboardShortcutsManager {

    @Override
    @Nonnull
    public KeyboardInput getKeyEquivalentForEvent(@Nonnull final Event event) {
        // Several events share one key: START, RESUME, PAUSE, START_NOW and START_TRAINING all
        // give SPACEBAR, and STOP, EXIT and DISCARD all give ESCAPE.
        switch (event) {
            case START:
                return KeyboardInput.SPACEBAR;
            case RESUME:
                return KeyboardInput.SPACEBAR;
            case PAUSE:
                return KeyboardInput.SPACEBAR;
            case STOP:
                return KeyboardInput.ESCAPE;
            case EXIT:
                return KeyboardInput.ESCAPE;
            case START_NOW:
                return KeyboardInput.SPACEBAR;
            case SAVE:
                return KeyboardInput.RETURN;
            case DISCARD:
                return KeyboardInput.ESCAPE;
            case SETPOINT_DECREASE:
                return KeyboardInput.ARROW_DOWN;
            case SETPOINT_INCREASE:
                return KeyboardInput.ARROW_UP;
            case START_TRAINING:
                return KeyboardInput.SPACEBAR;
            case TRAINING_LAYOUT_PREVIOUS:
                return KeyboardInput.ARROW_LEFT;
            case TRAINING_LAYOUT_NEXT:
                return KeyboardInput.ARROW_RIGHT;
            case ROTATE_TRAINING_VISUALIZATION:
                return KeyboardInput.TAB;
            // ZOOM_IN and ZOOM_OUT have no case of their own and land here, so they map to NONE
            // rather than UNKNOWN. Any Event value added later also gets NONE until it has a case.
            default:
                return KeyboardInput.NONE;
        }
    }
}
