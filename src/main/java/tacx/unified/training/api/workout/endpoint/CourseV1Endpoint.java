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
        @Nullable String filter,
        @Nullable Integer offset,
        @Nullable Integer limit,
        @Nonnull String locale,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of free movie courses.
     */
    void requestFreeMovieCourses(
        @Nullable String filter,
        @Nullable Integer offset,
        @Nullable Integer limit,
        @Nonnull String locale,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of GPS courses.
     */
    void requestGpsCourses(
        @Nullable String filter,
        @Nullable Integer offset,
        @Nullable Integer limit,
        @Nonnull String locale,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of movie courses.
     */
    void requestMovieCourses(
        @Nullable String filter,
        @Nullable String category,
        @Nullable Integer offset,
        @Nullable Integer limit,
        @Nonnull String locale,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of premium GPS courses.
     */
    void requestPremiumGpsCourses(
        @Nullable String filter,
        @Nullable Integer offset,
        @Nullable Integer limit,
        @Nonnull String locale,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of premium movie courses.
     */
    void requestPremiumMovieCourses(
        @Nullable String filter,
        @Nullable Integer offset,
        @Nullable Integer limit,
        @Nonnull String locale,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );
}
