/*
 * Callbacks the workout overview view model uses to push the detail item, map visibility, menu
 * action items and download completion or deletion to the screen.
 */
package tacx.unified.training.ui.workout.details.overview;

import java.util.List;

import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutOverviewObservable extends BaseViewModelObservable {
    void onWorkoutItemDetailViewModelChanged(WorkoutsItemDetailViewModel viewModel);

    void onShowMapChanged(boolean show);

    void onActionViewModelsUpdated(List<MenuActionItemViewModel> actionItems);

    void onDownloadComplete();

    void onDownloadDeleted();
}
