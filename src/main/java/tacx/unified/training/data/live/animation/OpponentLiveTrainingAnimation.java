/*
 * Contract for an opponent animation that reports a location for a timestamp once started.
 */
package tacx.unified.training.data.live.animation;

import tacx.unified.base.GpsData;

public interface OpponentLiveTrainingAnimation {

  GpsData getLocationAt(long timestamp);

  void start(long timestamp);

  long startTimestamp();

  double getSpeed();
}
