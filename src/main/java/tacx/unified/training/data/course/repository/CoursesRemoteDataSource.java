/*
 * Fetches course pages for a spec with force-load and load-more flags and an optional limit,
 * answering through a callback.
 */
package tacx.unified.training.data.course.repository;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface CoursesRemoteDataSource {


    void clear();

    void requestCourses(@Nonnull CoursesSearchSpec criteria, boolean forceLoad, boolean loadMore,
                        @Nonnull CoursesRemoteDataSourceCallback coursesRemoteDataSourceCallback, @Nullable Integer limit);
}
