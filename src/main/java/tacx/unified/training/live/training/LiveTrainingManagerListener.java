/*
 * Callbacks for the local live-training participant being added, removed or updated;
 * LiveTrainingManagerImpl posts its calls to the main thread.
 */
package tacx.unified.training.live.training;

import tacx.unified.training.data.live.SelfLiveTrainingParticipant;

public interface LiveTrainingManagerListener
{
	void onParticipantAdded(SelfLiveTrainingParticipant participant);

	void onParticipantRemoved(SelfLiveTrainingParticipant participant);

	void onParticipantUpdated(SelfLiveTrainingParticipant participant);
}
