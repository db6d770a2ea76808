package tacx.unified.ui.input;

import javax.annotation.Nonnull;

/**
 * A manager for keyboard shortcuts.
 */
public interface KeyboardShortcutsManager {

    /**
     * Returns the keyboard input that is equivalent for the specified event.
     *
     * @param event The event.
     * @return The keyboard input that is equivalent for the specified event.
     */
    @Nonnull
    KeyboardInput getKeyEquivalentForEvent(@Nonnull Event event);

    /**
     * Represents the different events that must be mapped to a keyboard shortcut.
     */
    enum Event {
        /**
         * The start event.
         */
        START,
        /**
         * The resume event.
         */
        RESUME,
        /**
         * The pause event.
         */
        PAUSE,
        /**
         * The stop event.
         */
        STOP,
        /**
         * The exit event.
         */
        EXIT,
        /**
         * The start now event.
         */
        START_NOW,
        /**
         * The save event.
         */
        SAVE,
        /**
         * The discard event.
         */
        DISCARD,
        /**
         * The setpoint decrease event.
         */
        SETPOINT_DECREASE,
        /**
         * The setpoint increase event.
         */
        SETPOINT_INCREASE,
        /**
         * The start training event.
         */
        START_TRAINING,
        /**
         * The training layout previous event.
         */
        TRAINING_LAYOUT_PREVIOUS,
        /**
         * The training layout next event.
         */
        TRAINING_LAYOUT_NEXT,
        /**
         * The rotate training visualization event.
         */
        ROTATE_TRAINING_VISUALIZATION,
        /**
         * The zoom in event.
         */
        ZOOM_IN,
        /**
         * The zoom out event.
         */
        ZOOM_OUT
    }
}
