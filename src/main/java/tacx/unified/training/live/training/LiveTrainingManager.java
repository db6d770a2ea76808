/*
 * Declares the local rider's live-training state: subscriptions to the self participant, current
 * distance and speed, training UUID and whether a GPS workout runs.
 */
package tacx.unified.training.live.training;

import javax.annotation.Nonnull;

public interface LiveTrainingManager {

	void subscribeToSelfParticipant(@Nonnull LiveTrainingManagerListener listener);

	void unsubscribeFromSelfParticipant(@Nonnull LiveTrainingManagerListener listener);

	double getDistance();

	double getSpeed();

	@Nonnull
	String getTrainingUUID();

	boolean isGpsWorkoutRunning();
}
