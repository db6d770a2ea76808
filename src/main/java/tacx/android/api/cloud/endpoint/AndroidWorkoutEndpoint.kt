/*
 * Fetches workouts from the cloud workout API and turns the returned DTOs into domain Workout
 * objects through WorkoutBuilder. The companion builds the API client from the environment's cloud
 * URL and passes it to the Endpoint superclass, and the request methods later reach it as
 * mJsonClient. Each request method hands execute an anonymous EndpointExecutor. Its getRequest
 * wraps a client call in AndroidApiRequest and initializes it with the user's token. Its
 * parseResult maps the response through convertToWorkout or convertToPaginatedList, and the result
 * or a RequestException goes to the handler.
 */
package tacx.android.api.cloud.endpoint

import android.text.TextUtils
import com.appspot.tacx_cloud.workout.Workout
import com.appspot.tacx_cloud.workout.model.CollectionResponseWorkoutDTO
import com.appspot.tacx_cloud.workout.model.QueryDTO
import com.appspot.tacx_cloud.workout.model.WorkoutDTO
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest
import tacx.android.api.AndroidApiConstants
import tacx.android.api.AndroidApiRequest
import tacx.android.api.Endpoint
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.callback.PaginatedResultsCallback
import tacx.unified.training.api.cloud.endpoint.WorkoutEndpoint
import tacx.unified.training.api.result.PaginatedResults
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.data.entity.source.EntitySearchQuery
import tacx.unified.training.data.user.UserInfo
import tacx.unified.training.data.workout.WorkoutBuilder
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional
import java.io.IOException

/**
 * Android implementation of the [WorkoutEndpoint]
 *
 */
class AndroidWorkoutEndpoint(environmentManager: EnvironmentManager) : Endpoint<Workout>(getWorkoutApiService(environmentManager.getCloudApiUrl()), environmentManager), WorkoutEndpoint {
    /**
     * Loads a single workout by uuid, authenticated with userInfo.token; the handler receives the
     * converted domain Workout.
     */
    override fun requestWorkout(userInfo: UserInfo, uuid: String,
                                handler: FutureCallback<tacx.unified.training.data.workout.Workout, RequestException>) {

        // The executor's first type argument is the wire type the request returns and the second
        // is what parseResult hands to the handler.
        execute(object : EndpointExecutor<WorkoutDTO, tacx.unified.training.data.workout.Workout>(mEnvironmentManager) {
            @Throws(IOException::class)
            override fun getRequest(): AbstractGoogleJsonClientRequest<WorkoutDTO> {
                val id = mJsonClient?.getByID(uuid)
                val request = AndroidApiRequest<WorkoutDTO>(id)
                // The wrapped request is initialized with the user's token before it is returned,
                // so the call execute sends carries it.
                initialize(request, Optional.of(userInfo.token))
                return request
            }

            override fun parseResult(result: WorkoutDTO): tacx.unified.training.data.workout.Workout {
                return convertToWorkout(result)
            }
        }, handler)
    }

    /**
     * Requests one page of workouts matching searchQuery; a null or empty nextPageCursor asks for
     * the first page, and the cursor of each result page can be passed back here to get the next
     * one.
     */
    override fun requestEntityList(searchQuery: EntitySearchQuery,
                                   userInfo: UserInfo, nextPageCursor: String?, limit: Int?,
                                   handler: PaginatedResultsCallback<tacx.unified.training.data.workout.Workout>) {
        execute(object : EndpointExecutor<CollectionResponseWorkoutDTO, PaginatedResults<tacx.unified.training.data.workout.Workout>>(mEnvironmentManager) {
            @Throws(Exception::class)
            override fun getRequest(): AbstractGoogleJsonClientRequest<CollectionResponseWorkoutDTO> {
                val queryDto = QueryDTO()
                queryDto.setQuery(searchQuery.queryString)
                queryDto.setScopeList(searchQuery.scopeList)
                queryDto.setSortExpressionList(searchQuery.sortingString)

                // TextUtils.isEmpty treats null and "" alike, so the cursor field is set only when
                // continuing from an earlier page.
                if (!TextUtils.isEmpty(nextPageCursor)) {
                    queryDto.set("cursor", nextPageCursor)
                }

                val request = mJsonClient.search(queryDto)
                // The limit is passed through unchanged, including null.
                request.setLimit(limit)

                // The raw search request is wrapped and initialized the same way as the
                // single-workout request.
                val wrappedRequest = AndroidApiRequest<CollectionResponseWorkoutDTO>(request)
                initialize(wrappedRequest, Optional.of(userInfo.token))
                return wrappedRequest
            }

            override fun parseResult(result: CollectionResponseWorkoutDTO): PaginatedResults<tacx.unified.training.data.workout.Workout> {
                return convertToPaginatedList(result)
            }
        }, handler)
    }

    /**
     * Builds a page from a search response. A null response, or one with null items, gives an
     * empty list and a null cursor. The cursor is read only when items is present, so a token on a
     * response without items is dropped. Example: three items with a next-page token give three
     * workouts plus that token.
     */
    internal fun convertToPaginatedList(result: CollectionResponseWorkoutDTO?): PaginatedResults<tacx.unified.training.data.workout.Workout> {
        val workouts = ArrayList<tacx.unified.training.data.workout.Workout>()
        var cursor: String? = null
        if (result != null && result.items != null) {
            cursor = result.nextPageToken
            for (workout in result.items) {
                val createdWorkout = convertToWorkout(workout)
                workouts.add(createdWorkout)
            }
        }
        return PaginatedResults(workouts, cursor)
    }

    /**
     * Copies the DTO's fields onto a fresh WorkoutBuilder and builds the domain object. Most
     * values are passed through as they are, nulls included. Only videoQualities and
     * sizeForQuality get defaults, so the builder receives an empty list and a map for those two
     * instead of null.
     */
    internal fun convertToWorkout(result: WorkoutDTO): tacx.unified.training.data.workout.Workout {
        val workoutBuilder = WorkoutBuilder()
        workoutBuilder.setActivityCount(result.activityCount)
        workoutBuilder.setCategory(result.category)
        workoutBuilder.setCreatorName(result.creatorName)
        workoutBuilder.setCreatedOn(result.createdOn)
        workoutBuilder.setDescription(result.description)
        workoutBuilder.setDifficulty(result.difficulty)
        workoutBuilder.setDistance(result.distance)
        workoutBuilder.setPublishedOn(result.publishedOn)
        workoutBuilder.setUuid(result.uuid)
        workoutBuilder.setCotacolPoints(result.cotacolPoints)
        workoutBuilder.setName(result.name)
        workoutBuilder.setFavoritedOn(result.favoritedOn)

        workoutBuilder.setSegmentType(result.segmentType)
        workoutBuilder.setTrainingType(result.trainingType)
        workoutBuilder.setSegmentValueMin(result.minSegmentValue)
        workoutBuilder.setSegmentValueAvg(result.avgSegmentValue)
        workoutBuilder.setSegmentValueMax(result.maxSegmentValue)
        workoutBuilder.setAltitudeMin(result.minAltitude)
        workoutBuilder.setAltitudeMax(result.maxAltitude)
        workoutBuilder.setClimbingDistance(result.climbingDistance)
        workoutBuilder.setClimbingHeight(result.climbingHeight)
        workoutBuilder.setTrainingUuid(result.trainingUuid)
        workoutBuilder.setIndicatorType(result.indicatorType)
        workoutBuilder.setMotionType(result.motionType)
        workoutBuilder.setIsSystemWorkout(result.isSystemWorkout)
        workoutBuilder.setIsSystemTraining(result.isSystemTraining)
        workoutBuilder.setFullCourse(result.fullCourse)
        workoutBuilder.setStart(result.start)
        workoutBuilder.setEnd(result.end)
        workoutBuilder.setStatus(result.status)
        workoutBuilder.setCreatorUuid(result.creatorUuid)
        workoutBuilder.setPointOfInterests(result.pointOfInterests)
        workoutBuilder.setPublishedOn(result.publishedOn)
        workoutBuilder.setTags(result.tags)
        val videoQualities = result.videoQualities
        // A missing quality list becomes an empty list rather than null.
        workoutBuilder.setVideoQualities(if (videoQualities != null) videoQualities else ArrayList())
        workoutBuilder.setCountries(result.countries)
        workoutBuilder.setAllowedSubscriptionStrings(result.allowedSubscriptions)
        workoutBuilder.setTotalLength(result.totalLength)
        workoutBuilder.setStressScore(result.stressScore)
        workoutBuilder.setIntensityFactor(result.intensityFactor)
        workoutBuilder.setNormalPower(result.normalPower)
        workoutBuilder.setVideoProviders(result.videoProvider)
        workoutBuilder.setImageUrl(result.imageUrl)
        // Each size is truncated toward zero by toLong, e.g. 1536.9 becomes 1536. A null
        // sizeForQuality leaves this map empty, and the builder still receives it.
        val videoSizes = HashMap<String, Long>()
        if (result.sizeForQuality != null) {
            for (key in result.sizeForQuality.keys) {
                // Sizes arrive as doubles; missing values count as 0
                val size = result.sizeForQuality[key] as Double?
                videoSizes[key] = size?.toLong() ?: 0L
            }
        }
        workoutBuilder.setSizeForQuality(videoSizes)

        // build runs once, after every setter, so the Workout reflects all copied fields.
        return workoutBuilder.build()
    }

    companion object {

        /**
         * Constructs the Workout API
         *
         */
        private fun getWorkoutApiService(rootUrl: String): Workout {
            // The client shares the transport and JSON factory from AndroidApiConstants and has no
            // request initializer; each request gets the user token through initialize instead.
            val builder = Workout.Builder(AndroidApiConstants.HTTP_TRANSPORT, AndroidApiConstants.JSON_FACTORY, null)

            // The root URL comes from the EnvironmentManager, so each environment's cloud URL
            // decides which server the client calls.
            builder.setRootUrl(rootUrl)
            builder.setApplicationName("Tacx Uplink Library")

            return builder.build()
        }
    }
}
