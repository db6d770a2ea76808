package tacx.unified.ui.input;

import javax.annotation.Nonnull;

/**
 * An enumeration of the different keyboard keys that can be acted upon.
 */
public enum KeyboardInput {
    /**
     * Unknown keyboard input.
     */
    UNKNOWN("keyboard_key_unknown"),
    /**
     * No keyboard input.
     */
    NONE("keyboard_key_none"),
    /**
     * Return key.
     */
    RETURN("keyboard_key_return"),
    /**
     * Escape key.
     */
    ESCAPE("keyboard_key_escape"),
    /**
     * Tab key.
     */
    TAB("keyboard_key_tab"),
    /**
     * The spacebar key.
     */
    SPACEBAR("keyboard_key_spacebar"),
    /**
     * The arrow right key.
     */
    ARROW_RIGHT("keyboard_key_arrow_right"),
    /**
     * The arrow left key.
     */
    ARROW_LEFT("keyboard_key_arrow_left"),
    /**
     * The arrow down key.
     */
    ARROW_DOWN("keyboard_key_arrow_down"),
    /**
     * The arrow up key.
     */
    ARROW_UP("keyboard_key_arrow_up");

    /**
     * A lookup key, not display text; every constant has its own distinct key.
     */
    @Nonnull
    private final String mTitleID;

    /**
     * Enum constructors are implicitly private, so the set of keys is fixed by the constants
     * above.
     */
    KeyboardInput(@Nonnull final String titleID) {
        mTitleID = titleID;
    }

    /**
     * Returns the title id.
     *
     * @return The title id.
     */
    @Nonnull
    public String getTitleID() {
        return mTitleID;
    }

}
