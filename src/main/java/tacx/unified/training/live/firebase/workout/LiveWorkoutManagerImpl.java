/*
 * Tracks live participant counts for workouts and fans each count out to the listeners subscribed
 * to that workout. The manager keeps one listener set per workout and a cache of the last count
 * seen for each. Construction starts authentication, and each successful authentication fetches a
 * fresh data source from the provider and registers every subscribed workout with it. Subscribing
 * or unsubscribing a workout's first or last listener adds or removes that workout's registration
 * on the current source. Counts from the source are cached and then delivered on the main thread.
 * A new subscriber gets the cached count, or 0, at once.
 */
package tacx.unified.training.live.firebase.workout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.live.firebase.workout.source.LiveParticipantsCounterDataSource;
import tacx.unified.training.live.firebase.workout.source.LiveParticipantsCounterListener;
import tacx.unified.training.live.firebase.workout.source.provider.LiveParticipantsCounterDataSourceProvider;
import tacx.unified.training.live.workout.LiveWorkoutManager;
import tacx.unified.training.live.workout.LiveWorkoutManagerListener;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;
import tacx.util.MapCompat;

public class LiveWorkoutManagerImpl implements LiveWorkoutManager
{
    /**
     * Workout to its subscribers; a workout is a key only while it has at least one listener,
     * because unsubscribe removes the entry once its set empties.
     */
    private final Map<Workout, Set<LiveWorkoutManagerListener>> mListenersMap = new HashMap<>();
    private final FutureCallback<Void, AuthenticationException> mAuthenticatorCallback;
    /**
     * Last count reported per workout, replayed to new subscribers; cleared when the workout loses
     * its last listener.
     */
    private final Map<Workout, Integer> mLiveWorkoutDataMap = new HashMap<>();
    private final LiveParticipantsCounterDataSourceProvider mLiveParticipantsCounterDataSourceProvider;
    private final ThreadManager mThreadManager;
    private final LiveTrainingStorageAuthenticator mAuthenticator;
    /**
     * Null until authentication succeeds and after removeDataSource; subscribe and unsubscribe
     * check it before touching the source.
     */
    private LiveParticipantsCounterDataSource mParticipantsCounterDataSource;

    public LiveWorkoutManagerImpl(ThreadManager threadManager, LiveParticipantsCounterDataSourceProvider liveParticipantsCounterDataSourceProvider, LiveTrainingStorageAuthenticator authenticator)
    {
        // The callback is created before updateDataSource runs, because authenticate receives it.
        mAuthenticatorCallback = new AuthenticatorListener(this);
        mLiveParticipantsCounterDataSourceProvider = liveParticipantsCounterDataSourceProvider;
        mThreadManager = threadManager;
        mAuthenticator = authenticator;
        updateDataSource();
    }

    /**
     * Counts for workouts nobody subscribes to are dropped and not cached. The cache is written on
     * the calling thread, but the listeners are called later on the main thread, and the lambda
     * iterates the same set object that subscribe and unsubscribe change.
     */
    private void notifyLiveWorkoutChanged(Workout workout, int participantsCounter)
    {
        Set<LiveWorkoutManagerListener> workoutManagerListeners = mListenersMap.get(workout);
        if (workoutManagerListeners == null) return; // no listener for provided workout

        mLiveWorkoutDataMap.put(workout, participantsCounter);

        mThreadManager.runOnMain(() -> {
            for (LiveWorkoutManagerListener workoutManagerListener : workoutManagerListeners)
            {
                workoutManagerListener.onLiveParticipantsCountChanged(participantsCounter);
            }
        });
    }

    /**
     * Unregisters every workout from the old source before authenticating again; the new source is
     * only installed in the authentication success callback.
     */
    private void updateDataSource()
    {
        removeDataSource();
        mAuthenticator.authenticate(mAuthenticatorCallback);
    }

    private void removeDataSource()
    {
        if (mParticipantsCounterDataSource != null)
        {
            for (Workout workout : mListenersMap.keySet())
            {
                mParticipantsCounterDataSource.removeDataListener(workout);
            }
        }
        mParticipantsCounterDataSource = null;
    }

    /**
     * Re-registers every currently subscribed workout on the new source, each with its own
     * listener wrapper that forwards into notifyLiveWorkoutChanged.
     */
    private void setDataSource()
    {
        mParticipantsCounterDataSource = mLiveParticipantsCounterDataSourceProvider.get();

        for (Workout workout : mListenersMap.keySet())
        {
            mParticipantsCounterDataSource.addDataListener(workout, new LiveParticipantsCounterListenerImpl(this));
        }
    }

    @Override
    public void subscribeForLiveWorkout(Workout workout, LiveWorkoutManagerListener listener)
    {
        Set<LiveWorkoutManagerListener> listeners = mListenersMap.get(workout);

        // A missing source, for example before authentication has succeeded, starts another
        // authentication attempt on each subscribe.
        if (mParticipantsCounterDataSource == null)
        {
            updateDataSource();
        }

        // Only a workout's first listener registers it with the source; later listeners only join
        // the set, so the source sees one registration per workout.
        if (listeners == null)
        {
            listeners = new HashSet<>();
            listeners.add(listener);
            mListenersMap.put(workout, listeners);

            if (mParticipantsCounterDataSource != null)
            {
                mParticipantsCounterDataSource.addDataListener(workout, new LiveParticipantsCounterListenerImpl(this));
            }
        }
        else
        {
            listeners.add(listener);
        }

        // Replayed synchronously on the caller's thread, not via runOnMain. Example: if the source
        // last reported 7 for this workout the new listener gets 7 at once, and with no report yet
        // it gets 0.
        int counter = MapCompat.getOrDefault(mLiveWorkoutDataMap, workout, 0);
        listener.onLiveParticipantsCountChanged(counter);
    }

    @Override
    public void unsubscribeFromLiveWorkout(Workout workout, LiveWorkoutManagerListener listener)
    {
        Set<LiveWorkoutManagerListener> listeners = mListenersMap.get(workout);

        if (listeners == null) return;
        listeners.remove(listener);

        // When the last listener leaves, the cached count is dropped, so a later subscriber starts
        // from 0 until the source reports again.
        if (listeners.size() == 0)
        {
            mLiveWorkoutDataMap.remove(workout);
            mListenersMap.remove(workout);

            if (mParticipantsCounterDataSource != null )
            {
                mParticipantsCounterDataSource.removeDataListener(workout);
            }
        }
    }

    /**
     * Bridges source callbacks to the manager; getOwner may return null, and then the count is
     * ignored.
     */
    private static class LiveParticipantsCounterListenerImpl extends BaseInnerClass<LiveWorkoutManagerImpl> implements LiveParticipantsCounterListener
    {
        LiveParticipantsCounterListenerImpl(LiveWorkoutManagerImpl owner)
        {
            super(owner);
        }

        @Override
        public void onParticipantsCounterChanged(Workout workout, int counter)
        {
            LiveWorkoutManagerImpl owner = getOwner();
            if (owner == null) return;
            owner.notifyLiveWorkoutChanged(workout, counter);
        }
    }

    private static class AuthenticatorListener extends BaseInnerClass<LiveWorkoutManagerImpl> implements FutureCallback<Void, AuthenticationException>
    {

        public AuthenticatorListener(LiveWorkoutManagerImpl owner)
        {
            super(owner);
        }

        @Override
        public void onSuccess(Void value)
        {
            // Installs the new data source only if the owner is still available; onError does
            // nothing, so the source stays null until a later subscribe triggers another attempt.
            Optional.ofNullable(getOwner()).ifPresent(impl -> impl.setDataSource());
        }

        @Override
        public void onError(AuthenticationException error)
        {

        }
    }

}
