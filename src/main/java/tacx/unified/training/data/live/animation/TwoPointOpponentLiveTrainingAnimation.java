/*
 * Moves an opponent between two reported locations. A SelfParticipantAnimation tweens the distance
 * from the last value to the current one over the given duration. That distance is then mapped to
 * coordinates by interpolating between the two points. No speed is tracked, so speed reads as 0.
 */
package tacx.unified.training.data.live.animation;

import tacx.unified.base.GpsData;
import tacx.unified.training.data.live.base.SelfParticipantAnimation;

public class TwoPointOpponentLiveTrainingAnimation implements OpponentLiveTrainingAnimation {

  private final GpsData mLastLocation;
  private final GpsData mCurrentLocation;
  private final SelfParticipantAnimation mBaseAnimation;

  public TwoPointOpponentLiveTrainingAnimation(GpsData lastLocation, GpsData currentLocation, long duration) {
    mLastLocation = lastLocation;
    mCurrentLocation = currentLocation;
    // The tween runs on the two distances, and coordinates are derived from it on each query.
    mBaseAnimation = new SelfParticipantAnimation(lastLocation.getDistance(), currentLocation.getDistance(), duration);
  }

  @Override
  public GpsData getLocationAt(long timestamp) {

    double newDistance = mBaseAnimation.getIndicatorAt(System.currentTimeMillis());
    return OpponentAnimationUtils.calculateIntermediateLocation(newDistance, mLastLocation, mCurrentLocation);
  }

  @Override
  public void start(long timestamp) {
    mBaseAnimation.start(timestamp);
  }

  @Override
  public long startTimestamp() {
    return mBaseAnimation.startTimestamp();
  }

  @Override
  public double getSpeed() {
    return 0;
  }
}
