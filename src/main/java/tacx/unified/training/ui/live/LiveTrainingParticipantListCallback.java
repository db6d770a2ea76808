/*
 * Receives each view model the list adds or removes, including every removal made when the list
 * stops.
 */
package tacx.unified.training.ui.live;

import tacx.unified.training.ui.live.factory.AbstractLiveTrainingParticipantViewModel;

public interface LiveTrainingParticipantListCallback<T extends AbstractLiveTrainingParticipantViewModel> {
	void participantAdded(T participantListViewModel);
	void participantRemoved(T participantListViewModel);
}
