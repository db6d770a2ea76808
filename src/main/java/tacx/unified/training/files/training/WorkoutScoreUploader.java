/*
 * Uploads one workout score file and deletes its training directory once the upload succeeds.
 * execute first registers a FileUploadInfo under the score file's name in the shared
 * FileUploadInfoHolder, then hands the file, score metadata and a shared Progress to the
 * FileManager. Upload results come back through an anonymous callback that forwards them to the
 * holder. The same Progress object is given to both the upload info and the upload call, so
 * listeners on the info see the upload's percentage.
 */
package tacx.unified.training.files.training;

import java.io.File;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.files.FileManager;
import tacx.unified.training.files.FileManagerUploadCallback;
import tacx.unified.training.files.Progress;
import tacx.unified.training.files.upload.FileUploadInfo;
import tacx.unified.training.files.upload.FileUploadInfoHolder;
import tacx.unified.training.util.FileUtils;

public class WorkoutScoreUploader {
    private final File mScoreFile;
    private final File mTrainingDirectory;
    private final String mCourseUuid;
    private final FileManager mFileManager;
    private final FileUploadInfoHolder mFileUploadInfoHolder;
    private final FileUploadInfo mFileUploadInfo;
    private final Progress mProgress = new Progress();

    /**
     * Takes its collaborators as arguments so they can be supplied directly; the public
     * constructor fills them from the TrainingInstanceManager singleton.
     */
    WorkoutScoreUploader(File trainingDirectory, File scoreFile, String courseUuid, FileManager fileManager, FileUploadInfoHolder fileUploadInfoHolder) {
        mTrainingDirectory = trainingDirectory;
        mScoreFile = scoreFile;
        mCourseUuid = courseUuid;
        mFileManager = fileManager;
        mFileUploadInfoHolder = fileUploadInfoHolder;
        mFileUploadInfo = new FileUploadInfo(mScoreFile.getName(), mProgress);
    }

    public WorkoutScoreUploader(File trainingDirectory, File scoreFile, String courseUuid) {
        this(trainingDirectory, scoreFile, courseUuid, TrainingInstanceManager.getInstance().getFileManager(), TrainingInstanceManager.getInstance().getUploadInfoHolder());
    }

    public void execute() {
        // The score file's name is the reference used for the holder. A false return means that
        // name is already registered, so a second execute for the same file name starts no second
        // upload.
        if (!mFileUploadInfoHolder.addUploadInfo(mFileUploadInfo.getFileReference(), mFileUploadInfo)) {
            // An upload for this file is already registered, abort here
            return;
        }

        mFileManager.uploadFile(
                new FileManagerUploadCallback() {
                    @Override
                    public void onFileUploadError(String fileReference, boolean willRetry) {
                        mFileUploadInfoHolder.onFileUploadError(fileReference, willRetry);
                    }

                    @Override
                    public void onFileUploadComplete(String fileReference, String fileUuid) {
                        mFileUploadInfoHolder.onFileUploadComplete(fileReference, fileUuid);

                        // The directory is removed only on completion. After an error, retried or
                        // not, the training files stay on disk.
                        FileUtils.deleteNonEmptyDirectory(mTrainingDirectory);
                    }
                },
                mScoreFile,
                Metadata.forScore(mCourseUuid),
                mScoreFile.getName(),
                mProgress
        );
    }

    Progress getProgress() {
        return mProgress;
    }
}
