/*
 * Builds the list of course items for one full course and its course groups. A search spec made
 * from the full course UUID and the groups drives the base list view model's repository query.
 * Each loaded Course becomes a CourseItemViewModel. Every item gets the same
 * CourseSelectionNotifier, so selecting one item updates the highlight of all the others.
 */
package tacx.unified.training.ui.workout.details.course;

import java.util.Collection;

import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.course.CourseGroup;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.entity.source.CourseSearchSpecCreator;
import tacx.unified.training.ui.workout.BaseWorkoutListViewModel;
import tacx.unified.ui.base.BaseNavigation;

/**
 * View model responsible for the list of courses.
 */
public class CourseListViewModel extends BaseWorkoutListViewModel<CourseItemViewModel,
        CourseListObservable, BaseNavigation> {

    private final CourseSelectionNotifier mCourseSelectionNotifier;

    // region Public interface

    /**
     * Initializes a new instance of {@link CourseListViewModel}.
     */
    public CourseListViewModel(CourseListObservable observable,
                               String fullCourseUuid,
                               Collection<CourseGroup> courseGroups,
                               CourseSelectionNotifier courseSelectionNotifier) {
        // Uses the shared courses repository from DataSources; the other constructor accepts any
        // repository.
        this(observable, fullCourseUuid, courseGroups, courseSelectionNotifier, DataSources.coursesRepository());
    }

    // endregion

    /**
     * Initializes a new instance of {@link CourseListViewModel} with the given course repository.
     */
    public CourseListViewModel(CourseListObservable observable,
                               String fullCourseUuid,
                               Collection<CourseGroup> courseGroups,
                               CourseSelectionNotifier courseSelectionNotifier,
                               CoursesRepository coursesRepository) {
        super(CourseSearchSpecCreator.coursesSearchSpecFor(fullCourseUuid, courseGroups), coursesRepository,
              null);

        setViewModelObservable(observable);

        // Stored for createItemVM, which hands this one instance to every item.
        mCourseSelectionNotifier = courseSelectionNotifier;
    }

    @Override
    protected CourseItemViewModel createItemVM(Course course) {
        // Items are built with calculateValues false and a null profile item view model, through
        // the three-argument constructor.
        return new CourseItemViewModel(course, false,
                                       mCourseSelectionNotifier);
    }
}
