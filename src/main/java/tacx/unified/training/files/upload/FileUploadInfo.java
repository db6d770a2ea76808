package tacx.unified.training.files.upload;

import tacx.unified.training.files.Progress;

/**
 * Upload state for one file reference, as seen by listeners. The Progress is the object passed in,
 * shared with whoever updates it.
 */
public class FileUploadInfo {
    private final String mFileReference; // used to identify uploads
    private final Progress mUploadProgress;
    private String mFileUuid; // UUID of the uploaded file on the server
    /**
     * At most one listener; setListener replaces the previous one, and events fired while none is
     * set are dropped.
     */
    private Listener mListener;

    public FileUploadInfo(String fileReference, Progress uploadProgress) {
        mFileReference = fileReference;
        mUploadProgress = uploadProgress;
    }

    /**
     * Get the unique reference for this file
     * @return The file name of this file
     */
    public String getFileReference() {
        return mFileReference;
    }

    /**
     * Get the UUID for this file
     * @return The uuid for this file
     */
    public String getFileUuid() {
        return mFileUuid;
    }

    /**
     * Get the progress object for this file
     * @return Progress on file upload and possibility to set callbacks
     */
    public Progress getUploadProgress() {
        return mUploadProgress;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * canRetry is passed on to the listener as willRetry.
     */
    void onFileUploadError(String fileReference, boolean canRetry) {
        if (mListener != null) {
            mListener.onFileUploadError(fileReference, canRetry);
        }
    }

    /**
     * The UUID is stored before notifying, so a listener can read it through getFileUuid.
     */
    void setFileUuid(String fileUuid) {
        mFileUuid = fileUuid;

        if (mListener != null) {
            mListener.onFileUploadComplete(mFileReference, fileUuid);
        }
    }

    public interface Listener {
        /**
         * Fired when a file has completed upload
         * @param fileReference The file identified
         * @param fileUuid The file uuid on the server
         */
        void onFileUploadComplete(String fileReference, String fileUuid);

        /**
         * Fired when a file has completed upload with an error and will be retried or not
         * @param fileReference The file identified
         * @param willRetry If the upload process will retry or not
         */
        void onFileUploadError(String fileReference, boolean willRetry);
    }
}
