/*
 * Listener for a participant view model: a border colour key change, or an update carrying the
 * whole view model.
 */
package tacx.unified.training.ui.live;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface LiveTrainingParticipantObservable extends BaseViewModelObservable {
    void onBorderColorKeyChanged(String borderColorKey);
    void onUpdated(LiveTrainingParticipantViewModel liveTrainingParticipantViewModel);
}
