package tacx.unified.ui.input;

/**
 * An enumeration of the phases of the keyboard input to be acted upon.
 */
public enum KeyboardInputPhase {
    /**
     * Keyboard input has just started.
     */
    BEGAN,
    /**
     * Keyboard input has just ended.
     */
    ENDED
}
