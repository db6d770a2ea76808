/*
 * Paged course list snapshot whose reload and load-more calls go back to its source.
 */
package tacx.unified.training.data.course.repository;

import java.util.List;

import tacx.unified.training.data.course.Course;

public interface CourseList {

    void forceReload();

    List<Course> getCourses();

    boolean hasMore();

    void requestMore();

    int size();
}
