package tacx.unified.base;

import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Enum to help finding out the type of file based on its extension.
 */
public enum TrainingFile {
    TRAINING("training"),
    COURSE("course"),
    SCORE("score"),
    OTHER("other");

    public final String EXTENSION;
    public final String type;
    public final Pattern PATTERN;

    /**
     * The extension is always a dot plus the type, so COURSE gives ".course".
     */
    TrainingFile(final String type) {
        this.EXTENSION = "." + type;
        this.type = type;
        // PATTERN matches the bare type text, not the dotted extension.
        this.PATTERN = Pattern.compile(type);
    }

    /**
     * Returns the type of the file based on a String.
     *
     * @param value Extension of the file.
     * @return type of file.
     */
    public static TrainingFile getTypeExtension(String value) {
        // Compares against the type without the dot ("course", not ".course"). An unknown or null
        // value falls back to OTHER.
        for (TrainingFile type : TrainingFile.values()) {
            if (type.type.equals(value)) {
                return type;
            }
        }

        return OTHER;
    }

    /**
     * Find the type associated with the file extension.
     *
     * @param filename filename with extension.
     * @return The type or {@code null} if not found.
     */
    public static @Nullable
    TrainingFile findType(final String filename) {
        // OTHER is checked too, so a name ending in ".other" gives OTHER. Matching is
        // case-sensitive.
        for (TrainingFile type : TrainingFile.values()) {
            if (filename.endsWith(type.EXTENSION)) {
                return type;
            }
        }

        return null;
    }

    /**
     * Add the extension to this name.
     *
     * @param name name of file without extension.
     * @return Filename with extension.
     */
    public String extend(final String name) {
        return name + EXTENSION;
    }

    /**
     * Strip the extension from this name.
     *
     * @param filename name of file with extension.
     * @return Filename without extension.
     */
    public String stripExtension(final String filename) {
        // The filename must end with this extension, because the extension's length is cut off
        // without a check. "ride.course" with COURSE gives "ride". A name shorter than the
        // extension throws StringIndexOutOfBoundsException.
        return filename.substring(0, filename.length() - EXTENSION.length());
    }
}
