package dranoren.plotlib;

/**
 * Keeps the elevation window (viewport) a slope plot shows: a window of the given height around the current elevation, kept within the
 * elevations of the course. When the course is lower than the window, the window is centred on the course.
 */
public class SlopePlotViewPortCalculator {

    private final float mMinElevation;

    private final float mMaxElevation;

    private final float mViewPortRange;

    private float mFromElevation;

    private float mToElevation;

    public SlopePlotViewPortCalculator(float minElevation, float maxElevation, float viewPortRange) {
        mMinElevation = minElevation;
        mMaxElevation = maxElevation;
        mViewPortRange = viewPortRange;
        updateViewPort(minElevation);
    }

    /**
     * Moves the window so that the current elevation is in its middle, as far as the course allows.
     */
    public void updateViewPort(float currentElevation) {
        if (mMaxElevation - mMinElevation <= mViewPortRange) {
            mFromElevation = (mMinElevation + mMaxElevation - mViewPortRange) / 2;
        } else {
            mFromElevation = Math.min(Math.max(currentElevation - mViewPortRange / 2, mMinElevation), mMaxElevation - mViewPortRange);
        }
        mToElevation = mFromElevation + mViewPortRange;
    }

    public float getFromElevation() {
        return mFromElevation;
    }

    public float getToElevation() {
        return mToElevation;
    }

}
