/*
 * Wraps one NetworkDownloader.download call for a single URL in an AsyncUnifiedTask. The outcome
 * goes straight to the supplied callback, so the task itself yields null and onPostExecute does
 * nothing. The three-argument constructor takes its ThreadManager from InstanceManager, and the
 * four-argument form lets callers pass their own.
 */
package tacx.unified.training.network.download;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.base.AsyncUnifiedTask;

public class NetworkDownloadTask extends AsyncUnifiedTask<Void> {

	private final NetworkDownloader mNetworkDownloader;

	private final NetworkDownloaderCallback mNetworkDownloaderCallback;

	private final String mUrl;

	public NetworkDownloadTask(final NetworkDownloader networkDownloader,
							   final NetworkDownloaderCallback networkDownloaderCallback,
							   final String url) {
		this(networkDownloader, networkDownloaderCallback, url, InstanceManager.threadManager());
	}

	public NetworkDownloadTask(final NetworkDownloader networkDownloader,
							   final NetworkDownloaderCallback networkDownloaderCallback,
							   final String url,
							   final ThreadManager threadManager) {

		super(threadManager);

		mNetworkDownloader = networkDownloader;
		mNetworkDownloaderCallback = networkDownloaderCallback;
		mUrl = url;
	}

	@Override
	protected Void doInBackground() {
		// Success or failure reaches the caller only through mNetworkDownloaderCallback, never
		// through this return value.
		mNetworkDownloader.download(mNetworkDownloaderCallback, mUrl);
		return null;
	}

	@Override
	protected void onPostExecute(final Void aVoid) {
	}
}
