/*
 * Callbacks that report participant view models joining or leaving the displayed participant list.
 */
package tacx.unified.training.ui.live;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface LiveTrainingParticipantsObserver extends BaseViewModelObservable {

    void onParticipantAdded(LiveTrainingParticipantViewModel participantViewModel);

    void onParticipantRemoved(LiveTrainingParticipantViewModel participantViewModel);
}
