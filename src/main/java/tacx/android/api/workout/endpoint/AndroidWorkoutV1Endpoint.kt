/*
 * Serves the four workout list requests of WorkoutV1Endpoint through one generated WorkoutsApi,
 * whose ApiClient is created and pointed at the environment's workout URL once, when the endpoint
 * is built. Each request method follows the same path. It passes the shared client and the
 * caller's token to initializeOkHttp. It then starts the matching asynchronous WorkoutsApi call
 * with the authorization header, app key and app version from the EnvironmentManager, plus the
 * optional ordering and paging values. An ApiCallbackImpl is built from the handler and a lambda
 * that turns the response DTO into PaginatedResults<Workout> through the shared WorkoutMapper.
 */
package tacx.android.api.workout.endpoint

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.WorkoutsApi
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.api.callback.PaginatedResultsCallback
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.api.workout.endpoint.WorkoutV1Endpoint
import tacx.unified.training.data.workout.Workout
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

@Suppress("ConstructorParameterNaming")
class AndroidWorkoutV1Endpoint(
        environmentManager: EnvironmentManager) : AndroidSwaggerEndpoint(environmentManager), WorkoutV1Endpoint {

    private val WorkoutsApi: WorkoutsApi = WorkoutsApi()

    val environmentManager = environmentManager

    private val workoutMapper = WorkoutMapper()

    /**
     * The fresh ApiClient is assigned before its base path is set, so the workout URL lands on the
     * same client instance that every later request passes to initializeOkHttp and uses.
     */
    init {
        WorkoutsApi.apiClient = ApiClient()
        WorkoutsApi.apiClient.basePath = environmentManager.getWorkoutApiUrl()
    }

    override fun requestWorkouts(orderby: String?, pagesize: Int?, pagenumber: Int?, token: String, handler: PaginatedResultsCallback<Workout>) {
        try {
            // This is called on every request rather than once in init, because the token is only
            // known per call; all four methods hand it the same shared ApiClient.
            initializeOkHttp(WorkoutsApi.apiClient, Optional.of(token))
            WorkoutsApi.getWorkoutsAsync(
                    environmentManager.getAuthorizationHeader(token), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    orderby, pagesize, pagenumber,
                    ApiCallbackImpl(handler, { workoutsDTO -> workoutMapper.map(workoutsDTO) }))
        } catch (e: ApiException) {
            // Only an ApiException thrown synchronously while the call is being set up or started
            // reaches this block; its HTTP code and message are copied into a RequestException and
            // given to the same handler that receives results.
            handler.onError(RequestException(e.getCode(), e.message))
        }
    }

    /**
     * This follows the same flow as requestWorkouts, and only the WorkoutsApi operation differs;
     * the grade and power variants below follow that pattern as well.
     */
    override fun requestFTPWorkouts(orderby: String?, pagesize: Int?, pagenumber: Int?, token: String, handler: PaginatedResultsCallback<Workout>) {
        try {
            initializeOkHttp(WorkoutsApi.apiClient, Optional.of(token))
            WorkoutsApi.getWorkoutsFtpAsync(
                    environmentManager.getAuthorizationHeader(token), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    orderby, pagesize, pagenumber,
                    ApiCallbackImpl(handler, { workoutsDTO -> workoutMapper.map(workoutsDTO) }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.getCode(), e.message))
        }
    }

    override fun requestGradeWorkouts(orderby: String?, pagesize: Int?, pagenumber: Int?, token: String, handler: PaginatedResultsCallback<Workout>) {
        try {
            initializeOkHttp(WorkoutsApi.apiClient, Optional.of(token))
            WorkoutsApi.getWorkoutsGradeAsync(
                    environmentManager.getAuthorizationHeader(token), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    orderby, pagesize, pagenumber,
                    ApiCallbackImpl(handler, { workoutsDTO -> workoutMapper.map(workoutsDTO) }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.getCode(), e.message))
        }
    }

    override fun requestPowerWorkouts(orderby: String?, pagesize: Int?, pagenumber: Int?, token: String, handler: PaginatedResultsCallback<Workout>) {
        try {
            initializeOkHttp(WorkoutsApi.apiClient, Optional.of(token))
            WorkoutsApi.getWorkoutsPowerAsync(
                    environmentManager.getAuthorizationHeader(token), environmentManager.apiManagementAppKey, environmentManager.appVersion,
                    orderby, pagesize, pagenumber,
                    ApiCallbackImpl(handler, { workoutsDTO -> workoutMapper.map(workoutsDTO) }))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.getCode(), e.message))
        }
    }
}
