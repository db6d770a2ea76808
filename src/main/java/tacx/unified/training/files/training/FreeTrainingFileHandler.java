/*
 * Handler for free training: each getter creates an empty file in its own type subdirectory of the
 * results directory and remembers it. Uploading begins only after all three files have been
 * requested.
 */
package tacx.unified.training.files.training;

import java.io.File;

import tacx.unified.base.TrainingFile;
import tacx.unified.training.files.DirectoryManager;

public class FreeTrainingFileHandler extends BaseTrainingFileHandler {

    private File mTrainingFile;
    private File mCourseFile;
    private File mScoreFile;

    public FreeTrainingFileHandler(DirectoryManager directoryManager) {
        super(directoryManager);
    }

    @Override
    public File getTrainingFile(String trainingFileName) {
        mTrainingFile = createFile(TrainingFile.TRAINING.type, trainingFileName);
        return mTrainingFile;
    }

    @Override
    public File getCourseFile(String courseFileName) {
        mCourseFile = createFile(TrainingFile.COURSE.type, courseFileName);
        return mCourseFile;
    }

    @Override
    public File getScoreFile(String scoreFileName, String trainingReference) {
        // trainingReference is ignored here.
        mScoreFile = createFile(TrainingFile.SCORE.type, scoreFileName);
        return mScoreFile;
    }

    @Override
    public void startUploadingIfPossible(String refOrUUID) {
        // Does nothing until the training, course and score getters have each been called;
        // refOrUUID is not used.
        if (mTrainingFile != null && mCourseFile != null && mScoreFile != null) {
            new FreeTrainingUploader(mTrainingDirectory, mScoreFile, mCourseFile, mTrainingFile).execute();
        }
    }
}
