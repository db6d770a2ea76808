/*
 * Carries an HTTP status code alongside an upload failure. A wrapped exception gets code 0, so
 * only a 400 passed to the int constructor makes isUploadUrlExpired true.
 */
package tacx.unified.training.files.upload;

import java.net.HttpURLConnection;

public class FileUploadException extends Exception {
    private final int mErrorCode;

    public FileUploadException(Exception e) {
        super(e);

        mErrorCode = 0;
    }

    public FileUploadException(int code) {
        super("Unsuccessful response code: " + code);

        mErrorCode = code;
    }

    boolean isUploadUrlExpired() {
        return mErrorCode == HttpURLConnection.HTTP_BAD_REQUEST;
    }
}
