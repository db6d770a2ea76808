/*
 * Reads, lists and prunes localization files in the directory that the injected DirectoryManager
 * reports for FileType.LOCALIZATION. Every operation goes through getPath, so setDirectoryManager
 * must be called first; without it, loading ends in an error callback or a null result, and
 * listing returns null. Listing parses each file name into a LanguageFileWrapper and skips names
 * that fail to parse. Lookup and cleanup both build on that listing, and cleanup deletes files
 * through the same manager.
 */
package tacx.unified.training.localization.file;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.data.file.FileType;
import tacx.unified.training.files.DirectoryManager;

/**
 * Implementation for the localization file manager.
 */
public class LocalizationFileManagerImpl implements LocalizationFileManager {

    private DirectoryManager mDirectoryManager;

    @Override
    public void loadFileAsync(@Nonnull String fileName, LocalizationFileManagerCallback callback) {
        try {
            String path = getPath();
            File languageFile = new File(path, fileName);

            // Only the parent directories are created here; a missing file still makes FileReader
            // throw, which is reported through onError.
            if (languageFile.getParentFile() != null) {
                languageFile.getParentFile().mkdirs();
            }
            FileReader fileReader = new FileReader(languageFile);

            StringBuffer buffer = new StringBuffer();

            char[] content = new char[1024];
            int charactersRead = 0;
            try {
                // Reads in 1024-character chunks until read returns -1 at end of stream; a
                // zero-length file yields an empty string.
                while ((charactersRead = fileReader.read(content)) > 0) {
                    buffer.append(content, 0, charactersRead);
                }
            } finally {
                // Closing in finally releases the reader even when a read fails; that exception
                // still reaches the outer catch.
                fileReader.close();
            }
            // The callback is invoked on the calling thread once the whole file has been read.
            callback.onFileLoaded(fileName, buffer.toString());
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    @Override
    public String loadFileSync(@Nonnull String fileName) {
        try {
            String path = getPath();
            File languageFile = new File(path, fileName);

            if (languageFile.getParentFile() != null) {
                languageFile.getParentFile().mkdirs();
            }
            FileReader fileReader = new FileReader(languageFile);

            StringBuffer buffer = new StringBuffer();

            char[] content = new char[1024];
            int charactersRead = 0;
            try {
                while ((charactersRead = fileReader.read(content)) > 0) {
                    buffer.append(content, 0, charactersRead);
                }
            } finally {
                fileReader.close();
            }
            return buffer.toString();
        } catch (Exception e) {
            // Any failure, including an unset directory manager or a missing file, is reported as
            // null rather than thrown.
            return null;
        }

    }

    @Override
    public LanguageFileWrapper[] getAvailableLanguages() {
        try {
            String path = getPath();
            File file = new File(path);

            // Creating the directory first means listFiles sees an existing directory; any failure
            // in listing, including a null array from listFiles, falls to the catch and returns
            // null.
            file.mkdirs();
            File[] files = file.listFiles();

            ArrayList<LanguageFileWrapper> languages = new ArrayList<>();
            for (File f : files) {
                String name = f.getName();
                // Rejected names are skipped, e.g. ones shorter than 10 characters before the
                // extension or without a numeric revision after the last underscore;
                // "en_1500000000.json" gives language "en" and revision 1500000000.
                try {
                    LanguageFileWrapper wrapper = new LanguageFileWrapper(name);
                    languages.add(wrapper);
                } catch (Exception ignored) {

                }
            }

            return languages.toArray(new LanguageFileWrapper[languages.size()]);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getFilenameForLanguage(@Nonnull String language) {
        LanguageFileWrapper fileData = getFileDataForLanguage(language);
        if (fileData != null && fileData.getName() != null) {
            return fileData.getName();
        }

        return null;
    }

    @Override
    public LanguageFileWrapper getFileDataForLanguage(@Nonnull String language) {
        LanguageFileWrapper[] languages = getAvailableLanguages();
        if (languages == null || languages.length <= 0) {
            return null;
        }

        // Returns the first wrapper whose language equals the argument exactly, in listFiles
        // order, which has no defined ordering, so with several revisions any one may be returned.
        for (LanguageFileWrapper sameLanguage : languages) {
            if (sameLanguage.getLanguage().equals(language)) {
                return sameLanguage;
            }
        }

        return null;
    }

    @Override
    public void cleanUpLanguageFiles(@Nonnull String language) {
        LanguageFileWrapper[] allLanguages = getAvailableLanguages();
        List<LanguageFileWrapper> sameLanguages = new ArrayList<>();
        for (LanguageFileWrapper wrapper : allLanguages) {
            // Matches on the file name's first two characters, ignoring case, so a file such as
            // "en_gb_123" is also grouped under "en".
            if (wrapper.getName() != null && wrapper.getName().length() > 2 && wrapper.getName().substring(0, 2).equalsIgnoreCase(language)) {
                sameLanguages.add(wrapper);
            }
        }

        // No need to delete if only one of the language is present.
        if (sameLanguages.size() < 2) {
            return;
        }

        // Sorts by revision in descending order, so index 0 holds the newest; revisions 100, 300,
        // 200 become 300, 200, 100, and the files for 200 and 100 are deleted.
        Collections.sort(sameLanguages, new Comparator<LanguageFileWrapper>() {
            @Override
            public int compare(LanguageFileWrapper lhs, LanguageFileWrapper rhs) {
                if (rhs.getRevision() > lhs.getRevision()) {
                    return 1;
                } else if (rhs.getRevision() == lhs.getRevision()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        // Keep the newest revision, delete the older ones.
        for (LanguageFileWrapper wrapper : sameLanguages.subList(1, sameLanguages.size())) {
            mDirectoryManager.deleteFile(FileType.LOCALIZATION, wrapper.getName());
        }
    }

    @Override
    public void setDirectoryManager(DirectoryManager directoryManager) {
        mDirectoryManager = directoryManager;
    }

    /**
     * Throws NullPointerException when no directory manager has been set.
     */
    private String getPath() throws NullPointerException {
        return mDirectoryManager.getPath(FileType.LOCALIZATION);
    }
}
