/*
 * Keeps the score file and course UUID produced by getScoreFile so that a later
 * startUploadingIfPossible can pass them to a WorkoutScoreUploader. That order matters: until
 * getScoreFile has been called, mScoreFile is null and no upload starts.
 */
package tacx.unified.training.files.training;

import java.io.File;

import tacx.unified.base.TrainingFile;
import tacx.unified.training.files.DirectoryManager;

public class WorkoutTrainingFileHandler extends BaseTrainingFileHandler {
    private File mScoreFile;
    private String mCourseUUID;

    public WorkoutTrainingFileHandler(DirectoryManager directoryManager) {
        super(directoryManager);
    }

    @Override
    public File getScoreFile(String scoreUuid, String courseUuid) {
        mCourseUUID = courseUuid;

        // A course file is created alongside the score file, but only the score file is kept and
        // returned.
        createFile(TrainingFile.COURSE.type, courseUuid);

        mScoreFile = createFile(TrainingFile.SCORE.type, scoreUuid);
        return mScoreFile;
    }

    @Override
    public void startUploadingIfPossible(String trainingUuid) {
        if(mScoreFile != null) {
            new WorkoutScoreUploader(
                    mTrainingDirectory,
                    mScoreFile,
                    mCourseUUID
            ).execute();
        }
    }
}
