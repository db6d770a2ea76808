package tacx.unified.training.api.workout.endpoint;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.data.workout.Workout;

/**
 * Endpoint for course requests.
 */
public interface CourseV1Endpoint {

    /**
     * Gets a paged list of free GPS courses.
     */
    void requestFreeGpsCourses(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of free movie courses.
     */
    void requestFreeMovieCourses(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of GPS courses.
     */
    void requestGpsCourses(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of movie courses.
     */
    void requestMovieCourses(
        @Nullable String tag,
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of premium GPS courses.
     */
    void requestPremiumGpsCourses(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of premium movie courses.
     */
    void requestPremiumMovieCourses(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );
}
