/*
 * Callback receiving the live participant count whenever it changes for a subscribed workout.
 */
package tacx.unified.training.live.workout;

public interface LiveWorkoutManagerListener {

	void onLiveParticipantsCountChanged(int participantsCount);
}
