/*
 * Extends the generic EntityEndpoint for Workout with a call that fetches one workout by id for a
 * given user.
 */
package tacx.unified.training.api.cloud.endpoint;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.Workout;

public interface WorkoutEndpoint extends EntityEndpoint<Workout> {

    void requestWorkout(@Nonnull UserInfo userInfo, @Nonnull String id, @Nonnull FutureCallback<Workout, RequestException> deferredCallback);

}
