/*
 * Requests pages of GPS and movie courses from the workout service and delivers them as Workouts
 * to a paginated callback. All six requests share one generated CoursesApi client, whose base URL
 * is set once at construction. Each request follows the same steps: set up HTTP on that client
 * with the user's token, then start the matching async call with the authorization header, app
 * key, app version and paging arguments. The call also gets a callback that maps the response
 * through WorkoutMapper. An ApiException thrown while starting is passed to the handler's onError.
 */
package tacx.android.api.workout.endpoint

import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.CoursesApi
import io.swagger.client.model.TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.api.callback.PaginatedResultsCallback
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.api.workout.endpoint.CourseV1Endpoint
import tacx.unified.training.data.workout.Workout
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

class AndroidCourseV1Endpoint(val environmentManager: EnvironmentManager) :
    AndroidSwaggerEndpoint(environmentManager), CourseV1Endpoint {

    /**
     * Shared by all six request methods, so every request sets up HTTP on the same ApiClient
     * again.
     */
    private val coursesApi: CoursesApi = CoursesApi()
    /**
     * One mapper is reused for every response from this endpoint.
     */
    private val workoutMapper: WorkoutMapper = WorkoutMapper()

    /**
     * This must run before any request, because every course call goes to the URL the client
     * holds.
     */
    init {
        coursesApi.apiClient = ApiClient()
        coursesApi.apiClient.basePath = environmentManager.getWorkoutApiUrl()
    }

    /**
     * orderby, pagesize and pagenumber may be null and are passed through unchanged to the
     * generated call. Results arrive later through the handler, not as a return value.
     */
    override fun requestGpsCourses(
        orderby: String?,
        pagesize: Int?,
        pagenumber: Int?,
        token: String,
        handler: PaginatedResultsCallback<Workout>
    ) {
        // initializeOkHttp sits inside the try here, unlike the subscription endpoint, so an
        // ApiException it throws also goes to the handler.
        try {
            // The token goes both to the HTTP setup and, below, into the authorization header.
            initializeOkHttp(coursesApi.apiClient, Optional.of(token))
            // The lambda's type is spelled out so ApiCallbackImpl knows the response type to map
            // from.
            coursesApi.getCoursesGpsAsync(
                environmentManager.getAuthorizationHeader(token),
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                orderby,
                pagesize,
                pagenumber,
                ApiCallbackImpl(
                    handler,
                    { workoutsDTO: TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO ->
                        workoutMapper.map(workoutsDTO)
                    }
                ))
        } catch (e: ApiException) {
            // Only errors thrown while the call is being started reach this catch; later failures
            // go through the callback.
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * Same steps as requestGpsCourses; only the endpoint called differs.
     */
    override fun requestFreeGpsCourses(
        orderby: String?,
        pagesize: Int?,
        pagenumber: Int?,
        token: String,
        handler: PaginatedResultsCallback<Workout>
    ) {
        try {
            initializeOkHttp(coursesApi.apiClient, Optional.of(token))

            coursesApi.getCoursesGpsFreeAsync(
                environmentManager.getAuthorizationHeader(token),
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                orderby,
                pagesize,
                pagenumber,
                ApiCallbackImpl(
                    handler,
                    { workoutsDTO: TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO ->
                        workoutMapper.map(workoutsDTO)
                    }
                ))

        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * Same steps as requestGpsCourses, sent to the premium GPS endpoint.
     */
    override fun requestPremiumGpsCourses(
        orderby: String?,
        pagesize: Int?,
        pagenumber: Int?,
        token: String,
        handler: PaginatedResultsCallback<Workout>
    ) {
        try {
            initializeOkHttp(coursesApi.apiClient, Optional.of(token))
            coursesApi.getCoursesGpsPremiumAsync(
                environmentManager.getAuthorizationHeader(token),
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                orderby,
                pagesize,
                pagenumber,
                ApiCallbackImpl(
                    handler,
                    { workoutsDTO: TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO ->
                        workoutMapper.map(workoutsDTO)
                    }
                ))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * The only request with a tag. It is nullable and is passed after the paging arguments,
     * matching the generated method's parameter order.
     */
    override fun requestMovieCourses(
        tag: String?,
        orderby: String?,
        pagesize: Int?,
        pagenumber: Int?,
        token: String,
        handler: PaginatedResultsCallback<Workout>
    ) {
        try {
            initializeOkHttp(coursesApi.apiClient, Optional.of(token))
            // Keep this argument order when changing the call: the tag comes last, just before the
            // callback.
            coursesApi.getCoursesMoviesAsync(
                environmentManager.getAuthorizationHeader(token),
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                orderby,
                pagesize,
                pagenumber,
                tag,
                ApiCallbackImpl(
                    handler,
                    { workoutsDTO: TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO ->
                        workoutMapper.map(workoutsDTO)
                    }
                ))
        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * Same steps as requestMovieCourses but with no tag argument.
     */
    override fun requestFreeMovieCourses(
        orderby: String?,
        pagesize: Int?,
        pagenumber: Int?,
        token: String,
        handler: PaginatedResultsCallback<Workout>
    ) {
        try {
            initializeOkHttp(coursesApi.apiClient, Optional.of(token))

            coursesApi.getCoursesMoviesFreeAsync(
                environmentManager.getAuthorizationHeader(token),
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                orderby,
                pagesize,
                pagenumber,
                ApiCallbackImpl(
                    handler,
                    { workoutsDTO: TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO ->
                        workoutMapper.map(workoutsDTO)
                    }
                ))

        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }

    /**
     * Same steps as requestFreeMovieCourses, sent to the premium movie endpoint; errors are
     * reported the same way.
     */
    override fun requestPremiumMovieCourses(
        orderby: String?,
        pagesize: Int?,
        pagenumber: Int?,
        token: String,
        handler: PaginatedResultsCallback<Workout>
    ) {
        try {
            initializeOkHttp(coursesApi.apiClient, Optional.of(token))

            coursesApi.getCoursesMoviesPremiumAsync(
                environmentManager.getAuthorizationHeader(token),
                environmentManager.apiManagementAppKey,
                environmentManager.appVersion,
                orderby,
                pagesize,
                pagenumber,
                ApiCallbackImpl(
                    handler,
                    { workoutsDTO: TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO ->
                        workoutMapper.map(workoutsDTO)
                    }
                ))

        } catch (e: ApiException) {
            handler.onError(RequestException(e.code, e.message))
        }
    }
}
