package tacx.unified.ui.input;

import javax.annotation.Nonnull;

/**
 * A receiver for keyboard input.
 */
public interface KeyboardInputReceiver {

    /**
     * Handles keyboard input.
     *
     * @param keyboardInput The keyboard input.
     * @param phase         The phase of the keyboard input.
     * @return True if the keyboard input was consumed, otherwise false.
     */
    boolean handleKeyboardInput(@Nonnull KeyboardInput keyboardInput,
                                @Nonnull KeyboardInputPhase phase);
}
