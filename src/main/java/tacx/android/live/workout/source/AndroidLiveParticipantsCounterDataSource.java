/*
 * Tracks live participant counts for workouts by attaching a Firebase value listener to each
 * workout's node under the given reference. When a node changes, its integer value is reported to
 * the base class through onCounterChanged. stopListening detaches the listener that startListening
 * registered for the same workout.
 */
package tacx.android.live.workout.source;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.live.firebase.workout.source.AbstractLiveParticipantsCounterDataSource;

public class AndroidLiveParticipantsCounterDataSource extends AbstractLiveParticipantsCounterDataSource
{
	private final DatabaseReference mWorkoutDataRef;
	/**
	 * Keeps each workout's listener instance because Firebase removal needs the same object that
	 * was added.
	 */
	private final Map<Workout, workoutDataNodeListener> mWorkDataListeners = new HashMap<>();

	public AndroidLiveParticipantsCounterDataSource(DatabaseReference workoutDataRef)
	{
		mWorkoutDataRef = workoutDataRef;
	}

	@Override
	public void startListening(Workout workout)
	{
		workoutDataNodeListener listener = new workoutDataNodeListener(workout);
		mWorkDataListeners.put(workout, listener);
		mWorkoutDataRef.child(path(workout)).addValueEventListener(listener);
	}

	@Override
	protected void stopListening(Workout workout)
	{
		// Workouts that were never started, or were already stopped, are ignored.
		if (mWorkDataListeners.containsKey(workout))
		{
			workoutDataNodeListener listener = mWorkDataListeners.remove(workout);
			mWorkoutDataRef.child(path(workout)).removeEventListener(listener);
		}
	}

	private void handleWorkoutDataNodeChanged(Workout workout, DataSnapshot dataSnapshot)
	{
		// Firebase returns null for a missing or empty node, which is reported as a count of 0.
		Integer participantsCount = dataSnapshot.getValue(Integer.class);
		onCounterChanged(workout, (participantsCount != null) ? participantsCount : 0);
	}

	private class workoutDataNodeListener implements ValueEventListener
	{
		private final Workout mWorkout;

		workoutDataNodeListener(Workout workout)
		{
			mWorkout = workout;
		}

		@Override
		public void onDataChange(DataSnapshot dataSnapshot)
		{
			handleWorkoutDataNodeChanged(mWorkout, dataSnapshot);
		}

		@Override
		public void onCancelled(DatabaseError databaseError)
		{
			// No action needed.
		}
	}
}
