/*
 * Extrapolates an opponent's position along a route from a starting location and a constant speed,
 * using the time elapsed since start. Each query interpolates from the previously returned
 * location toward the next route point and stores the result. Because of this, results depend on
 * the order and sequence of calls.
 */
package tacx.unified.training.data.live.animation;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.base.GpsData;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;

public class PredictiveOpponentLiveTrainingAnimation implements OpponentLiveTrainingAnimation {

  /**
   * Own list filled from the caller's route, so later changes to the caller's list are not seen
   * here.
   */
  private final List<GpsData> mWorkoutPath = new ArrayList<>();
  private final double mInitialDistance;
  private final double mSpeed;
  private final LiveTrainingRaceState mRaceState;
  private GpsData mCurrentLocation;
  private long mStartTimestamp;

  public PredictiveOpponentLiveTrainingAnimation(
      GpsData currentLocation,
      double speed,
      List<GpsData> workoutPath,
      LiveTrainingRaceState raceState) {

    mInitialDistance = currentLocation.getDistance();
    mSpeed = speed;
    mWorkoutPath.addAll(workoutPath);
    mRaceState = raceState;
    mCurrentLocation = new GpsData(currentLocation);
  }

  @Override
  public GpsData getLocationAt(long timestamp) {
    // Before start, at the start instant, on an empty route, or outside the ACTIVE state, the last
    // computed location is returned unchanged.
    if (timestamp <= mStartTimestamp || mWorkoutPath.size() == 0 || mRaceState != LiveTrainingRaceState.ACTIVE) {
      return new GpsData(mCurrentLocation);
    }
    double seconds = (double) (timestamp - mStartTimestamp) / 1000;
    // Speed counts as distance per second: a speed of 5 with 2000 ms elapsed adds 10 to the
    // initial distance.
    double newDistance = mInitialDistance + (mSpeed * seconds);

    return getPointForDistance(newDistance);
  }

  private GpsData getPointForDistance(double distance) {
    int pointIndex = OpponentAnimationUtils.getPointIndexForDistance(distance, mWorkoutPath);

    GpsData endPoint = mWorkoutPath.get(pointIndex);
    // The result replaces mCurrentLocation, so the next query interpolates from here.
    mCurrentLocation = OpponentAnimationUtils.calculateIntermediateLocation(distance, mCurrentLocation, endPoint);
    return new GpsData(mCurrentLocation);
  }

  @Override
  public double getSpeed() {
    return mSpeed;
  }

  @Override
  public void start(long timestamp) {
    // 0 marks the animation as not started, and only the first non-zero timestamp is kept.
    if (mStartTimestamp == 0) {
      mStartTimestamp = timestamp;
    }
  }

  @Override
  public long startTimestamp() {
    return mStartTimestamp;
  }
}
