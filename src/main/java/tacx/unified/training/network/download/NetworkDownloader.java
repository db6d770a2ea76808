package tacx.unified.training.network.download;

/**
 * Fetches a URL and reports the outcome to the given callback.
 */
public interface NetworkDownloader {

	/**
	 * Download from a given url
	 *
	 * @param downloaderCallback The callback to call when the file download succeeded of failed.
	 * @param url                The URL where the file can be found.
	 */
	void download(final NetworkDownloaderCallback downloaderCallback,
								 final String url);

}
