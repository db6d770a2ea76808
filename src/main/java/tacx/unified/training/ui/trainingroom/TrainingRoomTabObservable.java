/*
 * Observer for a training-room tab. It is told when the Tacx page list changes and when Garmin
 * challenges start or stop loading.
 */
package tacx.unified.training.ui.trainingroom;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface TrainingRoomTabObservable extends BaseViewModelObservable {

    void onTacxPagesChanged(@Nonnull List<TrainingRoomPageItem> tacxPages);

    void onGarminChallengesLoading(boolean loading);

}
