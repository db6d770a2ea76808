/*
 * Builds FilenameFilters that accept one exact file name, either given whole or formed from a base
 * name, a dot and an extension, whatever the directory.
 */
package tacx.unified.training.util;

import java.io.File;
import java.io.FilenameFilter;

public class FilenameFilterUtils {

    private static final String EXTENSION_SEPARATOR = ".";

    public static FilenameFilter byFullFilename(final String fullFilename) {
        return new FilenameFilter() {
            @Override
            public boolean accept(final File dir, final String name) {
                // String.equals makes the match exact and case-sensitive.
                return name.equals(fullFilename);
            }
        };
    }

    //User can give empty (not null) extension because the fileName contains extension.
    public static FilenameFilter byFilenameAndExtension(final String filename, final String extension) {
        final String fullFilename;
        // A non-empty extension such as "txt" turns "log" into "log.txt". A null extension throws
        // here.
        if (!extension.isEmpty()) {
            //add extension
            fullFilename = filename + EXTENSION_SEPARATOR + extension;
        } else {
            //don't add extension
            fullFilename = filename;
        }

        return byFullFilename(fullFilename);
    }

}
