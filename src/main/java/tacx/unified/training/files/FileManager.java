/*
 * Declares download and upload operations for cloud files; since the methods return nothing, their
 * results come back through callback objects, and an upload can also report progress.
 */
package tacx.unified.training.files;

import java.io.File;

import tacx.unified.training.data.file.FileType;
import tacx.unified.training.data.file.Metadata;

public interface FileManager
{
    void downloadFile(FileManagerCallback callback, FileType type, String uuid);

    void uploadFile(FileManagerUploadCallback callback, File file, Metadata metadata, String action);

    void uploadFile(FileManagerUploadCallback callback, File file, Metadata metadata, String action, ProgressListener progressListener);
}
