/*
 * A course list item for a sub-course that also keeps the category type of its full course;
 * selection behaviour comes unchanged from CourseItemViewModel.
 */
package tacx.unified.training.ui.workout.details.course;

import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;

/**
 * View model specific for Subcourse list item.
 */
public class SubCourseItemViewModel extends CourseItemViewModel {

    private final EntityCategoryType mFullCourseCategoryType;

    // region Constructors

    /**
     * Constructor.
     */
    public SubCourseItemViewModel(Workout course, EntityCategoryType
            fullCourseCategoryType, boolean calculateValues, CourseSelectionNotifier courseSelectionNotifier) {
        // Passes no profile item view model to the parent.
        super(course, calculateValues, courseSelectionNotifier);
        mFullCourseCategoryType = fullCourseCategoryType;
    }


    /**
     * Constructor.
     */
    public SubCourseItemViewModel(Workout course, EntityCategoryType
            fullCourseCategoryType, boolean calculateValues, UserProfileItemViewModel profileItemViewModel,
                                  CourseSelectionNotifier courseSelectionNotifier) {
        // Forwards the profile item view model and the notifier to the four-argument parent
        // constructor.
        super(course, calculateValues, profileItemViewModel, courseSelectionNotifier);
        mFullCourseCategoryType = fullCourseCategoryType;
    }

    // endregion
}
