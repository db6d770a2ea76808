/*
 * Implements each workout request of WorkoutV1Endpoint with an empty body. The paging arguments,
 * the token and the callback go unread, and the callback is never called.
 */
package tacx.unified.training.api.workout.endpoint;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.data.workout.Workout;

/**
 * Stateless: it has no fields, so a single instance can serve any number of calls.
 */
public class DefaultWorkoutV1Endpoint implements WorkoutV1Endpoint {
    /**
     * FTP workouts: returns immediately.
     */
    @Override
    public void requestFTPWorkouts(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }

    /**
     * Grade workouts: nulls make no difference.
     */
    @Override
    public void requestGradeWorkouts(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }

    /**
     * Power workouts: nothing is returned.
     */
    @Override
    public void requestPowerWorkouts(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }

    /**
     * All workouts: no result or error is delivered.
     */
    @Override
    public void requestWorkouts(@Nullable String orderBy, @Nullable Integer pageSize, @Nullable Integer pageNumber, @Nonnull String token, @Nonnull PaginatedResultsCallback<Workout> callback) {
    }
}
