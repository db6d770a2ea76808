/*
 * Receives the opponent row's rebuilt distance subtitle whenever it is refreshed or an observer
 * attaches.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface OpponentParticipantListItemObserver extends BaseViewModelObservable {

    void onSubTitleUpdated(SpannableString subTitle);

}
