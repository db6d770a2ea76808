/*
 * Turns a stream of timed samples for one metric into statistics. Each call adds value times
 * elapsed seconds to a running total, tracks the maximum, and spreads the interval over one-second
 * buckets in a ring. When a bucket fills, running sums are shifted so they cover the last 30, 10
 * and 3 completed seconds. reset clears all state before reuse.
 */
package tacx.training;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * TrainingSumCalculator iteratively calculates the average over 30, 10 and 3 seconds by keeping track of a window of sums
 */
public class TrainingSumCalculator {
  private static final int WINDOW_SIZE = 32;
  private final double[] mWindow = new double[WINDOW_SIZE];
  private double mWindowSum30;
  private double mWindowSum10;
  private double mWindowSum3;
  private int mWindowIndex;
  private int mWindowIndexMS;
  private double mTotal;
  private double mTotalTime;
  private double mMax;

  void reset() {
    mWindowSum30 = 0;
    mWindowSum10 = 0;
    mWindowSum3 = 0;
    Arrays.fill(mWindow, 0);
    mWindowIndex = 0;
    mWindowIndexMS = 0;
    mTotal = 0;
    mTotalTime = 0;
    mMax = 0;
  }

  @Nonnull
  public TrainingStatMeasurement calculateStatistics(long timeMs, long deltaTimeMs, double value) {
    mTotal += value * (deltaTimeMs / 1000D);
    mTotalTime += deltaTimeMs / 1000D;
    mMax = Math.max(mMax, value);

    while (deltaTimeMs > 0) {
      // The loop splits a delta across bucket boundaries: with 800 ms already in a bucket and a
      // 500 ms delta, 200 ms close that bucket and 300 ms start the next.
      long msAvailable = 1000 - mWindowIndexMS;

      long msToUse = Math.min(deltaTimeMs, msAvailable);

      double fraction = msToUse / 1000D;
      mWindow[mWindowIndex] += fraction * value;

      deltaTimeMs -= msToUse;
      mWindowIndexMS += msToUse;

      // If a sum is completed, initialize the next one.
      if (mWindowIndexMS == 1000) {
        // Adding the just-completed bucket and subtracting the one 30, 10 or 3 places back keeps
        // each sum over exactly that many latest buckets; the 32-slot ring keeps those older slots
        // intact.
        int mWindowIndex30 = (mWindowIndex + WINDOW_SIZE - 30) % WINDOW_SIZE;
        int mWindowIndex10 = (mWindowIndex + WINDOW_SIZE - 10) % WINDOW_SIZE;
        int mWindowIndex3 = (mWindowIndex + WINDOW_SIZE - 3) % WINDOW_SIZE;

        mWindowSum30 += (mWindow[mWindowIndex] - mWindow[mWindowIndex30]);
        mWindowSum10 += (mWindow[mWindowIndex] - mWindow[mWindowIndex10]);
        mWindowSum3 += (mWindow[mWindowIndex] - mWindow[mWindowIndex3]);

        mWindowIndexMS = 0;
        mWindowIndex++;
        mWindowIndex %= WINDOW_SIZE;
        mWindow[mWindowIndex] = 0;
      }
    }

    if (timeMs == 0) {
      return new TrainingStatMeasurement(value, value, value, value, value, value);
    }

    // Divisors are capped by elapsed whole seconds, at least 1: at 5400 ms, avg30s and avg10s
    // divide by 5 and avg3s by 3.
    double sec = Math.max(1, TimeUnit.MILLISECONDS.toSeconds(timeMs));

    double totalAvg = mTotal / mTotalTime;
    double avg30s = mWindowSum30 / Math.min(30, sec);
    double avg10s = mWindowSum10 / Math.min(10, sec);
    double avg3s = mWindowSum3 / Math.min(3, sec);

    return new TrainingStatMeasurement(mMax, mTotal, totalAvg, avg30s, avg10s, avg3s);
  }
}
