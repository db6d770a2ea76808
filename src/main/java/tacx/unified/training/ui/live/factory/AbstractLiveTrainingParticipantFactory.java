/*
 * Factory contract for creating participant view models of type VM from a training manager, a
 * participant, an initial type and a resource manager, letting callers choose which
 * AbstractLiveTrainingParticipantViewModel class is built.
 */
package tacx.unified.training.ui.live.factory;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.live.LiveTrainingParticipant;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;

public interface AbstractLiveTrainingParticipantFactory<VM extends AbstractLiveTrainingParticipantViewModel>{
    VM createViewModel(LiveTrainingManager liveTrainingManager,
                       LiveTrainingParticipant participant,
                       LiveTrainingParticipantType type,
                       ResourceManager resourceManager);
}
