/*
 * Contract for per-UUID video downloads: playlist loading, starting, stopping and deleting
 * downloads, app lifecycle hooks, lookup of the current download info, and per-UUID delegate
 * registration for callbacks.
 */
package tacx.unified.training.video.download;

public interface VideoDownloadManager
{
	/*
	 * Interface
	 */

	void loadPlaylist(String UUID, int targetResolution, int maxNumberOfSpeeds, String key);

	void startLoading(String UUID);
	void stopLoading(String UUID);

	void deleteDownload(String UUID);

	void start();
	void stop();

	void applicationWillResignActive();
	void applicationDidBecomeActive();

	/*
	 * Info
	 */

	VideoDownloadInfo getDownloadInfo(String UUID);
	boolean isDownloading(String UUID);

	/*
	 * Delegate
	 */

	void addDelegate(String UUID, VideoDownloadManagerDelegate delegate);
	void removeDelegate(String UUID, VideoDownloadManagerDelegate delegate);

	/*
	 * Useful
	 */

	long getFreeDiskSpace();
}
