/*
 * Minimal operations on a participant view model: replacing its participant type and pushing an
 * update.
 */
package tacx.unified.training.ui.live.factory;

import tacx.unified.training.ui.live.LiveTrainingParticipantType;

public interface AbstractLiveTrainingParticipantViewModel {
    void setType(LiveTrainingParticipantType type);
    void notifyUpdated();
}
