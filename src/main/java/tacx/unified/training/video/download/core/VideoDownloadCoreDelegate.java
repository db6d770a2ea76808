/*
 * Receives a core's playlist result per UUID and the full list of download info each time the core
 * reports.
 */
package tacx.unified.training.video.download.core;

import java.util.List;

import tacx.unified.training.video.download.VideoDownloadInfo;

public interface VideoDownloadCoreDelegate
{
	void onPlaylistLoaded(String UUID, boolean success);
	void onDownloadsInfoUpdated(List<VideoDownloadInfo> downloadDTOS);
}
