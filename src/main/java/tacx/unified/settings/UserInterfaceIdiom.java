/*
 * Lists the kinds of user interface a device can present, and maps a name to one of them.
 */
package tacx.unified.settings;

/**
 * Enum for UserInterfaceIdiom
 */
public enum UserInterfaceIdiom {
    UNSPECIFIED,
    PHONE,
    TABLET,
    TV,
    DESKTOP;

    /**
     * Matching ignores case; a null or unknown name falls back to UNSPECIFIED instead of throwing.
     */
    public static UserInterfaceIdiom fromString(final String name) {
        for (UserInterfaceIdiom userInterfaceIdiom : UserInterfaceIdiom.values()) {
            if (userInterfaceIdiom.name().equalsIgnoreCase(name)) {
                return userInterfaceIdiom;
            }
        }
        return UNSPECIFIED;
    }
}
