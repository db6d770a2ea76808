package tacx.android.streaming.content;

import java.util.List;

/**
 * Interface that must be implemented by any class wanting to get updates from the download core.
 * An instance of this will be called from the native downloader thread.
 */
public interface DownloadInfoObserver {

    /**
     * Called when some download has updated info to be shown,
     * mostly loading progress and state.
     *
     * @param downloadInfos the new download info objects.
     */
    void onDownloadInfoChanged(List<DownloadInfo> downloadInfos);

}
