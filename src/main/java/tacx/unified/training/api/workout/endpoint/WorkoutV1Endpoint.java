package tacx.unified.training.api.workout.endpoint;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.data.workout.Workout;

/**
 * Endpoint for workout requests.
 */
public interface WorkoutV1Endpoint {

    /**
     * Gets a paged list of all FTP workouts.
     */
    void requestFTPWorkouts(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of all grade workouts.
     */
    void requestGradeWorkouts(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of all power workouts.
     */
    void requestPowerWorkouts(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );

    /**
     * Gets a paged list of all workouts.
     */
    void requestWorkouts(
        @Nullable String orderBy,
        @Nullable Integer pageSize,
        @Nullable Integer pageNumber,
        @Nonnull String token,
        @Nonnull PaginatedResultsCallback<Workout> callback
    );
}
