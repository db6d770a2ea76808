package tacx.unified.training.network;

import tacx.unified.training.network.download.NetworkDownloader;

/**
 * Gives access to the default NetworkDownloader used for fetches.
 */
public interface NetworkManager {

	/**
	 * Get the default network downloader.
	 *
	 * @return A generic NetworkDownloader.
	 */
	NetworkDownloader getDownloader();
}
