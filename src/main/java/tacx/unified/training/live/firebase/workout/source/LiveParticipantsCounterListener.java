/*
 * Callback that receives a new participant count for the given workout.
 */
package tacx.unified.training.live.firebase.workout.source;

import tacx.unified.training.data.workout.Workout;

public interface LiveParticipantsCounterListener
{
    void onParticipantsCounterChanged(Workout workout, int counter);
}
