/*
 * Hands the shared training code a single AndroidNetworkDownloader, created with the manager and
 * returned on every getDownloader call.
 */
package tacx.android.network;

import tacx.unified.training.network.NetworkManager;
import tacx.unified.training.network.download.NetworkDownloader;

public class AndroidNetworkManager implements NetworkManager {

	private final NetworkDownloader downloader = new AndroidNetworkDownloader();

	@Override
	public NetworkDownloader getDownloader() {
		return downloader;
	}
}
