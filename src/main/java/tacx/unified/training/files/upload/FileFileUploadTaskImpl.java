/*
 * Performs the actual file transfer once an upload request has been granted. run passes the file,
 * reference, token and granted FileUploadRequest to the FileUploader, along with an owner-linked
 * callback. Completion and errors go to the FileUploadTaskCallback, which the manager supplies.
 * Percentage updates go into the Progress passed in at construction. Unlike the request task, this
 * one has no timeout of its own; it relies entirely on the uploader's callbacks.
 */
package tacx.unified.training.files.upload;

import java.io.File;

import tacx.unified.training.files.Progress;
import tacx.unified.ui.base.BaseInnerClass;

class FileFileUploadTaskImpl extends FileUploadTask {
    private final File mFile;
    private final FileUploader mFileUploader;
    private final FileUploaderCallback mFileUploaderCallback;
    private final FileUploadRequest mFileUploadRequest;
    private final FileUploadTaskCallback<String> mFileUploadTaskCallback;
    private final Progress mProgress;
    private final String mReference;
    private final String mToken;

    FileFileUploadTaskImpl(
            File file,
            Progress progress,
            String reference,
            String token,
            FileUploader fileUploader,
            FileUploadRequest fileUploadRequest,
            FileUploadTaskCallback<String> callback
    ) {
        this(file, progress, reference, 0, token, fileUploader, fileUploadRequest, callback);
    }

    private FileFileUploadTaskImpl(
            File file,
            Progress progress,
            String reference,
            int retryCount,
            String token,
            FileUploader fileUploader,
            FileUploadRequest fileUploadRequest,
            FileUploadTaskCallback<String> callback
    ) {
        super(retryCount);

        mFile = file;
        mProgress = progress;
        mReference = reference;
        mToken = token;
        mFileUploader = fileUploader;
        // The callback is created per task instance, so a retried task gets its own callback.
        mFileUploaderCallback = new FileUploaderCallbackImpl(this);
        mFileUploadRequest = fileUploadRequest;
        mFileUploadTaskCallback = callback;
    }

    @Override
    public void run() {
        mFileUploader.uploadFile(mFile, mReference, mToken, mFileUploaderCallback, mFileUploadRequest);
    }

    @Override
    FileUploadTask createNewForRetry() {
        return new FileFileUploadTaskImpl(
                mFile,
                mProgress,
                mReference,
                getRetryCount() + 1,
                mToken,
                mFileUploader,
                mFileUploadRequest,
                mFileUploadTaskCallback
        );
    }

    /**
     * Every event first checks getOwner. When it returns null, the event is ignored, so no
     * success, failure or progress reaches the manager.
     */
    private static class FileUploaderCallbackImpl
            extends BaseInnerClass<FileFileUploadTaskImpl>
            implements FileUploaderCallback {
        FileUploaderCallbackImpl(FileFileUploadTaskImpl owner) {
            super(owner);
        }

        @Override
        public void onFileUploadComplete(String fileUuid) {
            FileFileUploadTaskImpl owner = getOwner();
            if(owner == null) {
                return;
            }

            owner.mFileUploadTaskCallback.onTaskSucceeded(fileUuid);
        }

        @Override
        public void onFileUploadError(FileUploadException e, String reference) {
            FileFileUploadTaskImpl owner = getOwner();
            if(owner == null) {
                return;
            }

            // The failing task itself is passed along so the manager can decide whether it may be
            // rescheduled and can build its retry copy.
            owner.mFileUploadTaskCallback.onTaskFailed(e, owner);
        }

        @Override
        public void onFileUploadProgressChanged(int percentage) {
            FileFileUploadTaskImpl owner = getOwner();
            if(owner == null) {
                return;
            }

            owner.mProgress.setValue(percentage);
        }
    }
}
