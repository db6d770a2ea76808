/*
 * Immutable snapshot of one video download, keyed by a UUID string, holding chunk counts, target
 * resolution and a loading flag, from which progress and completion are derived.
 */
package tacx.unified.training.video.download;

public class VideoDownloadInfo
{
	private final String mUUID;
	private final int mTotalNumberOfChunks;
	private final int mLoadedNumberOfChunks;
	private final int mTargetResolution;
	private final boolean mIsLoading;

	public VideoDownloadInfo(String UUID, int totalNumberOfChunks, int loadedNumberOfChunks,
	                         int targetResolution, boolean isLoading)
	{
		mUUID = UUID;
		mTotalNumberOfChunks = totalNumberOfChunks;
		mLoadedNumberOfChunks = loadedNumberOfChunks;
		mTargetResolution = targetResolution;
		mIsLoading = isLoading;
	}

	public String getUUID()
	{
		return mUUID;
	}

	public int getTotalNumberOfChunks()
	{
		return mTotalNumberOfChunks;
	}

	public int getLoadedNumberOfChunks()
	{
		return mLoadedNumberOfChunks;
	}

	public int getTargetResolution()
	{
		return mTargetResolution;
	}

	public float getProgress()
	{
		// Float division of loaded chunks by total chunks: 3 of 12 gives 0.25. With a total of
		// zero, the result is NaN or infinity rather than an exception.
		return (float) mLoadedNumberOfChunks / mTotalNumberOfChunks;
	}

	public boolean isLoaded()
	{
		// Completion is exact equality of chunk counts, so zero loaded out of zero total counts as
		// loaded.
		return mLoadedNumberOfChunks == mTotalNumberOfChunks;
	}

	public boolean isLoading()
	{
		return mIsLoading;
	}
}
