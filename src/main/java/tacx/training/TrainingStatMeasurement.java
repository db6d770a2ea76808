/*
 * Immutable snapshot of one metric's statistics: maximum, time-weighted total, overall average and
 * rolling averages over 30, 10 and 3 seconds.
 */
package tacx.training;

/**
 * Holds statistics of a measured value
 */
public class TrainingStatMeasurement {
  private final double mTotal;
  private final double mTotalAvg;
  private final double mMax;
  private final double mAvg30s;
  private final double mAvg10s;
  private final double mAvg3s;

  /**
   * Package-private, and the parameter order (max first, then total) differs from the field order,
   * so callers must match it.
   */
  TrainingStatMeasurement(double max, double total, double totalAvg, double avg30s, double avg10s, double avg3s) {
    mMax = max;
    mTotal = total;
    mTotalAvg = totalAvg;
    mAvg30s = avg30s;
    mAvg10s = avg10s;
    mAvg3s = avg3s;
  }

  public double getTotal() {
    return mTotal;
  }

  public double getTotalAvg() {
    return mTotalAvg;
  }

  public double getMax() {
    return mMax;
  }

  public double getAvg30s() {
    return mAvg30s;
  }

  public double getAvg10s() {
    return mAvg10s;
  }

  public double getAvg3s() {
    return mAvg3s;
  }
}
