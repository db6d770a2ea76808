/*
 * Base for participant counter sources that keeps one listener per workout and leaves the actual
 * watching to subclasses. Registering a workout for the first time calls startListening, removing
 * a registered one calls stopListening, and subclasses report values through onCounterChanged.
 */
package tacx.unified.training.live.firebase.workout.source;

import java.util.HashMap;
import java.util.Map;

import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.live.firebase.LiveTrainingDataConstants;

public abstract class AbstractLiveParticipantsCounterDataSource implements LiveParticipantsCounterDataSource
{
    final Map<Workout, LiveParticipantsCounterListener> mListenersMap = new HashMap<>();

    @Override
    public void addDataListener(Workout workout, LiveParticipantsCounterListener listener)
    {
        // put returns the previous listener, so re-adding a workout only swaps its listener and
        // does not start listening twice.
        LiveParticipantsCounterListener existingListener = mListenersMap.put(workout, listener);
        if (existingListener == null)
        {
            startListening(workout);
        }
    }

    @Override
    public void removeDataListener(Workout workout)
    {
        // stopListening runs only if the workout was registered; removing an unknown workout does
        // nothing.
        LiveParticipantsCounterListener existingListener = mListenersMap.remove(workout);
        if (existingListener != null)
        {
            stopListening(workout);
        }
    }

    protected abstract void startListening(Workout workout);

    protected abstract void stopListening(Workout workout);

    public String path(Workout workout)
    {
        // Example: a workout whose training UUID is "abc" maps to "abc/userCount".
        return workout.getTrainingUuid() + LiveTrainingDataConstants.PATH_SEPARATOR + LiveTrainingDataConstants.USER_COUNT_KEY;
    }

    /**
     * Counts for workouts with no registered listener are dropped.
     */
    protected void onCounterChanged(Workout workout, int counter)
    {
        LiveParticipantsCounterListener listener = mListenersMap.get(workout);
        if (listener != null)
        {
            listener.onParticipantsCounterChanged(workout, counter);
        }
    }
}
