/*
 * Implements UserFileProviderBridge by forwarding each request to TrainingFilesManager. It chooses
 * the FileType for plain reads and passes refOrUUID through as the file name. Result streams go
 * through the current training file handler, recovery streams go to the RECOVERY area, and
 * readyForUpload asks the handler to start uploading.
 */
package tacx.unified.training.files.training;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import tacx.unified.base.MetadataBridge;
import tacx.unified.base.UserFileProviderBridge;
import tacx.unified.training.data.file.FileType;

public class UserFileProviderBridgeImpl implements UserFileProviderBridge {

    private final TrainingFilesManager mTrainingFilesManager;

    public UserFileProviderBridgeImpl(TrainingFilesManager trainingFilesManager) {
        mTrainingFilesManager = trainingFilesManager;
    }

    // region Output streams for Training files
    @Override
    public OutputStream getOutputStreamForTraining(String refOrUUID) {
        return mTrainingFilesManager.getOutputStreamForTrainingFile(refOrUUID);
    }

    @Override
    public OutputStream getOutputStreamForCourse(String refOrUUID, String trainingReference) {
        // trainingReference is dropped; only the course name reaches the handler.
        return mTrainingFilesManager.getOutputStreamForCourseFile(refOrUUID);
    }

    @Override
    public OutputStream getOutputStreamForScore(String refOrUUID, String trainingReference) {
        // trainingReference is passed on, although FreeTrainingFileHandler does not use it.
        return mTrainingFilesManager.getOutputStreamForScoreFile(refOrUUID, trainingReference);
    }
    // endregion

    // region Recovery
    @Override
    public OutputStream getOutputStreamForRecoveryTraining(String reference) {
        // Recovery streams are opened directly in the RECOVERY area, whatever the current handler
        // is.
        return mTrainingFilesManager.getOutputStreamForRecoveryTraining(reference);
    }

    @Override
    public OutputStream getOutputStreamForRecoveryCourse(String reference) {
        return mTrainingFilesManager.getOutputStreamForRecoveryCourse(reference);
    }

    @Override
    public OutputStream getOutputStreamForRecoveryScore(String reference) {
        return mTrainingFilesManager.getOutputStreamForRecoveryScore(reference);
    }

    @Override
    public InputStream inputStreamWithRefOrUUIDForRecoveryTraining(final String reference) {
       return mTrainingFilesManager.inputStreamWithRefOrUUIDForRecoveryTraining(reference);
    }

    @Override
    public InputStream inputStreamWithRefOrUUIDForRecoveryCourse(final String reference) {
        return mTrainingFilesManager.inputStreamWithRefOrUUIDForRecoveryCourse(reference);
    }

    @Override
    public InputStream inputStreamWithRefOrUUIDForRecoveryScore(final String reference) {
        return mTrainingFilesManager.inputStreamWithRefOrUUIDForRecoveryScore(reference);
    }
    // endregion

    @Override
    public void deleteRecoveryFile(String refOrUUID) {
        mTrainingFilesManager.deleteRecoveryFile(refOrUUID);
    }

    @Override
    public void readyForUpload(String refOrUUID) {
        // For free training, this starts the upload only once the training, course and score files
        // have all been requested.
        mTrainingFilesManager.startUploadResultFilesIfPossible(refOrUUID);
    }

    @Override
    public InputStream inputStreamWithRefOrUUIDForTraining(String s) {
        // Training and course reads both use FileType.TRAINING, the type
        // TrainingFilesDownloadManager downloads them as.
        return mTrainingFilesManager.inputStreamWithRefOrUUID(s, FileType.TRAINING);
    }

    @Override
    public InputStream inputStreamWithRefOrUUIDForCourse(String s) {
        return mTrainingFilesManager.inputStreamWithRefOrUUID(s, FileType.TRAINING);
    }

    @Override
    public InputStream inputStreamWithRefOrUUIDForScore(String s) {
        // Score reads use TRAINING_HARMONIZED, the type under which TrainingFilesDownloadManager
        // fetches the score file.
        return mTrainingFilesManager.inputStreamWithRefOrUUID(s, FileType.TRAINING_HARMONIZED);
    }

    @Override
    public MetadataBridge metadataWithRefOrUUID(String s) {
        // Returns null when the metadata store throws.
        return mTrainingFilesManager.metadataWithRefOrUUID(s);
    }

    @Override
    public UUID uuidFromRefOrUUID(String s) {
        // Always returns null; no reference is converted to a UUID.
        return null;
    }
}
