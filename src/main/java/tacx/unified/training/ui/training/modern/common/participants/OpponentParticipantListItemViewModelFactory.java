/*
 * Creates opponent row view models for a LiveTrainingParticipantList, passing each the thread
 * manager given at construction. Of the interface arguments only the participant is used. The live
 * manager, participant type and resource manager are ignored.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.live.LiveTrainingParticipant;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.live.factory.AbstractLiveTrainingParticipantFactory;

class OpponentParticipantListItemViewModelFactory
        implements AbstractLiveTrainingParticipantFactory<OpponentParticipantListItemViewModel> {

    /**
     * Shared by every row this factory creates, which use it for their distance unit view model.
     */
    private final ThreadManager mThreadManager;

    OpponentParticipantListItemViewModelFactory(ThreadManager threadManager) {
        mThreadManager = threadManager;
    }

    @Override
    public OpponentParticipantListItemViewModel createViewModel(LiveTrainingManager liveTrainingManager,
                                                                LiveTrainingParticipant liveTrainingParticipant,
                                                                LiveTrainingParticipantType liveTrainingParticipantType,
                                                                ResourceManager resourceManager) {
        // Each call builds a new row. The row decides from the participant's race state whether it
        // gets a distance subtitle.
        return new OpponentParticipantListItemViewModel(liveTrainingParticipant, mThreadManager);
    }

}
