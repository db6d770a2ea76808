package dranoren.plotlib;

/**
 * How a plot that follows the timer is drawn: its delay behind the timer (seconds), and whether it scales to fit the visible values.
 */
public class PlotConfig {

    private static final float HEADROOM = 0.15f;

    private static final float MAX_SCALE = 100f;

    private static final float SMOOTH_SCALE_SPEED = 1f;

    private final float mDelay;

    private final boolean mScalable;

    public PlotConfig(final float delay, final boolean scalable) {
        mDelay = delay;
        mScalable = scalable;
    }

    public float getDelay() {
        return mDelay;
    }

    public boolean isScalable() {
        return mScalable;
    }

    /**
     * @return The part of the height kept free above the largest value.
     */
    public float getHeadroom() {
        return HEADROOM;
    }

    public float getMaxScale() {
        return MAX_SCALE;
    }

    /**
     * @return The part of the way to the target scale taken at each update; 1 takes it at once.
     */
    public float getSmoothScaleSpeed() {
        return SMOOTH_SCALE_SPEED;
    }

}
