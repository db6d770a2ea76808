/*
 * Serves training file streams and changes how result files are stored according to the training's
 * app state. It registers itself as a training delegate. On preloading or training start it picks
 * a handler for workout or free training and creates a time-stamped results directory for it;
 * until then, a do-nothing default handler answers the result-file requests. Reads of stored
 * files, recovery files and metadata go straight to DirectoryManager and MetadataStorage, and
 * failures there become null return values instead of exceptions.
 */
package tacx.unified.training.files.training;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

import tacx.unified.base.MetadataBridge;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.MetadataStorage;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;

/**
 * Responsible for creating/removing all training related file(s)
 */
public class TrainingFilesManager implements TrainingManagerDelegate {

    private final TrainingAppStateManager mTrainingAppStateManager;
    private final DirectoryManager mDirectoryManager;
    private final MetadataStorage mMetadataStorage;

    /**
     * Replaced on each preloading or trainingStarted for a workout or free training, so any files
     * the previous handler remembered are dropped.
     */
    private TrainingFileHandler mTrainingFileHandler;

    public TrainingFilesManager(DirectoryManager directoryManager, TrainingAppStateManager trainingAppStateManager, MetadataStorage metadataStorage) {
        mDirectoryManager = directoryManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mMetadataStorage = metadataStorage;
        mTrainingFileHandler = new DefaultTrainingFileHandler(mDirectoryManager);

        // Track state of training
        mTrainingAppStateManager.getTrainingManager().addDelegate(this);
    }

    // region Read files

    MetadataBridge metadataWithRefOrUUID(String uuid) {
        // Any exception from storage, not only a missing entry, yields null.
        try {
            return mMetadataStorage.getMetadata(uuid);
        } catch (Exception e) {
            return null;
        }
    }

    InputStream inputStreamWithRefOrUUID(String uuid, FileType fileType) {
        InputStream inputStream;
        try {
            File sourceFile = mDirectoryManager.getFile(fileType, uuid);
            // A missing or unreadable file gives null instead of an exception; callers must check
            // for null and close the stream.
            inputStream = new FileInputStream(sourceFile);
        } catch (FileNotFoundException e) {
            inputStream = null;
        }
        return inputStream;
    }

    // endregion

    // region Training

    OutputStream getOutputStreamForTrainingFile(String fileName) {
        // The current handler decides where the file lives, so the result depends on which
        // training was last prepared.
        File destinationFile = mTrainingFileHandler.getTrainingFile(fileName);
        return getOutputStreamDestinationFile(destinationFile);
    }

    OutputStream outputStreamWithRefOrUUID(String uuid, FileType fileType) {
        OutputStream outputStream;
        try {
            // FileOutputStream creates the file or truncates an existing one; if the file cannot
            // be opened, for example because its directory is absent, null is returned.
            outputStream = new FileOutputStream(mDirectoryManager.getFile(fileType, uuid));
        } catch (FileNotFoundException e) {
            outputStream = null;
        }
        return outputStream;
    }

    // endregion

    // region Courses

    OutputStream getOutputStreamForCourseFile(String courseFileName) {
        File destinationFile = mTrainingFileHandler.getCourseFile(courseFileName);
        return getOutputStreamDestinationFile(destinationFile);
    }

    // endregion

    // region Scores

    OutputStream getOutputStreamForScoreFile(String scoreFileName, String trainingFileName) {
        File destinationFile = mTrainingFileHandler.getScoreFile(scoreFileName, trainingFileName);
        return getOutputStreamDestinationFile(destinationFile);
    }

    // endregion

    // region Start uploading/uploaded

    void startUploadResultFilesIfPossible(String refOrUUID) {
        mTrainingFileHandler.startUploadingIfPossible(refOrUUID);
    }

    // endregion

    // region Delete recovery files

    void deleteRecoveryFile(String uuid) {
        mDirectoryManager.deleteFile(FileType.RECOVERY, uuid);
    }

    // endregion

    // region Recovery

    OutputStream getOutputStreamForRecoveryTraining(String trainingRecoveryFileName) {
        // All three recovery kinds share FileType.RECOVERY, so only the name keeps a training,
        // course and score recovery file apart.
        return outputStreamWithRefOrUUID(trainingRecoveryFileName, FileType.RECOVERY);
    }

    OutputStream getOutputStreamForRecoveryCourse(String courseRecoveryFileName) {
        return outputStreamWithRefOrUUID(courseRecoveryFileName, FileType.RECOVERY);
    }

    OutputStream getOutputStreamForRecoveryScore(String scoreRecoveryFileName) {
        return outputStreamWithRefOrUUID(scoreRecoveryFileName, FileType.RECOVERY);
    }

    InputStream inputStreamWithRefOrUUIDForRecoveryTraining(String reference) {
        return inputStreamWithRefOrUUID(reference, FileType.RECOVERY);
    }

    InputStream inputStreamWithRefOrUUIDForRecoveryCourse(String reference) {
        return inputStreamWithRefOrUUID(reference, FileType.RECOVERY);
    }

    InputStream inputStreamWithRefOrUUIDForRecoveryScore(String reference) {
        return inputStreamWithRefOrUUID(reference, FileType.RECOVERY);
    }

    // endregion

    // region Training delegate

    @Override
    public void preloading() {
        prepareTraining();
    }

    @Override
    public void trainingStarted() {
        prepareTraining();
    }

    // endregion

    // region Private

    private void prepareTraining() {
        TrainingAppState trainingAppState = mTrainingAppStateManager.currentState().getAppState();

        // Only WORKOUT and FREE_TRAINING get a new handler and directory; any other state keeps
        // the current handler and creates nothing.
        switch (trainingAppState) {
            case WORKOUT:
                mTrainingFileHandler = new WorkoutTrainingFileHandler(mDirectoryManager);
                break;
            case FREE_TRAINING:
                mTrainingFileHandler = new FreeTrainingFileHandler(mDirectoryManager);
                break;
            default:
                // Ignore
                return;
        }

        Calendar calendar = new GregorianCalendar();
        // Each field is appended as a plain number with no padding; MONTH counts from 0 and HOUR
        // uses a 12-hour clock. For example, at minute 5 and second 7 the name ends in "57", not
        // "0507".
        String directoryName = trainingAppState.name()
                + "_" + calendar.get(Calendar.YEAR)
                + calendar.get(Calendar.MONTH)
                + calendar.get(Calendar.DAY_OF_MONTH)
                + calendar.get(Calendar.HOUR)
                + calendar.get(Calendar.MINUTE)
                + calendar.get(Calendar.SECOND);
        // Runs again on every delegate call, giving the new handler a fresh directory.
        mTrainingFileHandler.createTrainingResultsDirectory(directoryName);
    }

    private OutputStream getOutputStreamDestinationFile(File destinationFile) {
        OutputStream result;
        try {
            // Opening a File returned by a handler creates or truncates it; a
            // FileNotFoundException becomes null.
            result = new FileOutputStream(destinationFile);
        } catch (FileNotFoundException e) {
            result = null;
        }
        return result;
    }

    // endregion

}
