package tacx.unified.training.api.cloud.endpoint;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.Workout;

/**
 * Both methods fail synchronously with CODE and MESSAGE and never deliver a Workout.
 */
@SuppressWarnings("WeakerAccess")
public class DefaultWorkoutEndpoint implements WorkoutEndpoint {

    private static final int CODE = -1;
    private static final String MESSAGE = "Request Not Implemented";

    /**
     * {@link EntityEndpoint#requestEntityList(EntitySearchQuery, UserInfo, String, Integer, PaginatedResultsCallback)}
     * @param entitySearchQuery {@inheritDoc}
     * @param userInfo {@inheritDoc}
     * @param cursor {@inheritDoc}
     * @param limit {@inheritDoc}
     * @param callback {@inheritDoc}
     */
    @Override
    public void requestEntityList(@Nonnull EntitySearchQuery entitySearchQuery, @Nonnull UserInfo userInfo, String cursor, Integer limit, @Nonnull PaginatedResultsCallback<Workout> callback) {
        // cursor and limit are never read, so repeating the call with the next cursor gives the
        // same error.
        callback.onError(new RequestException(CODE, MESSAGE));
    }

    /**
     *  Requests a detailed Workout using a Workout Id.
     * @param userInfo not used
     * @param workoutId the workout id
     * @param callback receives the result
     */
    @Override
    public void requestWorkout(@Nonnull UserInfo userInfo, @Nonnull String workoutId, @Nonnull FutureCallback<Workout, RequestException> callback) {
        // workoutId is not checked, so every id, known or not, ends in onError.
        callback.onError(new RequestException(CODE, MESSAGE));
    }
}
