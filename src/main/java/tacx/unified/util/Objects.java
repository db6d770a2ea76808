/*
 * Hash-combining and null-default helpers.
 */
package tacx.unified.util;

public class Objects {

    /**
     * Starts at 1 and folds each value in as 31*hash+h, with null giving 0; a single "a" (hash 97)
     * yields 128, and no arguments yield 1.
     */
    public static int hashCode(Object... values) {
        int hash = 1;

        for (Object element : values)
            hash = 31 * hash + (element == null ? 0 : element.hashCode());

        return hash;
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

}
