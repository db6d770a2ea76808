/*
 * Callback interface that is handed an updated course list.
 */
package tacx.unified.training.data.course.repository;

public interface CoursesRepositoryCallback
{

  void onCourseListUpdated(CourseList courseList);
}
