/*
 * Declares subscribing and unsubscribing a listener to live updates for one given workout.
 */
package tacx.unified.training.live.workout;

import tacx.unified.training.data.workout.Workout;

public interface LiveWorkoutManager {

	void subscribeForLiveWorkout(Workout workout, LiveWorkoutManagerListener listener);

	void unsubscribeFromLiveWorkout(Workout workout, LiveWorkoutManagerListener listener);
}
