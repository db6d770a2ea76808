/*
 * Owns the published course list for one search spec and drives its refresh cycle. A list built
 * from the cache is published first, then a remote request runs. Each returned page goes to a
 * CoursesCacheUpdateTask that merges it into the cache, and the task's result comes back here to
 * rebuild the list from the cache and notify mCoursesRepositoryCallback when it changed. Both
 * kinds of callback reach the manager through small BaseInnerClass wrappers.
 */
package tacx.unified.training.data.course.repository;

import java.util.Collections;
import java.util.List;

import tacx.unified.training.data.course.Course;
import tacx.unified.ui.base.BaseInnerClass;

public class CourseListManager {
    private final CoursesCache mCoursesCache;
    private final CoursesCacheUpdateTaskCallback mCoursesCacheUpdateTaskCallback;
    private final CoursesRemoteDataSource mCoursesRemoteDataSource;
    private final CoursesRepositoryCallback mCoursesRepositoryCallback;
    private final CoursesSearchSpec mCoursesSearchSpec;
    private final Integer mLimit;
    /**
     * Latest list handed to mCoursesRepositoryCallback; null until the first list is built.
     */
    private CourseList mCourseList;
    private CoursesCacheUpdateTask mCoursesCacheUpdateTask;
    private CoursesRemoteDataSourceCallbackImpl mCoursesRemoteDataSourceCallback;
    /**
     * Checked only in runRemoteRequest, so dispose blocks new remote requests and nothing else
     * here.
     */
    private boolean mDisposed = false;

    CourseListManager(CoursesCache coursesCache, CoursesRemoteDataSource coursesRemoteDataSource,
                      CoursesRepositoryCallback coursesRepositoryCallback, CoursesSearchSpec coursesSearchSpec,
                      Integer limit) {
        mCoursesCache = coursesCache;
        mCoursesCacheUpdateTaskCallback = new CoursesCacheUpdateTaskCallbackImpl(this);
        mCoursesRemoteDataSource = coursesRemoteDataSource;
        mCoursesRepositoryCallback = coursesRepositoryCallback;
        mCoursesSearchSpec = coursesSearchSpec;
        mLimit = limit;
    }

    void dispose() {
        mDisposed = true;
    }

    /**
     * Publishes the cache contents at once, with hasMore true, before the forced remote request
     * starts.
     */
    void forceReload() {
        mCourseList = createCourseList(true);
        mCoursesRepositoryCallback.onCourseListUpdated(mCourseList);
        runForceLoadRemoteRequest();
    }

    /**
     * Builds the list from the cache and starts a regular request only on the first call; later
     * calls return whatever was published last.
     */
    CourseList getCourseList() {
        if (mCourseList == null) {
            mCourseList = createCourseList(mCoursesCache.getCourses(mCoursesSearchSpec), true);
            runRegularRemoteRequest();
        }
        return mCourseList;
    }

    CoursesRepositoryCallback getCoursesRepositoryCallback() {
        return mCoursesRepositoryCallback;
    }

    /**
     * Remote, throttling and token errors keep the current list; the one remaining value,
     * NO_MORE_PAGES, republishes the cached courses with hasMore false.
     */
    void handleError(CoursesRemoteDataSourceError error) {
        switch (error) {
        case REMOTE_ERROR:
        case THROTTLING:
        case TOKEN_UNAVAILABLE:
            break;
        default:
            mCourseList = createCourseList(false);
            mCoursesRepositoryCallback.onCourseListUpdated(mCourseList);
        }
    }

    /**
     * equals against a null mCourseList is false, so mCourseList is always set here before
     * requestMoreIfNecessary reads it.
     */
    void handleCoursesCacheUpdated(boolean hasMore, List<Course> remoteCoursesPage) {
        CourseList courseList = createCourseList(hasMore);
        if (!courseList.equals(mCourseList)) {
            mCourseList = courseList;
            mCoursesRepositoryCallback.onCourseListUpdated(courseList);
        }
        requestMoreIfNecessary(hasMore, remoteCoursesPage);
    }

    void handleCoursesPageRetrieved(List<Course> courses, boolean isFirstPage, boolean isLastPage,
                                    String userUuid) {
        // Drops the finished request's callback; a null page then stops here without touching the
        // cache.
        mCoursesRemoteDataSourceCallback = null;
        if (courses == null) {
            return;
        }
        // Completion of the merge comes back through mCoursesCacheUpdateTaskCallback to
        // handleCoursesCacheUpdated.
        mCoursesCacheUpdateTask = new CoursesCacheUpdateTask(mCoursesCache, mCoursesCacheUpdateTaskCallback,
                                                             mCoursesSearchSpec, isFirstPage, !isLastPage, courses,
                                                             userUuid);
        mCoursesCacheUpdateTask.execute();
    }

    void requestMore() {
        runLoadMoreRemoteRequest();
    }

    private CourseList createCourseList(boolean hasMore) {
        return createCourseList(mCoursesCache.getCourses(mCoursesSearchSpec), hasMore);
    }

    private CourseList createCourseList(List<Course> courses, boolean hasMore) {
        return new CourseListImpl(this, courses, hasMore);
    }

    /**
     * Requests another page when the received page ends on a later ordering timestamp than the
     * list's last course. Example: list ends at 100, page ends at 150, 150 > 100 so requestMore
     * runs; an empty page or list requests nothing.
     */
    private void requestMoreIfNecessary(boolean hasMore, List<Course> remoteCoursesPage) {
        if (hasMore && mCourseList.size() > 0 && remoteCoursesPage.size() > 0) {

            Course lastMeOnPage = mCourseList.getCourses().get(mCourseList.size() - 1);
            Course lastFriendOnPage = remoteCoursesPage.get(remoteCoursesPage.size() - 1);

            if (lastFriendOnPage.getOrderedByTimestamp() > lastMeOnPage.getOrderedByTimestamp()) {
                requestMore();
            }
        }
    }

    /**
     * The three run methods differ only in the forceReload and loadMore flags.
     */
    private void runForceLoadRemoteRequest() {
        runRemoteRequest(true, false);
    }

    private void runLoadMoreRemoteRequest() {
        runRemoteRequest(false, true);
    }

    private void runRegularRemoteRequest() {
        runRemoteRequest(false, false);
    }

    private void runRemoteRequest(boolean forceReload, boolean loadMore) {
        if (mDisposed) {
            return;
        }
        // A fresh callback per request routes each response back to handleCoursesPageRetrieved or
        // handleError.
        mCoursesRemoteDataSourceCallback = new CoursesRemoteDataSourceCallbackImpl(this);
        // When the spec skips the remote side, an empty page flagged first and last goes down the
        // same callback path, so the merge and list update still happen.
        if (mCoursesSearchSpec.shouldSkipRemoteRequest()) {
            mCoursesRemoteDataSourceCallback.onCoursesPageRetrieved(Collections.emptyList(), true, true, "");
        } else {
            mCoursesRemoteDataSource
                    .requestCourses(mCoursesSearchSpec, forceReload, loadMore, mCoursesRemoteDataSourceCallback, mLimit);
        }
    }

    private static class CoursesRemoteDataSourceCallbackImpl extends BaseInnerClass<CourseListManager>
            implements CoursesRemoteDataSourceCallback {

        CoursesRemoteDataSourceCallbackImpl(CourseListManager owner) {
            super(owner);
        }

        @Override
        public void onCoursesPageRetrieved(List<Course> courses, boolean isFirstPage, boolean isLastPage,
                                           String userUuid) {
            notifyOwner(owner -> owner.handleCoursesPageRetrieved(courses, isFirstPage, isLastPage, userUuid));
        }

        @Override
        public void onError(CoursesRemoteDataSourceError error) {
            notifyOwner(owner -> owner.handleError(error));
        }
    }

    private static final class CoursesCacheUpdateTaskCallbackImpl extends BaseInnerClass<CourseListManager>
            implements CoursesCacheUpdateTaskCallback {

        CoursesCacheUpdateTaskCallbackImpl(CourseListManager owner) {
            super(owner);
        }

        /**
         * cacheUpdated is not passed on; the manager rebuilds and compares the list itself.
         */
        @Override
        public void onCoursesCacheUpdated(boolean cacheUpdated, boolean hasMore, List<Course> remoteCoursesPage) {
            notifyOwner(owner -> owner.handleCoursesCacheUpdated(hasMore, remoteCoursesPage));
        }
    }
}
