package tacx.unified.training.ui.workout.details.course;

import java.util.Collection;

import tacx.unified.training.data.course.CourseGroup;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncherViewModelObserver;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Specifies the observer for the course selection view.
 */
public interface CourseSelectionObservable extends BaseViewModelObservable, WorkoutLauncherViewModelObserver {

    /**
     * When the course selection loaded a possible positive list of course groups.
     *
     * @param courseGroups The list of course groups to display.
     */
    void onCourseGroupsLoaded(Collection<CourseGroup> courseGroups);

    /**
     * When a new course selection is made.
     *
     * @param course The newly selected course.
     */
    void onCourseSelected(CourseItemViewModel course);

    /**
     * Updates the start action item view model.
     *
     * @param startActionItemViewModel The start action view model or null to disable it.
     */
    void onUpdateStartActionItemViewModel(MenuActionItemViewModel startActionItemViewModel);
}
