/*
 * Three kinds of workouts list request, compared by identity in WorkoutsListRequestParams.
 */
package tacx.unified.training.data.workout.source;

public enum WorkoutsListRequestType {
    FORCE_REQUEST,
    REQUEST,
    REQUEST_MORE
}
