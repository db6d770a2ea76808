/*
 * Reuses the generic EntityEndpoint contract with Workout as its entity type and adds no methods.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.data.workout.Workout;

public interface RecentWorkoutsEndpoint extends EntityEndpoint<Workout> {

}
