package tacx.unified.training.localization.file;

import javax.annotation.Nonnull;

import tacx.unified.training.files.DirectoryManager;

/**
 * Localization file manager.
 */
public interface LocalizationFileManager {

    /**
     * Loads a file asynchronously.
     * @param fileName Name of the file to load.
     * @param callback Callback to fire after file has been loaded or an error has happened.
     */
    void loadFileAsync(@Nonnull String fileName, LocalizationFileManagerCallback callback);

    /**
     * Loads a file synchronously.
     * @param fileName Name of the file to load.
     * @return Content text or null in case of error.
     */
    String loadFileSync(@Nonnull String fileName);

    /**
     * Returns the list of available languages on the unit.
     * @return List of languages available.
     */
    LanguageFileWrapper[] getAvailableLanguages();

    /**
     * Returns the filename for a specific language.
     * @param language Language to return the filename for.
     * @return Filename of the language file. Return null if no file for the language.
     */
    String getFilenameForLanguage(@Nonnull String language);

    /**
     * Returns the information of the file for a language.
     * @param language Language to return the information for.
     * @return Information of the file for the language.
     */
    LanguageFileWrapper getFileDataForLanguage(@Nonnull String language);

    /**
     * Cleans up the different files of a language leaving only the newer version.
     * @param language Language code to clean up files for.
     */
    void cleanUpLanguageFiles(@Nonnull String language);

    /**
     * Sets a directory manager.
     * @param directoryManager Directory manager.
     */
    void setDirectoryManager(DirectoryManager directoryManager);
}
