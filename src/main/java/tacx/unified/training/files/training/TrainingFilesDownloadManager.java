/*
 * Downloads a linked set of training files as a chain, where each completed download's metadata
 * names the reference of the next file. It reports a single onSuccess or onFailure to a weakly
 * held Callback. The callback is read again at every step, so clearing it, or letting it be
 * collected, stops the chain quietly at the next step with no report.
 */
package tacx.unified.training.files.training;

import java.lang.ref.WeakReference;

import tacx.unified.training.data.file.FileType;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.files.FileManager;
import tacx.unified.training.files.FileManagerCallback;

/**
 * This class is responsible for downloading training files asynchronously.
 * It will download the Score file first, then the Course file and at last the Workout file.
 */
public class TrainingFilesDownloadManager {

    public interface Callback {

        void onSuccess();

        void onFailure();

    }

    private final FileManager mFileManager;
    /**
     * Weak, so this manager does not keep the listener alive. It starts empty, so downloadFiles
     * does nothing until setCallback has been called.
     */
    private WeakReference<Callback> mCallback = new WeakReference<>(null);

    public TrainingFilesDownloadManager(FileManager fileManager) {
        mFileManager = fileManager;
    }

    public void setCallback(Callback callback) {
        mCallback = new WeakReference<>(callback);
    }

    public Callback getCallback() {
        // Returns null when no callback was set, after cancelDownloading, or once the listener has
        // been collected.
        if (mCallback != null) {
            return mCallback.get();
        } else {
            return null;
        }
    }

    public void downloadFiles(String scoreFileReference) {
        Callback callback = mCallback.get();
        if (callback == null) {
            return;
        }
        // The first file is fetched as TRAINING_HARMONIZED; the two later files use
        // FileType.TRAINING.
        mFileManager.downloadFile(new ScoreFileCallback(), FileType.TRAINING_HARMONIZED, scoreFileReference);
    }

    public void cancelDownloading() {
        // Only drops the listener; a download already running is not stopped, but its callback
        // will find no listener and start nothing further.
        mCallback.clear();
    }

    private class ScoreFileCallback implements FileManagerCallback {

        @Override
        public void onFileDownloadComplete(Metadata metadata) {
            final Callback callback = mCallback.get();
            if (callback == null) {
                return;
            }
            // If the score metadata has no course reference, the chain ends here with onFailure.
            final String courseFileReference = metadata.getForCourse(); // Referencing the course file
            if (courseFileReference != null) {
                mFileManager.downloadFile(new CourseFileCallback(), FileType.TRAINING, courseFileReference);
            } else {
                callback.onFailure();
            }
        }

        @Override
        public void onFileDownloadError() {
            final Callback callback = mCallback.get();
            if (callback == null) {
                return;
            }
            callback.onFailure();
        }
    }

    private class CourseFileCallback implements FileManagerCallback {

        @Override
        public void onFileDownloadComplete(Metadata metadata) {
            final Callback callback = mCallback.get();
            if (callback == null) {
                return;
            }
            // The course file's metadata must name the workout reference; without one the chain
            // fails here.
            final String workoutFileReference = metadata.getForTraining();
            if (workoutFileReference != null) {
                mFileManager.downloadFile(new WorkoutFileCallback(), FileType.TRAINING, workoutFileReference);
            } else {
                callback.onFailure();
            }
        }

        @Override
        public void onFileDownloadError() {
            final Callback callback = mCallback.get();
            if (callback == null) {
                return;
            }
            callback.onFailure();
        }
    }

    private class WorkoutFileCallback implements FileManagerCallback {

        @Override
        public void onFileDownloadComplete(Metadata metadata) {
            final Callback callback = mCallback.get();
            if (callback == null) {
                return;
            }
            // Success is reported only after all three downloads have completed in order.
            callback.onSuccess();
        }

        @Override
        public void onFileDownloadError() {
            final Callback callback = mCallback.get();
            if (callback == null) {
                return;
            }
            callback.onFailure();
        }
    }

}
