/*
 * Downloads a URL's whole body asynchronously with OkHttp, using the Firebase Performance enqueue
 * wrapper, and hands the bytes and response headers to a NetworkDownloaderCallback. The download
 * method builds the request and call. The nested callback then runs on OkHttp's worker thread,
 * reads the body into memory and reports either completion or an argument-less error.
 */
package tacx.android.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tacx.unified.training.network.download.NetworkDownloader;
import tacx.unified.training.network.download.NetworkDownloaderCallback;

public class AndroidNetworkDownloader implements NetworkDownloader {

	@Override
	public void download(final NetworkDownloaderCallback callback, final String url) {
		final Request request = new Request.Builder().url(url).build();
		// A new OkHttpClient is created for every download, so calls share no connection pool or
		// dispatcher.
		final OkHttpClient client = new OkHttpClient();
		final Call call = client.newCall(request);
		// Returns at once; the outcome arrives later on an OkHttp worker thread, not on the
		// caller's thread.
		FirebasePerfOkHttpClient.enqueue(call, new OkHttpCallback(callback));
	}

	private static class OkHttpCallback implements Callback {

		private static final int BUFFER_SIZE = 2048;

		private final NetworkDownloaderCallback mDownloadManagerCallback;

		OkHttpCallback(final NetworkDownloaderCallback downloadManagerCallback) {
			mDownloadManagerCallback = downloadManagerCallback;
		}

		@Override
		public void onFailure(final Call call, final IOException e) {
			// Transport failures such as timeouts end in the same argument-less error as non-2xx
			// responses, and the exception itself is dropped.
			mDownloadManagerCallback.onDownloadError();
		}

		@Override
		public void onResponse(final Call call, final Response response) {
			// isSuccessful means a status from 200 to 299, so a 404, for example, takes the else
			// branch.
			if (response.isSuccessful()) {
				try {
					final byte[] file = downloadContent(response.body());
					final HashMap<String, String> headers = new HashMap<>();
					// header(key) returns only the last value for a name, so a header sent several
					// times keeps a single value in the map.
					for (final String key : response.headers().names()) {
						headers.put(key, response.header(key));
					}
					mDownloadManagerCallback.onDownloadComplete(file, headers);
				} catch (final IOException e) {
					mDownloadManagerCallback.onDownloadError();
				}
			} else {
				// The body is never read on this path, so it is closed here to release the
				// connection.
				response.body().close();
				mDownloadManagerCallback.onDownloadError();
			}
		}

		/**
		 * Reads the whole body into memory through a 2048-byte buffer. For example, a 5000-byte
		 * body could arrive as reads of 2048, 2048 and 904 bytes, then -1 ends the loop.
		 * Try-with-resources closes the stream even when a read throws.
		 */
		private byte[] downloadContent(final ResponseBody body) throws IOException {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();

			try (InputStream inputStream = body.byteStream()) {
				final byte[] buffer = new byte[BUFFER_SIZE];

				int bytesRead = inputStream.read(buffer);
				while (bytesRead != -1) {
					out.write(buffer, 0, bytesRead);
					bytesRead = inputStream.read(buffer);
				}
			}

			return out.toByteArray();
		}
	}
}
