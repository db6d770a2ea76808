/*
 * Receives from the remote source either one course page with its first and last flags and a user
 * uuid, or an error.
 */
package tacx.unified.training.data.course.repository;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.data.course.Course;

public interface CoursesRemoteDataSourceCallback {

    void onCoursesPageRetrieved(@Nonnull List<Course> remoteCourses, boolean isFirstPage, boolean isLastPage,
                                @Nonnull String userUuid);

    void onError(@Nonnull CoursesRemoteDataSourceError error);
}
