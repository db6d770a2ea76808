package tacx.unified.training.files.training;

import java.io.File;

/**
 * Supplies destination files for training results and decides when they can be uploaded.
 */
public interface TrainingFileHandler {

    /**
     * Create training results directory
     * @param fileName the directory name
     */
    void createTrainingResultsDirectory(String fileName);

    /**
     * Get training file
     * @param fileName name of the file
     * @return the {@link File} object
     */
    File getTrainingFile(String fileName);

    /**
     * Get course file
     * @param fileName name of the file
     * @return the {@link File} object
     */
    File getCourseFile(String fileName);

    /**
     * Get score file
     * @param fileName name of the file
     * @return the {@link File} object
     */
    File getScoreFile(String fileName, String trainingReference);

    /**
     * Start uploading all of the files if it is possible
     * @param refOrUUID the reference or UUID of the training
     */
    void startUploadingIfPossible(String refOrUUID);

}
