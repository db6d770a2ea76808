/*
 * Contract for a course store: read courses matching a search spec, merge one remote page
 * reporting a boolean, or empty it.
 */
package tacx.unified.training.data.course.repository;

import java.util.List;

import tacx.unified.training.data.course.Course;

public interface CoursesCache {
    
    void clear();

    List<Course> getCourses(CoursesSearchSpec coursesSearchSpec);

    boolean updateCourses(CoursesSearchSpec coursesSearchSpec, List<Course> remoteCoursesPage,
                          boolean isFirstPage, boolean isLastPage, String userUuid);
}
