/*
 * Abstract base for a platform downloader. Subclasses implement the download commands and report
 * back through the protected notify methods, which forward to a single delegate held by a
 * WeakReference. The download directory is resolved from DirectoryManager for
 * FileType.DOWNLOADED_VIDEO; it is used both to create the downloader and to measure free space.
 * setDelegate must run before any notify call, because mDelegate starts null.
 */
package tacx.unified.training.video.download.core;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.data.file.FileType;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.video.download.VideoDownloadInfo;
import tacx.unified.util.functional.Optional;

public abstract class VideoDownloadCore
{
	/**
	 * Held weakly, so the core never keeps its listener alive; whoever creates the delegate must
	 * also hold it strongly.
	 */
	private WeakReference<VideoDownloadCoreDelegate> mDelegate;

	private final DirectoryManager mDirectoryManager;

	/*
	 * Lifecycle
	 */

	public VideoDownloadCore(@Nonnull DirectoryManager directoryManager)
	{
		mDirectoryManager = directoryManager;
	}

	/*
	 * Common
	 */

	public void createDownloader()
	{
		String filesDir = mDirectoryManager.getPath(FileType.DOWNLOADED_VIDEO);
		createDownloader(filesDir);
	}

	public void setDelegate(VideoDownloadCoreDelegate delegate)
	{
		mDelegate = new WeakReference<>(delegate);
	}

	public long getFreeDiskSpace()
	{
		File filesDir = new File(mDirectoryManager.getPath(FileType.DOWNLOADED_VIDEO));
		// Returns the bytes this JVM may use on the partition holding the download directory;
		// File.getUsableSpace returns 0 if the path does not name a partition.
		return filesDir.getUsableSpace();
	}

	/*
	 * Notifies
	 */

	protected void notifyDownloadsInfoUpdated(List<VideoDownloadInfo> downloadDTOS)
	{
		// If the delegate has been garbage-collected, the update is dropped silently.
		Optional.ofNullable(mDelegate.get()).ifPresent(delegate ->
		{
			delegate.onDownloadsInfoUpdated(downloadDTOS);
		});
	}

	protected void notifyPlaylistLoaded(String UUID, boolean success)
	{
		Optional.ofNullable(mDelegate.get()).ifPresent(delegate ->
		{
			delegate.onPlaylistLoaded(UUID, success);
		});
	}

	/*
	 * Abstract
	 */

	public abstract void createDownloader(String filesDir);

	public abstract void loadPlaylist(String UUID, int targetResolution, int maxNumberOfSpeeds, String key);

	public abstract void startLoading(String UUID);
	public abstract void stopLoading(String UUID);

	public abstract void deleteDownload(String UUID);

	public abstract void start();
	public abstract void stop();

	public abstract void applicationWillResignActive();
	public abstract void applicationDidBecomeActive();
}
