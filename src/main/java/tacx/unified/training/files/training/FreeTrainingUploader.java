/*
 * Uploads the three result files of a free training one after another: training, then course, then
 * score. Each step starts from the previous step's success callback and passes on the reference
 * that FileManager reported, so the next file's metadata points back to it. The three uploads each
 * report into a child of one parent Progress, and that parent is the Progress given to the
 * FileUploadInfo. The chain is registered with the shared FileUploadInfoHolder before it starts.
 * Success is reported to the holder only after the score upload, and then the local training
 * directory is removed.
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

public class FreeTrainingUploader {

    private final File mTrainingDirectory;
    private final File mTrainingFile;
    private final File mCourseFile;
    private final File mScoreFile;
    private final FileManager mFileManager;
    private final FileUploadInfoHolder mFileUploadInfoHolder;
    /**
     * Parent of the three per-file progress objects below, so it aggregates them; it is shared
     * with the FileUploadInfo and returned by getProgress.
     */
    private final Progress mParentProgress = new Progress();
    private final Progress mTrainingFileProgress = Progress.forParent(mParentProgress);
    private final Progress mCourseFileProgress = Progress.forParent(mParentProgress);
    private final Progress mScoreFileProgress = Progress.forParent(mParentProgress);
    private final FileUploadInfo mFileUploadInfo;

    /**
     * Takes the FileManager and holder as arguments; the public constructor fills them in from
     * TrainingInstanceManager.
     */
    FreeTrainingUploader(File trainingDirectory, File scoreFile, File courseFile, File trainingFile, FileManager fileManager, FileUploadInfoHolder fileUploadInfoHolder) {
        mTrainingDirectory = trainingDirectory;
        mScoreFile = scoreFile;
        mCourseFile = courseFile;
        mTrainingFile = trainingFile;
        mFileManager = fileManager;
        mFileUploadInfoHolder = fileUploadInfoHolder;
        mFileUploadInfo = new FileUploadInfo(mScoreFile.getName(), mParentProgress);
    }

    public FreeTrainingUploader(File trainingDirectory, File scoreFile, File courseFile, File trainingFile) {
        this(
                trainingDirectory,
                scoreFile,
                courseFile,
                trainingFile,
                TrainingInstanceManager.getInstance().getFileManager(),
                TrainingInstanceManager.getInstance().getUploadInfoHolder()
        );
    }

    public void execute() {
        // When the holder refuses the registration, the method returns without uploading anything;
        // otherwise the first link of the chain starts.
        if (!mFileUploadInfoHolder.addUploadInfo(mFileUploadInfo.getFileReference(), mFileUploadInfo)) {
            return;
        }
        requestTrainingFileUpload();
    }

    Progress getProgress() {
        return mParentProgress;
    }

    private void requestTrainingFileUpload() {
        FileManagerUploadCallback fileManagerUploadCallback = new FileManagerUploadCallback() {
            @Override
            public void onFileUploadComplete(String uuid, String reference) {
                requestCourseFileUpload(reference);
            }

            @Override
            public void onFileUploadError(String uuid, boolean retriable) {
                // An error on the first or second file is reported under the score file's name,
                // the same name the upload info was built from.
                mFileUploadInfoHolder.onFileUploadError(mScoreFile.getName(), retriable);
            }
        };
        mFileManager.uploadFile(fileManagerUploadCallback, mTrainingFile, Metadata.forTraining(), mTrainingFile.getName(), mTrainingFileProgress);
    }

    private void requestCourseFileUpload(String trainingFileReference) {
        FileManagerUploadCallback fileManagerUploadCallback = new FileManagerUploadCallback() {
            @Override
            public void onFileUploadComplete(String uuid, String reference) {
                requestScoreFileUpload(reference);
            }

            @Override
            public void onFileUploadError(String uuid, boolean retriable) {
                mFileUploadInfoHolder.onFileUploadError(mScoreFile.getName(), retriable);
            }
        };
        mFileManager.uploadFile(fileManagerUploadCallback, mCourseFile, Metadata.forCourse(trainingFileReference), mCourseFile.getName(), mCourseFileProgress);
    }

    private void requestScoreFileUpload(String courseFileReference) {
        FileManagerUploadCallback fileManagerUploadCallback = new FileManagerUploadCallback() {
            @Override
            public void onFileUploadComplete(String uuid, String reference) {
                // The holder is told of success before the directory holding the three local files
                // is removed.
                mFileUploadInfoHolder.onFileUploadComplete(uuid, reference);
                FileUtils.deleteNonEmptyDirectory(mTrainingDirectory);
            }

            @Override
            public void onFileUploadError(String uuid, boolean retriable) {
                // In this last step, the uuid from the score upload callback is reported rather
                // than the score file name.
                mFileUploadInfoHolder.onFileUploadError(uuid, retriable);
            }
        };
        mFileManager.uploadFile(fileManagerUploadCallback, mScoreFile, Metadata.forScore(courseFileReference), mScoreFile.getName(), mScoreFileProgress);
    }

}
