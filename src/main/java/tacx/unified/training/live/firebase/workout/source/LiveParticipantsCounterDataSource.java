/*
 * Contract for sources of live participant counts: a listener is registered per workout and
 * removed by workout alone.
 */
package tacx.unified.training.live.firebase.workout.source;

import tacx.unified.training.data.workout.Workout;

public interface LiveParticipantsCounterDataSource
{
    void addDataListener(Workout workout, LiveParticipantsCounterListener listener);

    void removeDataListener(Workout workout);
}
