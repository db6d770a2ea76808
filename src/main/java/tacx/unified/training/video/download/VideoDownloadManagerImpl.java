/*
 * Adapts an abstract VideoDownloadCore to the VideoDownloadManager interface. Commands are
 * forwarded straight to the core. The core's callbacks come back through an inner delegate,
 * replace a UUID-keyed cache of download info, and fan out to listeners held per UUID in a
 * WeakReferenceMultiMap. The constructor installs that inner delegate on the core, so reports
 * reach this manager from construction on.
 */
package tacx.unified.training.video.download;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tacx.unified.training.video.download.core.VideoDownloadCore;
import tacx.unified.training.video.download.core.VideoDownloadCoreDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceMultiMap;

public class VideoDownloadManagerImpl implements VideoDownloadManager
{
	private final WeakReferenceMultiMap<String, VideoDownloadManagerDelegate> mDelegatesMap;

	private final VideoDownloadCoreDelegate mCoreDelegate;

	private final Map<String, VideoDownloadInfo> mDownloadsInfo;

	private final VideoDownloadCore mCore;

	public VideoDownloadManagerImpl(VideoDownloadCore core)
	{
		mDelegatesMap = new WeakReferenceMultiMap<>();

		// Kept in a field because the core holds its delegate only through a WeakReference;
		// without this strong reference the delegate could be collected and core callbacks would
		// stop arriving.
		mCoreDelegate = new VideoDownloadCoreDelegateImpl(this);

		mDownloadsInfo = new HashMap<>();

		mCore = core;
		mCore.setDelegate(mCoreDelegate);
	}

	/*
	 * VideoDownloadManager
	 */

	@Override
	public void loadPlaylist(String UUID, int targetResolution, int maxNumberOfSpeeds, String key)
	{
		mCore.loadPlaylist(UUID, targetResolution, maxNumberOfSpeeds, key);
	}

	@Override
	public void startLoading(String UUID) { mCore.startLoading(UUID); }

	@Override
	public void stopLoading(String UUID) { mCore.stopLoading(UUID); }

	@Override
	public void deleteDownload(String UUID) { mCore.deleteDownload(UUID); }

	@Override
	public void start() { mCore.start(); }

	@Override
	public void stop() { mCore.stop(); }

	@Override
	public void applicationWillResignActive() { mCore.applicationWillResignActive(); }

	@Override
	public void applicationDidBecomeActive() { mCore.applicationDidBecomeActive(); }

	@Override
	public VideoDownloadInfo getDownloadInfo(String UUID) { return mDownloadsInfo.get(UUID); }

	@Override
	public boolean isDownloading(String UUID)
	{
		// A UUID counts as downloading whenever the core's last report listed it, whatever its
		// isLoading flag or completion.
		VideoDownloadInfo downloadInfo = getDownloadInfo(UUID);
		return downloadInfo != null;
	}

	@Override
	public void addDelegate(String UUID, VideoDownloadManagerDelegate delegate)
	{
		mDelegatesMap.put(UUID, delegate);

		// Pushes the cached info at once so a new listener starts in sync; it receives null if the
		// core has not reported this UUID.
		delegate.onDownloadInfoUpdated(mDownloadsInfo.get(UUID));
	}

	@Override
	public void removeDelegate(String UUID, VideoDownloadManagerDelegate delegate)
	{
		// The UUID argument is not used; removal goes by the delegate value alone.
		mDelegatesMap.removeByValue(delegate);
	}

	@Override
	public long getFreeDiskSpace()
	{
		return mCore.getFreeDiskSpace();
	}

	/*
	 * Handlers
	 */

	private void handleDownloadsInfoUpdated(List<VideoDownloadInfo> downloadDTOS)
	{
		// Each report is the full list, so the old keys are saved before clearing; that way UUIDs
		// missing from the new list still get notified, with null info.
		Set<String> UUIDs = new HashSet<>(mDownloadsInfo.keySet());

		mDownloadsInfo.clear();

		for (VideoDownloadInfo downloadDTO : downloadDTOS)
		{
			mDownloadsInfo.put(downloadDTO.getUUID(), downloadDTO);
		}

		// Union of old and new UUIDs: with old {A, B} and a new list [B, C], A is notified with
		// null, and B and C with their new info.
		UUIDs.addAll(mDownloadsInfo.keySet());

		for (String UUID : UUIDs)
		{
			VideoDownloadInfo downloadDTO = mDownloadsInfo.get(UUID);
			mDelegatesMap.notify(UUID, delegate -> delegate.onDownloadInfoUpdated(downloadDTO));
		}
	}

	private void handlePlaylistLoaded(String UUID, boolean success)
	{
		mDelegatesMap.notify(UUID, (delegate) -> delegate.onPlaylistLoaded(success));
	}

	/*
	 * Delegate impl
	 */

	private static class VideoDownloadCoreDelegateImpl extends BaseInnerClass<VideoDownloadManagerImpl> implements VideoDownloadCoreDelegate
	{
		public VideoDownloadCoreDelegateImpl(VideoDownloadManagerImpl owned)
		{
			super(owned);
		}

		@Override
		public void onDownloadsInfoUpdated(List<VideoDownloadInfo> downloadDTOS)
		{
			// Routes the core callback to the owning manager through BaseInnerClass rather than
			// holding the manager directly.
			notifyOwner(owned -> owned.handleDownloadsInfoUpdated(downloadDTOS));
		}

		@Override
		public void onPlaylistLoaded(String UUID, boolean success)
		{
			notifyOwner(owned -> owned.handlePlaylistLoaded(UUID, success));
		}
	}
}
