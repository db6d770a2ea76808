/*
 * Tracks a fixed 30-second window that opens at start(), and reports whether it has elapsed and
 * what percentage of it has passed. Time comes from an injectable provider, which is the system
 * clock by default.
 */
package tacx.unified.training.files.upload;

import java.util.concurrent.TimeUnit;

class TimeoutController {

  public static final long TIMEOUT = TimeUnit.SECONDS.toMillis(30L);

  private long mTimeoutTime;
  private long mStartTime;

  private final TimeProvider mTimeProvider;

  TimeoutController() {
    this(new SystemTimeProvider());
  }

  TimeoutController(TimeProvider timeProvider) {
    mTimeProvider = timeProvider;
  }

  /**
   * Call this before isTimedOut or getProgress; until then both stored times are zero, so
   * isTimedOut is true for any non-negative clock.
   */
  public void start() {
    mStartTime = getCurrentTime();
    mTimeoutTime = mStartTime + TIMEOUT;
  }

  public boolean isTimedOut() {
    long currentTime = getCurrentTime();
    return currentTime >= mTimeoutTime;
  }

  public int getProgress() {
    return calculateProgress(mStartTime, mTimeoutTime, getCurrentTime());
  }

  long getStartTime() {
    return mStartTime;
  }

  private long getCurrentTime() {
    return mTimeProvider.getCurrentTimeMillis();
  }

  static int calculateProgress(long startTime, long timeoutTime, long currentTime) {

    long elapsedTimeMillis = currentTime - startTime;
    long totalTimeMillis = timeoutTime - startTime;

    // The result is not clamped: 45 s after start gives 150. The cast truncates, so 14.9 s gives
    // 49.
    double progress = (((double) elapsedTimeMillis / (double) totalTimeMillis) * 100d);

    return (int) progress;
  }

  private static class SystemTimeProvider implements TimeProvider {

    @Override
    public long getCurrentTimeMillis() {
      return System.currentTimeMillis();
    }
  }

  public interface TimeProvider {
    long getCurrentTimeMillis();
  }

}
