/*
 * Concrete factory producing LiveTrainingParticipantViewModel instances.
 * LiveTrainingParticipantsViewModel hands one to its participant list, so that list creates view
 * models of this class. It holds no state, so one factory can serve any number of participants.
 */
package tacx.unified.training.ui.live.factory;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.live.LiveTrainingParticipant;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.live.LiveTrainingParticipantViewModel;

public class LiveTrainingParticipantViewModelFactory implements AbstractLiveTrainingParticipantFactory<LiveTrainingParticipantViewModel> {
    @Override
    public LiveTrainingParticipantViewModel createViewModel(LiveTrainingManager liveTrainingManager,
                                                            LiveTrainingParticipant participant,
                                                            LiveTrainingParticipantType type,
                                                            ResourceManager resourceManager) {
        // Each call returns a new instance; two calls for the same participant give two separate
        // view models.
        return new LiveTrainingParticipantViewModel(liveTrainingManager, participant, type, resourceManager);
    }
}
