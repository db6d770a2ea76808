package tacx.unified.training.ui.workout.details.course;

/**
 * Specifies the interface for the course selection listener.
 */
public interface CourseSelectionListener {

    /**
     * Gets notified when a subcourse is selected.
     *
     * @param course the selected subcourse.
     */
    void onCourseSelected(CourseItemViewModel course);

}
