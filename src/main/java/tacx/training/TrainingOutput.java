/*
 * Mutable holder for one training's current and accumulated ride figures: measured and virtual
 * speed, distances, elapsed time, slope sums, elevation gain and loss, power, rider mass, modified
 * targets and per-metric statistics snapshots. Setters only store values. The derived getters
 * compute from the stored fields on every read: pace as reciprocal speed, power per kilogram,
 * average speeds from distance and time, and average slopes from slope sums over distance. Setters
 * for virtual speed, estimated slope, training state and the modified target power and slope
 * gradient are package-private, so only code in tacx.training can change them.
 */
package tacx.training;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds current calculated training output variables
 */
public class TrainingOutput {
  //Virtual speed
  private double mVirtualSpeedMPS;
  //Measured speed
  private double mMeasuredSpeedMPS;
  //Max slope
  private double mMaxSlope;
  //Total slope
  private double mTotalSlope;
  //Total slope virtual when ride virtual
  private double mTotalSlopeVirtual;
  //Total distance
  private double mTotalDistanceM;
  //Total virtual distance
  private double mTotalVirtualDistanceM;
  //Total time
  private long mTotalTimeMS;
  //Measured Watt
  private double mMeasuredWatt;
  //Elevation gain
  private double mElevationGainM;
  //Virtual elevation gain
  private double mVirtualElevationGainM;
  //Elevation loss
  private double mElevationLossM;
  //Virtual elevation loss
  private double mVirtualElevationLossM;

  //The estimated slope from an estimator
  private double mEstimatedSlope;
  //The current training state
  @Nullable
  private TrainingState mTrainingState;

  /**
   * Each statistics snapshot is null until its setter is called, which is why the getters are
   * marked nullable; callers must check before reading its fields.
   */
  @Nullable
  private TrainingStatMeasurement mStatWatt;
  @Nullable
  private TrainingStatMeasurement mStatVirtualSpeed;
  @Nullable
  private TrainingStatMeasurement mStatSpeed;
  @Nullable
  private TrainingStatMeasurement mStatRpm;
  @Nullable
  private TrainingStatMeasurement mStatHr;

  //Rider mass
  private double mRiderMassKG;

  //Modified target values
  private double mModifiedTargetPower;
  private double mModifiedTargetSlopeGradient;
  private double mModifiedTargetBrakeForceNM;

  public double getRiderMass() {
    return mRiderMassKG;
  }

  public void setRiderMass(double riderMass) {
    mRiderMassKG = riderMass;
  }

  public double getTotalSlope() {
    return mTotalSlope;
  }

  public void setTotalSlope(double totalSlope) {
    mTotalSlope = totalSlope;
  }

  public double getTotalSlopeVirtual() {
    return mTotalSlopeVirtual;
  }

  public void setTotalSlopeVirtual(double totalSlopeVirtual) {
    mTotalSlopeVirtual = totalSlopeVirtual;
  }

  public double getMaxSlope() {
    return mMaxSlope;
  }

  public void setMaxSlope(double maxSlope) {
    mMaxSlope = maxSlope;
  }

  /**
   * Divides measured power by rider mass, e.g. 250 W over 75 kg gives about 3.33; mass defaults to
   * 0, so before setRiderMass this yields Infinity, or NaN when power is also 0.
   */
  public double getPowerWeightRatio() { return mMeasuredWatt / getRiderMass(); }

  //Pace: 1/speed, based on the measured speed in m/s
  public double getPace() {
    // Seconds per metre, e.g. 8 m/s gives 0.125; at speed 0 the double division returns Infinity
    // instead of throwing.
    return 1 / getMeasuredSpeed();
  }

  //Pace: 1/speed, based on the virtual speed in m/s
  public double getVirtualPace() { return 1 / getSpeedVirtual(); }

  public double getMeasuredSpeed() {
    return mMeasuredSpeedMPS;
  }

  public void setMeasuredSpeed(double measuredSpeed) {
    mMeasuredSpeedMPS = measuredSpeed;
  }

  /**
   * Unlike the other modified targets, brake force has a public setter.
   */
  public double getModifiedTargetBrakeForce() { return mModifiedTargetBrakeForceNM; }

  public void setModifiedTargetBrakeForce(double targetModifiedBrakeForceNM) { mModifiedTargetBrakeForceNM = targetModifiedBrakeForceNM; }

  /**
   * @return total time in milliseconds
   */
  public long getTotalTime() {
    return mTotalTimeMS;
  }

  public void setTotalTime(long totalTime) {
    mTotalTimeMS = totalTime;
  }

  public double getTotalDistance() {
    return mTotalDistanceM;
  }

  public void setTotalDistance(double totalDistance) {
    mTotalDistanceM = totalDistance;
  }

  public double getTotalDistanceVirtual() {
    return mTotalVirtualDistanceM;
  }

  public void setTotalDistanceVirtual(double totalVirtualDistance) {
    mTotalVirtualDistanceM = totalVirtualDistance;
  }

  public double getElevationGain() {
    return mElevationGainM;
  }

  public void setElevationGain(double elevationGain) {
    mElevationGainM = elevationGain;
  }

  public double getVirtualElevationGain() {
    return mVirtualElevationGainM;
  }

  public void setVirtualElevationGain(double elevationGainVirtual) {
    mVirtualElevationGainM = elevationGainVirtual;
  }

  public double getElevationLoss() {
    return mElevationLossM;
  }

  public void setElevationLoss(double elevationLoss) {
    mElevationLossM = elevationLoss;
  }

  public double getVirtualElevationLoss() {
    return mVirtualElevationLossM;
  }

  public void setVirtualElevationLoss(double elevationLossVirtual) {
    mVirtualElevationLossM = elevationLossVirtual;
  }

  @Nullable
  public TrainingStatMeasurement getStatWatt() {
    return mStatWatt;
  }

  public void setStatWatt(TrainingStatMeasurement statWatt) {
    mStatWatt = statWatt;
  }

  @Nullable
  public TrainingStatMeasurement getStatVirtualSpeed() {
    return mStatVirtualSpeed;
  }

  public void setStatVirtualSpeed(TrainingStatMeasurement statSpeed) {
    mStatVirtualSpeed = statSpeed;
  }

  @Nullable
  public TrainingStatMeasurement getStatSpeed() {
    return mStatSpeed;
  }

  public void setStatSpeed(TrainingStatMeasurement statSpeed) {
    mStatSpeed = statSpeed;
  }

  @Nullable
  public TrainingStatMeasurement getStatRpm() {
    return mStatRpm;
  }

  public void setStatRpm(TrainingStatMeasurement statRpm) {
    mStatRpm = statRpm;
  }

  @Nullable
  public TrainingStatMeasurement getStatHr() {
    return mStatHr;
  }

  public void setStatHr(TrainingStatMeasurement statHr) {
    mStatHr = statHr;
  }

  public double getAverageSpeed() {
    // Distance is in metres and time in milliseconds, so multiplying by 1000 yields m/s: 3000 m
    // over 600000 ms gives 5 m/s. Before any time is recorded the result is Infinity or NaN.
    return getTotalDistance() * 1000 / getTotalTime();
  }

  public double getAverageVirtualSpeed() {
    // Uses the same elapsed time as the measured average; only the distance differs.
    return getTotalDistanceVirtual() * 1000 / getTotalTime();
  }

  public double getSpeedVirtual() {
    return mVirtualSpeedMPS;
  }

  /**
   * Package-private, like the other setters whose values are computed inside tacx.training.
   */
  void setSpeedVirtual(double virtualSpeedMPS) {
    mVirtualSpeedMPS = virtualSpeedMPS;
  }

  public double getEstimatedSlope() {
    return mEstimatedSlope;
  }

  void setEstimatedSlope(double estimatedSlope) {
    this.mEstimatedSlope = estimatedSlope;
  }

  @Nullable
  public TrainingState getTrainingState() {
    return mTrainingState;
  }

  /**
   * The field stays null until this first call, so getTrainingState can still return null.
   */
  void setTrainingState(@Nonnull TrainingState trainingState) {
    this.mTrainingState = trainingState;
  }

  public double getAvgSlope() {
    // Divides the accumulated slope sum by total distance, e.g. a sum of 150 over 3000 m gives
    // 0.05; zero distance gives NaN or Infinity.
    return mTotalSlope / getTotalDistance();
  }

  public double getAvgSlopeVirtual() {
    // Same as getAvgSlope but over the virtual slope sum and virtual distance.
    return mTotalSlopeVirtual / getTotalDistanceVirtual();
  }

  public double getModifiedTargetPower() {
    return mModifiedTargetPower;
  }

  void setModifiedTargetPower(double targetModifiedPower) {
    this.mModifiedTargetPower = targetModifiedPower;
  }

  public double getModifiedTargetSlopeGradient() {
    return mModifiedTargetSlopeGradient;
  }

  void setModifiedTargetSlopeGradient(double mTargetModifiedSlopeGradient) {
    this.mModifiedTargetSlopeGradient = mTargetModifiedSlopeGradient;
  }

  public double getMeasuredWatt() {
    return mMeasuredWatt;
  }

  public void setMeasuredWatt(double measuredWatt) {
    this.mMeasuredWatt = measuredWatt;
  }

}
