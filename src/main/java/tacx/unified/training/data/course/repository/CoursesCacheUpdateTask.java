/*
 * Runs one cache merge as an AsyncUnifiedTask: doInBackground calls updateCourses with the stored
 * page and flags, and onPostExecute reports to the callback.
 */
package tacx.unified.training.data.course.repository;

import java.util.List;

import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.data.course.Course;

class CoursesCacheUpdateTask extends AsyncUnifiedTask<Boolean> {
    
    private final CoursesCache mCoursesCache;
    private final CoursesCacheUpdateTaskCallback mCoursesCacheUpdateTaskCallback;
    private final CoursesSearchSpec mCoursesSearchSpec;
    private final boolean mIsFirstPage;
    private final boolean mIsLastPage;
    /**
     * The same list goes to updateCourses and then to the callback, where
     * handleCoursesCacheUpdated compares its last course against the list.
     */
    private final List<Course> mRemoteCoursesPage;
    private final String mUserUuid;
    
    CoursesCacheUpdateTask(CoursesCache coursesCache, CoursesCacheUpdateTaskCallback coursesCacheUpdateTaskCallback,
                           CoursesSearchSpec coursesSearchSpec, boolean isFirstPage, boolean isLastPage,
                           List<Course> remoteCoursesPage, String userUuid) {
        mCoursesCache = coursesCache;
        mCoursesCacheUpdateTaskCallback = coursesCacheUpdateTaskCallback;
        mCoursesSearchSpec = coursesSearchSpec;
        mIsFirstPage = isFirstPage;
        mIsLastPage = isLastPage;
        mRemoteCoursesPage = remoteCoursesPage;
        mUserUuid = userUuid;
    }

    @Override
    protected Boolean doInBackground() {
        return mCoursesCache.updateCourses(mCoursesSearchSpec, mRemoteCoursesPage,
                                           mIsFirstPage, mIsLastPage, mUserUuid);
    }

    @Override
    protected void onPostExecute(Boolean cacheUpdated) {
        // The hasMore argument is the negation of mIsLastPage, and the page travels along for the
        // manager's load-more check.
        mCoursesCacheUpdateTaskCallback.onCoursesCacheUpdated(cacheUpdated, !mIsLastPage, mRemoteCoursesPage);
    }
}
