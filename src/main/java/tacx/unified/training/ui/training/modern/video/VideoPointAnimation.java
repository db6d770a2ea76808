/*
 * Works out which video frame timestamp to show between two video data samples, based on
 * wall-clock time elapsed since start() over a fixed duration. start() records the start time
 * once. Each getFrameTimestamp call then turns the elapsed time into a progress fraction and asks
 * VideoUtils for the matching point between the last and current samples. The clock is injectable,
 * which lets tests control elapsed time.
 */
package tacx.unified.training.ui.training.modern.video;

import javax.annotation.Nonnull;

import tacx.unified.base.VideoData;
import tacx.unified.training.util.VideoUtils;
import tacx.util.DefaultSystemClock;
import tacx.util.SystemClockWrapper;

public class VideoPointAnimation {

    private final VideoData mLastData;
    private final VideoData mCurrentData;
    private final long mDuration;

    private long mStartTimestamp;

    private final SystemClockWrapper mSystemClockWrapper;

    /**
     * Uses the default system clock.
     */
    public VideoPointAnimation(@Nonnull VideoData lastData, @Nonnull VideoData currentData, long duration) {
        this(lastData, currentData, duration, new DefaultSystemClock());
    }

    public VideoPointAnimation(@Nonnull VideoData lastData, @Nonnull VideoData currentData, long duration, @Nonnull SystemClockWrapper systemClockWrapper) {
        this.mLastData = lastData;
        this.mCurrentData = currentData;
        this.mDuration = duration;
        this.mSystemClockWrapper = systemClockWrapper;
    }

    /**
     * Must be called after start(); otherwise the start mark is still 0 and elapsed time counts
     * from clock zero.
     */
    public float getFrameTimestamp() {
        // Elapsed time divided by duration, for example start 5000, now 5250, duration 1000 gives
        // 0.25. The fraction is not clamped, so it goes past 1 once the duration has passed. With
        // a duration of 0, the double division gives infinity, or NaN at zero elapsed time.
        double percentage = (double) (currentTimestamp() - mStartTimestamp) / (double) mDuration;
        return VideoUtils.middlePositionWithProgress(percentage, mLastData, mCurrentData).getVideoPoint().getTimestamp();
    }

    public void start() {
        // Zero means not started yet, so only the first call sets the mark and later calls do not
        // restart the animation.
        if (mStartTimestamp == 0) {
            mStartTimestamp = currentTimestamp();
        }
    }

    private long currentTimestamp() {
        return mSystemClockWrapper.currentTimeMillis();
    }
}
