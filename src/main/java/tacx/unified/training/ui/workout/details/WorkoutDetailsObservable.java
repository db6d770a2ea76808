/*
 * Callbacks a workout details view model uses to push state to its view: the loaded course,
 * favorite and delete status, and the download menu action, on top of the launcher and base
 * callbacks.
 */
package tacx.unified.training.ui.workout.details;

import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncherViewModelObserver;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutDetailsObservable extends BaseViewModelObservable, WorkoutLauncherViewModelObserver {

    void onCourseViewModelLoaded(CourseItemViewModel mainCourseViewModel,
                                 String selectedCourseUuid);

    /**
     * Favorite and delete each pair a state change with started and finished calls, the finish
     * reporting success.
     */
    void onIsFavoriteChanged(boolean isFavorite);
    void onFavoriteOperationStarted();
    void onFavoriteOperationFinished(boolean successfully);

    void onCanDeleteChanged(boolean canDelete);
    void onDeleteOperationStarted();
    void onDeleteOperationFinished(boolean successfully);

    void onDownloadActionChanged(MenuActionItemViewModel action);
}
