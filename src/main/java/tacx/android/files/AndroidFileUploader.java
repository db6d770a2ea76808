/*
 * Uploads a file as a multipart form POST to the request's upload URL. The file part is named by
 * the request uuid and a second part carries the token. The body is wrapped in
 * `ProgressRequestBody`, whose listener forwards percentage progress to the
 * `FileUploaderCallback`. `HttpClientCallback` then reports completion or an error tagged with the
 * caller's path as a reference. Calls are enqueued asynchronously through the Firebase Performance
 * OkHttp wrapper.
 */
package tacx.android.files;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import tacx.android.files.okio.ProgressRequestBody;
import tacx.unified.training.files.upload.FileUploadException;
import tacx.unified.training.files.upload.FileUploadRequest;
import tacx.unified.training.files.upload.FileUploader;
import tacx.unified.training.files.upload.FileUploaderCallback;

public class AndroidFileUploader implements FileUploader {

    private static final String FORM_DATA_PART_FILE = "file";
    private static final String FORM_DATA_PART_TOKEN = "token";

    @Override
    public void uploadFile(@NonNull File file, @NonNull String path, @NonNull String token, @NonNull FileUploaderCallback fileUploaderCallback, @NonNull FileUploadRequest request) {
        // FORM type sends the body as multipart/form-data.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // file
        multipartBodyBuilder.addFormDataPart(FORM_DATA_PART_FILE, request.getUuid(), RequestBody.create(MediaType.parse("application/octet-stream"), file));

        // token value
        multipartBodyBuilder.addFormDataPart(FORM_DATA_PART_TOKEN, token);

        Request httpRequest = new Request.Builder()
                .url(request.getUploadUrl())
                .post(new ProgressRequestBody(multipartBodyBuilder.build(), new ProgressListener(fileUploaderCallback)))
                .build();
        // A new client is built for each upload, so no connection pool is shared between calls.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(httpRequest);
        FirebasePerfOkHttpClient.enqueue(call, new HttpClientCallback(path, fileUploaderCallback));
    }

    private static class ProgressListener implements ProgressRequestBody.Listener {

        private final FileUploaderCallback mFileUploaderCallback;

        ProgressListener(@NonNull FileUploaderCallback fileUploaderCallback) {
            mFileUploaderCallback = fileUploaderCallback;
        }

        @Override
        public void onProgress(int percentageProgress) {
            mFileUploaderCallback.onFileUploadProgressChanged(percentageProgress);
        }
    }

    private static class HttpClientCallback implements Callback {

        private final String mReference;
        private final FileUploaderCallback mFileUploaderCallback;

        HttpClientCallback(@NonNull String path, @NonNull FileUploaderCallback fileUploaderCallback) {
            mReference = path;
            mFileUploaderCallback = fileUploaderCallback;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // Network failures wrap the `IOException`, while HTTP errors wrap the status code. The
            // caller sees one exception type for both.
            mFileUploaderCallback.onFileUploadError(new FileUploadException(e), mReference);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            // Closing first still works because `isSuccessful` and `code` read the status line,
            // and the body is never consumed.
            response.close();
            if (!response.isSuccessful()) {
                // For example, a 500 response reports a `FileUploadException` holding 500,
                // together with the original path reference.
                mFileUploaderCallback.onFileUploadError(new FileUploadException(response.code()), mReference);
            } else {
                mFileUploaderCallback.onFileUploadComplete(mReference);
            }
        }
    }
}
