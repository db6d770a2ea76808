package tacx.unified.training.util;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the directory with everything in it. A missing directory is left alone.
     */
    public static void deleteNonEmptyDirectory(File directory) {
        final File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteNonEmptyDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        directory.delete();
    }
}
