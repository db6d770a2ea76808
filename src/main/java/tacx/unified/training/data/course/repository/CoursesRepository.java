/*
 * Lets callers subscribe a callback to the course list for a search spec, unsubscribe it again,
 * and clear stored courses.
 */
package tacx.unified.training.data.course.repository;

public interface CoursesRepository
{
  void clear();

  CourseList subscribeToCourses(CoursesSearchSpec searchSpec, CoursesRepositoryCallback callback);

  void unsubscribeFromCourses(CoursesSearchSpec searchSpec, CoursesRepositoryCallback callback);
}
