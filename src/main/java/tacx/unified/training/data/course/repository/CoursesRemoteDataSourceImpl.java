/*
 * Fetches pages of courses from remote endpoints for a CoursesSearchSpec and reports them to
 * callbacks, after first obtaining the user's info through UserManager. Per-spec state lives in
 * two maps: one holds the next-page cursor for each spec, the other holds the callbacks waiting on
 * each spec's in-flight request, so concurrent requests for the same spec share one network call.
 * A request can end in one of several ways: an error (no user, no more pages, throttled), an empty
 * answer for specs that skip the remote call, or dispatch to one of four endpoints chosen by the
 * spec. The nested result callbacks convert endpoint items to Course lists and route success or
 * failure back through handleCoursesPageRetrieved or handleCoursesPageRetrievalError, which update
 * state and then drain the waiting callbacks.
 */
package tacx.unified.training.data.course.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.cloud.endpoint.EntityEndpoint;
import tacx.unified.training.api.cloud.endpoint.RecentCoursesEndpoint;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.api.workout.endpoint.CourseV1Endpoint;
import tacx.unified.training.api.workout.endpoint.WorkoutV1Endpoint;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Consumer;
import tacx.util.SystemClockWrapper;

public class CoursesRemoteDataSourceImpl implements CoursesRemoteDataSource {

    private static final boolean SYNC_ENABLED = true;
    /**
     * Captures the run of digits that ends a cursor string after "pagenumber=", e.g. a cursor
     * ending in "pagenumber=3" yields 3; digits followed by anything else do not match because of
     * the $ anchor.
     */
    private static final Pattern PAGE_PATTERN = Pattern.compile("pagenumber=(\\d+$)");
    /**
     * Three states per spec: no key means no page has been fetched yet, a null value means the
     * last page was reached, and a non-null value is the cursor for the next page.
     */
    private final Map<CoursesSearchSpec, String> mNextPageCursorMap = new HashMap<>();
    /**
     * A key is present only while a request for that spec is in flight; notifyCallbacks removes it
     * when the response arrives.
     */
    private final Map<CoursesSearchSpec, Set<CoursesRemoteDataSourceCallback>> mRunningRequestsMap = new HashMap<>();
    /**
     * Decides, from the clock, whether a spec that has already been paged may be synced again;
     * updated after every successful page.
     */
    private final CoursesSearchSpecSyncTimetable mCoursesSearchSpecSyncTimetable;
    private final UserManager mUserManager;
    private final RecentCoursesEndpoint mRecentCoursesEndpoint;
    private final EntityEndpoint<Workout> mWorkoutsEndpoint;
    private final CourseV1Endpoint mCourseV1Endpoint;
    private final WorkoutV1Endpoint mWorkoutV1Endpoint;

    public CoursesRemoteDataSourceImpl(@Nonnull SystemClockWrapper clock,
                                       @Nonnull UserManager userManager,
                                       @Nonnull RecentCoursesEndpoint recentCoursesEndpoint,
                                       @Nonnull EntityEndpoint<Workout> workoutsEndpoint,
                                       @Nonnull CourseV1Endpoint courseV1Endpoint,
                                       @Nonnull WorkoutV1Endpoint workoutV1Endpoint) {
        mCoursesSearchSpecSyncTimetable = new CoursesSearchSpecSyncTimetable(clock);
        mUserManager = userManager;
        mRecentCoursesEndpoint = recentCoursesEndpoint;
        mWorkoutsEndpoint = workoutsEndpoint;
        mCourseV1Endpoint = courseV1Endpoint;
        mWorkoutV1Endpoint = workoutV1Endpoint;
    }

    @Override
    public void requestCourses(
            @Nonnull final CoursesSearchSpec coursesSearchSpec,
            final boolean restart,
            final boolean loadMore,
            @Nonnull final CoursesRemoteDataSourceCallback callback,
            @Nullable final Integer limit) {
        // The private overload receives whatever user info UserManager hands back and reports
        // TOKEN_UNAVAILABLE itself when it is null.
        mUserManager.retrieveUserInfo((userInfo) ->
                requestCourses(coursesSearchSpec, restart, loadMore, callback, userInfo, limit));
    }

    @Override
    public void clear() {
        // Clearing the running-request map means a response still in flight finds no callbacks to
        // notify, though it will still write its cursor and timetable entry.
        mCoursesSearchSpecSyncTimetable.clear();
        mNextPageCursorMap.clear();
        mRunningRequestsMap.clear();
    }

    /**
     * Returns true when a request for the spec is already running, in which case the callback just
     * joins the waiting set; otherwise it registers the spec as running with this callback and
     * returns false, telling the caller to start the request. Because the set is a HashSet, adding
     * the same callback twice notifies it only once.
     */
    boolean checkRunningRequestsAndAppendCallback(
            final CoursesSearchSpec coursesSearchSpec,
            final CoursesRemoteDataSourceCallback callback) {

        Set<CoursesRemoteDataSourceCallback> callbacks = mRunningRequestsMap.get(coursesSearchSpec);

        if (callbacks != null) {
            callbacks.add(callback);
            return true;
        } else {
            Set<CoursesRemoteDataSourceCallback> newCallbacks = new HashSet<>();
            newCallbacks.add(callback);
            mRunningRequestsMap.put(coursesSearchSpec, newCallbacks);
            return false;
        }
    }

    /**
     * Any endpoint failure is reported to every waiting callback as REMOTE_ERROR; the cursor and
     * timetable are left untouched, so a retry resumes from the same page.
     */
    void handleCoursesPageRetrievalError(CoursesSearchSpec coursesSearchSpec) {
        notifyCallbacks(coursesSearchSpec, (callback) ->
                callback.onError(CoursesRemoteDataSourceError.REMOTE_ERROR));
    }

    void handleCoursesPageRetrieved(final CoursesSearchSpec coursesSearchSpec,
                                    final List<Course> courses,
                                    final String nextPageCursor,
                                    final String userUuid) {

        // Must be read before the cursor map is updated, since storing the cursor would make every
        // response look like a later page.
        boolean isFirstPageRequest = isFirstPageRequest(coursesSearchSpec);
        updateNextPageCursorMap(coursesSearchSpec, nextPageCursor);
        updateSyncTimetable(coursesSearchSpec);

        // hasMore is derived from the cursor: a null nextPageCursor tells callbacks this was the
        // last page, and the map entry now marks lastPageReached.
        notifyCallbacks(coursesSearchSpec,
                (callback) -> callback.onCoursesPageRetrieved(
                        courses,
                        isFirstPageRequest,
                        nextPageCursor != null,
                        userUuid));
    }

    void updateNextPageCursorMap(CoursesSearchSpec coursesSearchSpec, String nextPageCursor) {
        mNextPageCursorMap.put(coursesSearchSpec, nextPageCursor);
    }

    void updateSyncTimetable(CoursesSearchSpec coursesSearchSpec) {
        mCoursesSearchSpecSyncTimetable.updateSyncTimetable(coursesSearchSpec);
    }

    /**
     * The order of checks matters: a spec whose last page was reached fails with NO_MORE_PAGES
     * before throttling is considered, and only a restart gets past that.
     */
    private void requestCourses(
            final CoursesSearchSpec coursesSearchSpec,
            final boolean restart,
            final boolean loadMore,
            final CoursesRemoteDataSourceCallback callback,
            final UserInfo userInfo,
            final Integer limit) {

        if (userInfo == null) {
            callback.onError(CoursesRemoteDataSourceError.TOKEN_UNAVAILABLE);
        } else if (lastPageReached(coursesSearchSpec) && (!restart)) {
            callback.onError(CoursesRemoteDataSourceError.NO_MORE_PAGES);
        } else {
            // Throttling applies only when paging continues a spec without restart or loadMore.
            // If the timetable allows a sync, the cursor is dropped so the next fetch starts
            // again from the first page.
            if (!isFirstPageRequest(coursesSearchSpec) && isRegularRequest(restart, loadMore)) {
                if (shouldThrottle(coursesSearchSpec)) {
                    callback.onError(CoursesRemoteDataSourceError.THROTTLING);
                    return;
                } else {
                    clearNextPageCursor(coursesSearchSpec);
                }
            }

            // A second caller for a spec that is already running gets the first request's result;
            // its own restart and limit values are not used.
            if (!checkRunningRequestsAndAppendCallback(coursesSearchSpec, callback)) {
                if (coursesSearchSpec.shouldSkipRemoteRequest()) {
                    // No request will complete, so the spec must not stay marked as running
                    mRunningRequestsMap.remove(coursesSearchSpec);
                    // Reported as a first page with nothing more to load; the cursor map is not
                    // touched, so the spec still counts as never fetched.
                    callback.onCoursesPageRetrieved(Collections.emptyList(), true, false, userInfo.getUuid());
                } else {
                    runRequest(coursesSearchSpec, restart, userInfo, limit);
                }
            }
        }
    }

    private void clearNextPageCursor(CoursesSearchSpec coursesSearchSpec) {
        mNextPageCursorMap.remove(coursesSearchSpec);
    }

    /**
     * With restart the stored cursor is dropped, so null is returned and the endpoint is asked for
     * the first page.
     */
    private String determineNextPageCursor(CoursesSearchSpec coursesSearchSpec, boolean restart) {
        if (restart) {
            clearNextPageCursor(coursesSearchSpec);
        }

        return mNextPageCursorMap.get(coursesSearchSpec);
    }

    /**
     * True both before any page has arrived and after the cursor was cleared by a restart or an
     * allowed sync.
     */
    private boolean isFirstPageRequest(CoursesSearchSpec coursesSearchSpec) {
        return !mNextPageCursorMap.containsKey(coursesSearchSpec);
    }

    /**
     * containsKey is needed because get alone cannot tell an absent key from a stored null.
     */
    private boolean lastPageReached(CoursesSearchSpec coursesSearchSpec) {
        return mNextPageCursorMap.containsKey(coursesSearchSpec) && mNextPageCursorMap.get(coursesSearchSpec) == null;
    }

    private void notifyCallback(final Consumer<CoursesRemoteDataSourceCallback> consumer,
                                final CoursesRemoteDataSourceCallback callback) {
        consumer.accept(callback);
    }

    private void notifyCallbacks(final CoursesSearchSpec coursesSearchSpec,
                                 final Consumer<CoursesRemoteDataSourceCallback> consumer) {
        // Removing the set before notifying lets a callback start a new request for the same spec
        // without joining this finished one.
        Set<CoursesRemoteDataSourceCallback> callbacks = mRunningRequestsMap.remove(coursesSearchSpec);

        if (callbacks != null) {
            for (CoursesRemoteDataSourceCallback callback : callbacks) {
                notifyCallback(consumer, callback);
            }
        }
    }

    private void runRequest(final CoursesSearchSpec coursesSearchSpec,
                            final boolean restart,
                            final UserInfo userInfo,
                            final Integer limit) {

        // The query and cursor are built before choosing the endpoint; the cached-query branch
        // recomputes both itself.
        EntitySearchQuery entitySearchQuery = coursesSearchSpec.toEntitySearchQuery(userInfo.getUuid());
        String nextPageCursor = determineNextPageCursor(coursesSearchSpec, restart);

        // Cached queries go to the v1 workout or course endpoints with a page number; otherwise
        // the spec's recently-cycled criterion picks between the recent-courses and workouts
        // endpoints, which take the cursor directly.
        if (!coursesSearchSpec.getCachedQuery().equals(CoursesSearchSpecBuilder.CachedQuery.NONE)) {
            runCachedQueryRequest(coursesSearchSpec, restart, userInfo, limit);
        } else if (coursesSearchSpec.getRecentlyCycled() == CoursesSearchSpecBuilder.BooleanCriteria.TRUE) {
            mRecentCoursesEndpoint.requestEntityList(
                    entitySearchQuery, userInfo, nextPageCursor, limit, new RecentCoursePaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
        } else {
            mWorkoutsEndpoint.requestEntityList(
                    entitySearchQuery, userInfo, nextPageCursor, limit, new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
        }
    }

    private void runCachedQueryRequest(final CoursesSearchSpec coursesSearchSpec,
                                       final boolean restart,
                                       final @Nonnull UserInfo userInfo,
                                       final Integer limit) {
        // On restart the cursor was already cleared in runRequest, so this returns null and no
        // page number is sent.
        String nextPageCursor = determineNextPageCursor(coursesSearchSpec, restart);
        Integer pageNumber = null;
        if (nextPageCursor != null) {
            try {
                Matcher matcher = PAGE_PATTERN.matcher(nextPageCursor);

                // If the cursor has no trailing page number, or its digits overflow an int and
                // Integer.valueOf throws, pageNumber stays null.
                if (matcher.find()) {
                    pageNumber = Integer.valueOf(matcher.group(1));
                }

            } catch (NumberFormatException e) {
            }

        }
        // Only the sorting string of the entity query is used by the v1 endpoints.
        String sortingString = coursesSearchSpec.toEntitySearchQuery(userInfo.getUuid()).getSortingString();
        switch (coursesSearchSpec.getCachedQuery()) {
            // The position of default does not affect matching; every listed case below still
            // matches its own value.
            default:
                break;
            case WORKOUT:
                mWorkoutV1Endpoint.requestWorkouts(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case FTP_WORKOUT:
                mWorkoutV1Endpoint.requestFTPWorkouts(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case GRADE_WORKOUT:
                mWorkoutV1Endpoint.requestGradeWorkouts(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case POWER_WORKOUT:
                mWorkoutV1Endpoint.requestPowerWorkouts(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case CITY_TRIP:
                // The movie-course cases share one endpoint method and differ only in the category
                // string passed first.
                mCourseV1Endpoint.requestMovieCourses("citytrips", sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case CLASSICS:
                mCourseV1Endpoint.requestMovieCourses("classics", sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case ROADFEEL:
                mCourseV1Endpoint.requestMovieCourses("roadfeel", sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case TRAINING_WITH_THE_PROS:
                mCourseV1Endpoint.requestMovieCourses("trainingwiththepros", sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case MOUNTAIN_STAGES:
                mCourseV1Endpoint.requestMovieCourses("MountainStages", sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case MULTISTAGE:
                mCourseV1Endpoint.requestMovieCourses("MultiStage", sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case MOVIE_COURSE:
                // A null category is passed for MOVIE_COURSE, unlike the named categories above.
                mCourseV1Endpoint.requestMovieCourses(null, sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case GPS_COURSE:
                mCourseV1Endpoint.requestGpsCourses(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case FREE_MOVIE_COURSE:
                mCourseV1Endpoint.requestFreeMovieCourses(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case FREE_GPS_COURSE:
                mCourseV1Endpoint.requestFreeGpsCourses(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case PREMIUM_MOVIE_COURSE:
                mCourseV1Endpoint.requestPremiumMovieCourses(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
            case PREMIUM_GPS_COURSE:
                mCourseV1Endpoint.requestPremiumGpsCourses(sortingString, limit, pageNumber, userInfo.getToken(), new WorkoutPaginatedResultsCallback(this, coursesSearchSpec, userInfo.getUuid()));
                break;
        }
    }

    /**
     * Throttle whenever the timetable says the spec is not due for a sync.
     */
    private boolean shouldThrottle(CoursesSearchSpec coursesSearchSpec) {
        return !mCoursesSearchSpecSyncTimetable.shouldSync(coursesSearchSpec);
    }

    /**
     * A regular request continues paging without the caller asking for a restart or for more
     * items; only such requests are subject to throttling.
     */
    private boolean isRegularRequest(boolean restart, boolean loadMore) {
        return !restart && !loadMore;
    }

    /**
     * Holds the spec and user UUID captured when the request was made, so the response is filed
     * under the same spec even if later requests change state; subclasses only supply the item
     * conversion.
     */
    private abstract static class BasePaginatedResultsCallback<E> extends BaseInnerClass<CoursesRemoteDataSourceImpl> implements PaginatedResultsCallback<E> {

        private final CoursesSearchSpec mCoursesSearchSpec;
        private final String mUserUuid;

        BasePaginatedResultsCallback(CoursesRemoteDataSourceImpl owner, CoursesSearchSpec coursesSearchSpec, String userUuid) {
            super(owner);
            this.mCoursesSearchSpec = coursesSearchSpec;
            this.mUserUuid = userUuid;
        }

        @Override
        public void onError(RequestException error) {
            // The request exception itself is not passed on; callbacks only see the generic
            // REMOTE_ERROR.
            notifyOwner(coursesRemoteDataSourceImpl ->
                    coursesRemoteDataSourceImpl.handleCoursesPageRetrievalError(mCoursesSearchSpec));
        }

        @Override
        public void onSuccess(final PaginatedResults<E> result) {
            // The conversion runs and the next-page token is read before the owner updates its
            // cursor map.
            notifyOwner(coursesRemoteDataSourceImpl ->
                    coursesRemoteDataSourceImpl.handleCoursesPageRetrieved(
                            mCoursesSearchSpec,
                            convertToCourseList(result),
                            result.getNextPageToken(),
                            mUserUuid));
        }

        abstract protected List<Course> convertToCourseList(PaginatedResults<E> paginatedResults);
    }

    private static class RecentCoursePaginatedResultsCallback extends BasePaginatedResultsCallback<Course> {

        RecentCoursePaginatedResultsCallback(CoursesRemoteDataSourceImpl owner, CoursesSearchSpec coursesSearchSpec, String userUuid) {
            super(owner, coursesSearchSpec, userUuid);
        }

        @Override
        protected List<Course> convertToCourseList(PaginatedResults<Course> paginatedResults) {
            // Recent-course results already hold Course items, so the list is passed through as
            // is.
            return paginatedResults.getItems();
        }
    }

    /**
     * Used for every endpoint that returns Workout items, including the v1 course endpoints, since
     * their results are typed as workouts here.
     */
    private static class WorkoutPaginatedResultsCallback extends BasePaginatedResultsCallback<Workout> {

        WorkoutPaginatedResultsCallback(CoursesRemoteDataSourceImpl owner, CoursesSearchSpec coursesSearchSpec, String userUuid) {
            super(owner, coursesSearchSpec, userUuid);
        }

        @Override
        protected List<Course> convertToCourseList(PaginatedResults<Workout> paginatedResults) {
            // Builds a new list with one Course wrapped around each Workout, keeping the
            // endpoint's order.
            final List<Course> courses = new ArrayList<>();
            for (final Workout workout : paginatedResults.getItems()) {
                courses.add(new Course(workout));
            }
            return courses;
        }
    }

}
