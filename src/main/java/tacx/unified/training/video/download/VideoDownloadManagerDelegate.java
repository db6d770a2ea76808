/*
 * Callbacks for one video's playlist result and download-info changes; both default to no-ops.
 */
package tacx.unified.training.video.download;

public interface VideoDownloadManagerDelegate
{
	default void onPlaylistLoaded(boolean success) {}
	default void onDownloadInfoUpdated(VideoDownloadInfo downloadDTO) {}
}
