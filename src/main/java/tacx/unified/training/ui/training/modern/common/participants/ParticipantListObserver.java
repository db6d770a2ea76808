/*
 * Receives the participant list screen's rebuilt state: a colored title carrying the total count,
 * and the flat list of group-label and opponent rows.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import java.util.List;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface ParticipantListObserver extends BaseViewModelObservable {

    void onParticipantListUpdated(List<BaseParticipantListItemViewModel> participantViewModels);

    void onTitleUpdated(SpannableString titleViewModel);

}
