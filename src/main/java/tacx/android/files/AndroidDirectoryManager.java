/*
 * Roots the app's file storage in the external files directory, falling back to the internal cache
 * directory when that returns null. At construction it creates a directory for every `FileType`,
 * using paths built by `getPath`. The downloaded-video listing scans one such path for
 * subdirectory names and returns an empty list when nothing can be read.
 */
package tacx.android.files;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tacx.unified.training.data.file.FileType;
import tacx.unified.training.files.DirectoryManager;

public class AndroidDirectoryManager extends DirectoryManager {

    private final String mBaseDir;

    public AndroidDirectoryManager(@NonNull Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            mBaseDir = externalFilesDir.getAbsolutePath();
        } else {
            mBaseDir = context.getCacheDir().getAbsolutePath();
        }

        // Runs after `mBaseDir` is assigned, so any path derived from `getBasePath` is already
        // complete.
        createRequiredDirectories();
    }

    private void createRequiredDirectories() {
        for (FileType fileType : FileType.values()) {
            String path = getPath(fileType);
            File directory = new File(path);
            // `mkdirs` also creates missing parents and just returns false when the directory
            // already exists, so repeated construction finds the directories in place.
            directory.mkdirs();
        }
    }

    @Override
    public String getBasePath() {
        return mBaseDir;
    }

    /**
     * Returns the base path for the given file type.
     * The current implementation returns the same base path for every file type.
     */
    @Override
    public String getBasePathForFileType(FileType fileType) {
        return getBasePath();
    }

    @Override
    public List<String> getDownloadedFileNames() {
        List<String> videoFolders = new ArrayList<>();
        String root = getPath(FileType.DOWNLOADED_VIDEO) + "DownloadedVideos";
        // The filter keeps only subdirectory names. `list` returns null when the root is missing
        // or not a directory.
        String[] files = new File(root).list((dir, name) -> new File(dir, name).isDirectory());

        if (files == null) {
            return videoFolders;
        }

        // `Arrays.asList` gives a fixed-size list backed by the array, unlike the empty
        // `ArrayList` returned above.
        return Arrays.asList(files);
    }
}
