/*
 * Implements each course request of CourseV1Endpoint with an empty body. Every argument, including
 * the token and the callback, is accepted and dropped, and nothing reaches the callback. A caller
 * waiting on it gets no reply.
 */
package tacx.unified.training.api.workout.endpoint;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.data.workout.Workout;

/**
 * Has no fields and no constructor of its own, so instances hold no state and the methods can be
 * called in any order.
 */
public class DefaultCourseV1Endpoint implements CourseV1Endpoint {
    /**
     * Returns at once; a null orderBy, pageSize or pageNumber changes nothing because none is
     * read.
     */
    @Override
    public void requestFreeGpsCourses(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }

    /**
     * Free movie courses: same immediate return, and the callback is never called.
     */
    @Override
    public void requestFreeMovieCourses(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }

    /**
     * All GPS courses: no argument is read.
     */
    @Override
    public void requestGpsCourses(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }

    /**
     * The extra tag argument is ignored here like all the others.
     */
    @Override
    public void requestMovieCourses(@Nullable String tag, @Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }

    /**
     * Premium GPS courses: the token is not used.
     */
    @Override
    public void requestPremiumGpsCourses(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }

    /**
     * Premium movie courses: returns with no effect.
     */
    @Override
    public void requestPremiumMovieCourses(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }
}
