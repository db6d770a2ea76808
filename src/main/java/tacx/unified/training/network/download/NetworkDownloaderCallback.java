/*
 * Receives the outcome of a download: either the body bytes with the response headers, or an
 * error.
 */
package tacx.unified.training.network.download;

import java.util.Map;

public interface NetworkDownloaderCallback {

	void onDownloadComplete(final byte[] data,
													final Map<String, String> responseHeaders);

	void onDownloadError();
}
