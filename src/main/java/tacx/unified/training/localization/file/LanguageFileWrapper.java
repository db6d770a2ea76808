package tacx.unified.training.localization.file;

/**
 * Localization file wrapper to determine interesting language/locale data.
 */
public class LanguageFileWrapper {

    private final long mRevision;
    private final String mLanguage;
    private final String mName;

    public static final String FILENAME_SEPARATOR = "_";

    /**
     * Initializes a wrapper for a language file.
     * @param name Language file name.
     * @throws Exception If the file name is not a valid language file name.
     */
    public LanguageFileWrapper(String name) throws Exception {
        String filename = name;
        // The extension is stripped only when a dot appears after the first character, so
        // "en_20190101.json" becomes "en_20190101".
        if (name.lastIndexOf(".") > 0) {
            filename = name.substring(0, name.lastIndexOf("."));
        }
        // The length is checked on the name without its extension. "en_20190101" has 11 characters
        // and passes.
        if (filename.length() < 10) {
            throw new Exception("Invalid filename (length less than 10 characters)");
        }

        if (!filename.contains(FILENAME_SEPARATOR)) {
            throw new Exception("Invalid filename (must contain separator)");
        }

        // The last separator is used, so the language part may contain separators.
        // "pt_BR_20190101" gives language "pt_br" and revision 20190101.
        final int index = filename.lastIndexOf(FILENAME_SEPARATOR);
        final String revision = filename.substring(index + 1);

        // A non-numeric revision throws NumberFormatException, which rejects the file like the
        // other checks.
        mRevision = Long.valueOf(revision);
        if (mRevision <= 0) {
            throw new Exception("Invalid filename (revision date invalid)");
        }

        mLanguage = filename.substring(0, index).toLowerCase();
        mName = name;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public long getRevision() {
        return mRevision;
    }

    public String getName() {
        return mName;
    }
}
