/*
 * Linearly tweens a value from a last indicator to a current one over a duration in milliseconds,
 * measured from a start timestamp.
 */
package tacx.unified.training.data.live.base;

import tacx.util.PrimitiveUtils;

public class SelfParticipantAnimation {
  private final double mLastIndicator;
  private final double mCurrentIndicator;
  private final long mDuration;
  private long mStartTimestamp;

  public SelfParticipantAnimation(double lastIndicator, double currentIndicator, long duration) {
    mLastIndicator = lastIndicator;
    mCurrentIndicator = currentIndicator;
    mDuration = duration;
  }

  public double getIndicatorAt(long timestamp) {
    // Progress is clamped to 0..1. With a 1000 ms duration, values 10 and 20, and 250 ms after
    // start, the result is 12.5. When isNormal rejects the ratio, progress becomes 1 and the
    // current value is returned.
    double percentile = (double) (timestamp - mStartTimestamp) / mDuration;
    if (PrimitiveUtils.isNormal(percentile)) {
      percentile = Math.min(percentile, 1);
      percentile = Math.max(0, percentile);
    } else {
      percentile = 1;
    }
    return calculateIntermediateIndicator(percentile, mLastIndicator, mCurrentIndicator);
  }

  public long startTimestamp() {
    return mStartTimestamp;
  }

  public void start(long timestamp) {
    // 0 means not started, and only the first start sets the time. Before any start, elapsed time
    // is measured from 0.
    if (mStartTimestamp == 0) {
      mStartTimestamp = timestamp;
    }
  }

  private double calculateIntermediateIndicator(double current,
                                                double lastIndicator,
                                                double currentIndicator) {
    if (current <= 1) {
      return (current * (currentIndicator - lastIndicator)) + lastIndicator;
    } else {
      return currentIndicator;
    }
  }
}
