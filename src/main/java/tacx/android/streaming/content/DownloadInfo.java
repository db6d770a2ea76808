package tacx.android.streaming.content;

/**
 * Class for saving some info about a download to show in UI.
 * An instance of this should not contain any reference at all to anything in the download.
 */
public class DownloadInfo {

    private final String mUUID;
    private final int mTotalNumberOfChunks;
    private final int mLoadedNumberOfChunks;
    private final int mTargetResolution;
    private final boolean mIsLoading;

    /**
     * Plain snapshot with final fields. A changed download is reported by delivering new instances
     * through DownloadInfoObserver.
     */
    public DownloadInfo(String uuid, int totalNumberOfChunks, int loadedNumberOfChunks, int targetResolution, boolean isLoading) {

        mUUID = uuid;
        mTotalNumberOfChunks = totalNumberOfChunks;
        mLoadedNumberOfChunks = loadedNumberOfChunks;
        mTargetResolution = targetResolution;
        mIsLoading = isLoading;
    }

    public String getUUID() {
        return mUUID;
    }

    public int getTotalNumberOfChunks() {
        return mTotalNumberOfChunks;
    }

    public int getLoadedNumberOfChunks() {
        return mLoadedNumberOfChunks;
    }

    public int getTargetResolution() {
        return mTargetResolution;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

}
