/*
 * Builds both opponent animations: one extrapolating along a route from a speed and race state,
 * and one tweening between two reported locations over a duration.
 */
package tacx.unified.training.data.live.animation;

import java.util.List;

import tacx.unified.base.GpsData;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;

public interface OpponentLiveTrainingAnimationFactory {
  OpponentLiveTrainingAnimation createPredictiveAnimation(GpsData currentLocation, double speed, List<GpsData> workoutPath, LiveTrainingRaceState raceState);

  OpponentLiveTrainingAnimation createTwoPointAnimation(GpsData lastLocation, GpsData currentLocation, long duration);
}
