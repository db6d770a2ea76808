package tacx.unified.training.files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import tacx.unified.InstanceManager;
import tacx.unified.training.data.file.FileType;

/**
 * Stores JSON objects as files in the cache directory and reads them back. Write and read errors
 * are only reported.
 */
public class JsonStorageService {

    @Nonnull
    private final DirectoryManager mDirectoryManager;

    public JsonStorageService(@Nonnull final DirectoryManager directoryManager) {
        mDirectoryManager = directoryManager;
    }

    /**
     * Replaces the file's content with the given object.
     */
    public void store(@Nonnull final JSONObject jsonObject, @Nonnull final String fileName) {
        final File file = mDirectoryManager.getFile(FileType.CACHE, fileName);
        try {
            Files.write(file.toPath(), jsonObject.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException exception) {
            InstanceManager.crashReporterManager().report(exception);
        }
    }

    /**
     * @return The stored object, or null when the file does not exist or cannot be read.
     * @throws JSONException When the file holds no JSON object.
     */
    @Nullable
    public JSONObject retrieve(@Nonnull final String fileName) throws JSONException {
        final File file = mDirectoryManager.getFile(FileType.CACHE, fileName);
        if (!file.exists()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException exception) {
            InstanceManager.crashReporterManager().report(exception);
            return null;
        }
    }
}
