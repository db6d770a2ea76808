/*
 * Base for training file handlers: it makes a results directory for one training in the UPLOAD
 * area and creates empty files in named subdirectories of it. The file getters return null and
 * upload does nothing unless a subclass overrides them.
 */
package tacx.unified.training.files.training;

import java.io.File;
import java.io.IOException;

import tacx.unified.training.data.file.FileType;
import tacx.unified.training.files.DirectoryManager;

abstract class BaseTrainingFileHandler implements TrainingFileHandler {

    private final DirectoryManager mDirectoryManager;
    /**
     * Null until createTrainingResultsDirectory runs; createFile and the subclasses read it.
     */
    File mTrainingDirectory;

    BaseTrainingFileHandler(DirectoryManager directoryManager) {
        mDirectoryManager = directoryManager;
    }

    File createFile(String rootDirectoryName, String fileName) {
        File rootDirectory = new File(mTrainingDirectory, rootDirectoryName);
        rootDirectory.mkdirs();
        File destinationFile = new File(rootDirectory, fileName);
        try {
            // If the file already exists, this returns false and leaves its contents alone. An
            // IOException is swallowed, so the File is returned even when creation failed.
            destinationFile.createNewFile();
        } catch (IOException e) {
            // Ignore
        }
        return destinationFile;
    }

    @Override
    public void createTrainingResultsDirectory(String fileName) {
        mTrainingDirectory = mDirectoryManager.getFile(FileType.UPLOAD, fileName);
        mTrainingDirectory.mkdirs();
    }

    @Override
    public File getTrainingFile(String fileName) {
        return null;
    }

    @Override
    public File getCourseFile(String fileName) {
        return null;
    }

    @Override
    public File getScoreFile(String fileName, String trainingReference) {
        return null;
    }

    @Override
    public void startUploadingIfPossible(String refOrUUID) {

    }
}
