/*
 * Declares the platform hooks through which shared code reads and writes training, course and
 * score files and their recovery copies. Each hook is addressed by a reference-or-UUID string or a
 * file path. The bridge also turns reference strings into UUIDs, looks up metadata, marks items
 * ready for upload and deletes recovery files. An implementation is installed through
 * PlatformResourceManager.
 */
package tacx.unified.base;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import javax.annotation.Nullable;

public interface UserFileProviderBridge {

    void readyForUpload(String refOrUUID);

    UUID uuidFromRefOrUUID(String refOrUUID);

    /**
     * Metadata lookup is the only method here that accepts a null reference.
     */
    MetadataBridge metadataWithRefOrUUID(@Nullable String strRefOrUUID);

    InputStream inputStreamWithRefOrUUIDForTraining(String strRefOrUUID) ;

    OutputStream getOutputStreamForTraining(String strFilePath);

    InputStream inputStreamWithRefOrUUIDForCourse(String strRefOrUUID);

    /**
     * Course and score writers take both a reference and a path, while the training and recovery
     * writers take only a path.
     */
    OutputStream getOutputStreamForCourse(String strRefOrUUID, String strFilePath);

    InputStream inputStreamWithRefOrUUIDForScore(String strRefOrUUID);

    OutputStream getOutputStreamForScore(String strRefOrUUID, String strFilePath);

    OutputStream getOutputStreamForRecoveryTraining(String strFilePath);

    InputStream inputStreamWithRefOrUUIDForRecoveryTraining(String strRefOrUUID);

    OutputStream getOutputStreamForRecoveryCourse(String strFilePath);

    InputStream inputStreamWithRefOrUUIDForRecoveryCourse(String strRefOrUUID);

    OutputStream getOutputStreamForRecoveryScore(String strFilePath);

    InputStream inputStreamWithRefOrUUIDForRecoveryScore(String strRefOrUUID);

    void deleteRecoveryFile(String fragment);
}
