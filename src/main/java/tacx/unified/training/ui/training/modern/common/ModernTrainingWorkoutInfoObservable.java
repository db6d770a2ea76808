/*
 * Callbacks through which the workout info view model pushes the workout name, image URL and the
 * list of visible participants to its view.
 */
package tacx.unified.training.ui.training.modern.common;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernTrainingWorkoutInfoObservable extends BaseViewModelObservable {
    void onWorkoutNameChanged(@Nonnull String name);

    void onParticipantsChanged(@Nonnull List<ModernParticipantsInfoViewModel> viewModels);

    void onWorkoutImageUrlChanged(@Nonnull String workoutImageUrl);
}
