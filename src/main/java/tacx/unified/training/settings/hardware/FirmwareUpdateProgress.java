/*
 * Tracks progress over a sequence of firmware updates as finished updates plus the fraction done
 * of the current one.
 */
package tacx.unified.training.settings.hardware;

public class FirmwareUpdateProgress {

    private final int mTotalNumberOfUpdates;
    private int mCurrentUpdate = 0;
    private float mCurrentUpdateProgress = 0;

    public FirmwareUpdateProgress(int totalNumberOfUpdates) {
        mTotalNumberOfUpdates = totalNumberOfUpdates;
    }

    public float getTotalProgress() {
        // Example: 3 updates, 1 finished, current at 0.5 gives (1 + 0.5) / 3 = 0.5; a total of
        // zero yields NaN or Infinity rather than an exception.
        return (mCurrentUpdate + mCurrentUpdateProgress) / mTotalNumberOfUpdates;
    }

    public float getCurrentProgress(){
        return mCurrentUpdateProgress;
    }

    public void setCurrentUpdateProgress(float currentUpdateProgress) {
        mCurrentUpdateProgress = currentUpdateProgress;
    }

    public void incrementCurrentUpdate() {
        // Reset before the count rises, so the finished update counts as exactly one whole step.
        mCurrentUpdateProgress = 0;
        mCurrentUpdate++;
    }


}
