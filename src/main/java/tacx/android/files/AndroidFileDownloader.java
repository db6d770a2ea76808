/*
 * Downloads a URL asynchronously with OkHttp, enqueued through the Firebase Performance wrapper,
 * and writes the body to a file named by the uuid inside the target directory. `OkHttpCallback`
 * reports each outcome to the `FileDownloaderCallback`, keyed by the uuid. It reports completion
 * only after the whole body is written. It reports an error on network failure, a non-2xx status,
 * or an I/O exception while creating or writing the file.
 */
package tacx.android.files;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tacx.unified.training.files.download.FileDownloader;
import tacx.unified.training.files.download.FileDownloaderCallback;

public class AndroidFileDownloader implements FileDownloader {

    @Override
    public void downloadFile(@NonNull FileDownloaderCallback downloaderCallback, @NonNull String targetDirectory, @NonNull String url, @NonNull String uuid) {
        Request request = new Request.Builder().url(url).build();
        // A new client is built for each download, so no connection pool or settings are shared
        // between calls.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new OkHttpCallback(downloaderCallback, targetDirectory, uuid));
    }

    private static class OkHttpCallback implements Callback {

        /**
         * The body is copied in chunks of this many bytes.
         */
        private static final int BUFFER_SIZE = 2048;

        private final FileDownloaderCallback mDownloadManagerCallback;
        private final String mPath;
        private final String mUuid;

        OkHttpCallback(@NonNull FileDownloaderCallback downloadManagerCallback, @NonNull String path, @NonNull String uuid) {
            mDownloadManagerCallback = downloadManagerCallback;
            mPath = path;
            mUuid = uuid;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            mDownloadManagerCallback.onFileDownloadError(mUuid);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // `isSuccessful` is true only for status codes 200 to 299.
            if (response.isSuccessful()) {
                try {
                    File file = createFile();
                    downloadContent(file, response.body());
                    mDownloadManagerCallback.onFileDownloadComplete(mUuid);
                } catch (IOException e) {
                    mDownloadManagerCallback.onFileDownloadError(mUuid);
                }
            } else {
                // Closing the unsuccessful response releases its connection. On the success path,
                // closing the body stream in `downloadContent` does the same.
                response.close();
                mDownloadManagerCallback.onFileDownloadError(mUuid);
            }
        }

        @NonNull
        private File createFile() throws IOException {
            File dirFile = new File(mPath);
            // The results of `mkdirs` and `createNewFile` are ignored. An existing file with the
            // same uuid is reused and truncated by the `FileOutputStream`.
            dirFile.mkdirs();
            File file = new File(dirFile, mUuid);
            file.createNewFile();
            return file;
        }

        private void downloadContent(@NonNull File file, @Nullable ResponseBody response) throws IOException {
            // Try-with-resources closes both streams even when reading or writing throws.
            try (InputStream inputStream = response.byteStream();
                 FileOutputStream outputStream = new FileOutputStream(file)) {
                int readCount;
                byte[] buffer = new byte[BUFFER_SIZE];
                // `read` returns -1 at end of stream. Only `readCount` bytes are written each
                // time, because the last read can fill less than the 2048-byte buffer.
                while ((readCount = inputStream.read(buffer)) != -1)
                    outputStream.write(buffer, 0, readCount);
            }
        }
    }
}
