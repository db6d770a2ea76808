package tacx.unified.training.localization.file;

import javax.annotation.Nonnull;

/**
 * Callback methods for file processing within LocalizationFileManager.
 */
public interface LocalizationFileManagerCallback {

    /**
     * Callback fired when file has been loaded successfully.
     * @param fileName Name of the file loaded.
     * @param content Content of the file loaded.
     */
    void onFileLoaded(@Nonnull String fileName, @Nonnull String content);

    /**
     * Callback fired when an error has happened in file processing.
     * @param exception Exception info.
     */
    void onError(Exception exception);
}
