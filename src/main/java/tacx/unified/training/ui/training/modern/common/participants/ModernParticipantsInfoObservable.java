/*
 * Receives the formatted opponent-count text and the visibility flag that
 * ModernParticipantsInfoViewModel pushes on every count change.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernParticipantsInfoObservable extends BaseViewModelObservable {

    void onParticipantListUpdated(String participantsText, boolean isVisible);

}
