/*
 * Receives a merge's outcome: changed flag, has-more flag and the merged page.
 */
package tacx.unified.training.data.course.repository;

import java.util.List;

import tacx.unified.training.data.course.Course;

interface CoursesCacheUpdateTaskCallback {
    void onCoursesCacheUpdated(boolean cacheUpdated, boolean hasMore, List<Course> remoteCoursesPage);
}
