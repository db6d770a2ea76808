/*
 * Maps each FileType to a subfolder of a base path that a subclass chooses. It also resolves,
 * creates, deletes and lists files in those folders. Subclasses supply the base path for each
 * type; getPath adds a fixed subfolder name, and the other methods build on getPath.
 */
package tacx.unified.training.files;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.data.file.FileType;

public abstract class DirectoryManager
{
    private static final String PATH_CACHE = "cache";
    private static final String PATH_FIRMWARE = "firmware";
    private static final String PATH_LOCALIZATION = "localization";
    private static final String PATH_METADATA = "synced_metadata";
    private static final String PATH_RECOVERY = "recovery";
    private static final String PATH_TRAINING = "synced";
    private static final String PATH_TRAINING_HARMONIZED = "synced_harmonized";
    private static final String PATH_UNKNOWN = "unknown";
    private static final String PATH_UPLOAD = "upload";
    private static final String PATH_VIDEO = "downloaded_videos";

    public static final String PATH_VIDEO_DOWNLOAD = "DownloadedVideos";

    public abstract String getBasePath();
    /**
     * getPath calls this with the same type, so a subclass can give some types a different root.
     */
    public abstract String getBasePathForFileType(final FileType fileType);

    /**
     * fileType must not be null, because a switch on a null enum throws NullPointerException. The
     * result always ends with File.separator: with base path BASE_PATH and CACHE on a system that
     * uses '/', it gives BASE_PATH/cache/. Types with no case fall back to the unknown subfolder.
     */
    public String getPath(final FileType fileType)
    {
        final String basePath = getBasePathForFileType(fileType);
        switch(fileType)
        {
            case METADATA: return basePath + File.separator + PATH_METADATA + File.separator;
            case TRAINING: return basePath + File.separator + PATH_TRAINING + File.separator;
            case TRAINING_HARMONIZED: return basePath + File.separator + PATH_TRAINING_HARMONIZED + File.separator;
            case UPLOAD: return  basePath + File.separator + PATH_UPLOAD + File.separator;
            case RECOVERY: return  basePath + File.separator + PATH_RECOVERY + File.separator;
            case CACHE: return basePath + File.separator + PATH_CACHE + File.separator;
            case LOCALIZATION: return basePath + File.separator + PATH_LOCALIZATION + File.separator;
            case DOWNLOADED_VIDEO: return basePath + File.separator + PATH_VIDEO + File.separator;
            case FIRMWARE: return basePath + File.separator + PATH_FIRMWARE + File.separator;
        }

        return basePath + File.separator + PATH_UNKNOWN + File.separator;
    }

    /**
     * Creates the type's folder as a side effect, even when the caller only checks whether the
     * file exists; the file itself is not created.
     */
    public File getFile(final FileType fileType, final String fileUuid)
    {
        final File videoRoot = new File(getPath(fileType));
        videoRoot.mkdirs();
        return new File(videoRoot, fileUuid);
    }

    /**
     * Does not create the folder, and ignores the boolean result of delete, so a missing file
     * passes silently.
     */
    public void deleteFile(final FileType fileType, final String fileUuid) {
        final File videoRoot = new File(getPath(fileType));
        final File file = new File(videoRoot, fileUuid);
        file.delete();

    }

    @Nonnull
    public List<String> getDownloadedFileNames() {
        List<String> result = new ArrayList<>();
        final String videoRoot = getPath(FileType.DOWNLOADED_VIDEO);
        // Only subdirectory names in the downloaded-video folder are returned. list gives null
        // when that folder is absent or cannot be read, and that maps to an empty list; otherwise
        // the result is a fixed-size view made by Arrays.asList.
        final FilenameFilter filenameFilter = (dir, name) -> new File(dir, name).isDirectory();
        String[] files = new File(videoRoot).list(filenameFilter);
        if (files == null) {
            return result;
        }

        return Arrays.asList(files);
    }
}
