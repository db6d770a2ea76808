/*
 * Connects the app's activity endpoint interface to the cloud activity API, converting the API's
 * DTOs into the app's own activity and workout models. The constructor builds the service from the
 * environment's cloud URL and passes it to the Endpoint base class. Each request method wraps an
 * API call in an EndpointExecutor: getRequest builds the call, wraps it in AndroidApiRequest and
 * attaches the user's token through initialize, and parseResult turns the response into the result
 * the handler receives. Both the list and single-item paths share convertSingleActivity, so the
 * DTO-to-model mapping lives in one place.
 */
package tacx.android.api.cloud.endpoint

import android.text.TextUtils
import com.appspot.tacx_cloud.activity.Activity
import com.appspot.tacx_cloud.activity.model.ActivityDTO
import com.appspot.tacx_cloud.activity.model.CollectionResponseActivityDTO
import com.appspot.tacx_cloud.activity.model.QueryDTO
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest
import com.google.api.client.http.HttpRequestInitializer
import tacx.android.api.AndroidApiConstants
import tacx.android.api.AndroidApiRequest
import tacx.android.api.Endpoint
import tacx.unified.training.api.callback.FutureCallback
import tacx.unified.training.api.callback.PaginatedResultsCallback
import tacx.unified.training.api.cloud.endpoint.ActivityEndpoint
import tacx.unified.training.api.result.PaginatedResults
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.data.activity.Activity as TacxActivity
import tacx.unified.training.data.entity.source.EntitySearchQuery
import tacx.unified.training.data.user.UserInfo
import tacx.unified.training.data.workout.WorkoutBuilder
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.functional.Optional

/**
 * The service handle is built by a companion function because the superclass constructor argument
 * is evaluated before this instance exists, so instance members cannot be used there.
 */
class AndroidActivityEndpoint(environmentManager: EnvironmentManager) : Endpoint<Activity>(environmentManager.cloudApiUrl.let { getActivityApiServiceHandle(it) }, environmentManager), ActivityEndpoint {


    companion object {

        /**
         * Creates the Google API service
         *
         * @param rootUrl, the root url used for the cloud service
         * @return Google Cloud API service
         */
        private fun getActivityApiServiceHandle(rootUrl: String): Activity {
            // Use a builder to configure the API service
            val builder = Activity.Builder(
                    AndroidApiConstants.HTTP_TRANSPORT,
                    AndroidApiConstants.JSON_FACTORY,
                    null as HttpRequestInitializer?)
            // No HttpRequestInitializer is set on the builder, so nothing is applied to every
            // request here; the user's token is instead passed per request through initialize in
            // each executor.
            builder.rootUrl = rootUrl
            builder.applicationName = "Tacx Uplink Library"

            return builder.build()
        }
    }


    // Fetches one page of activities; callers pass the previous page's nextPageToken as
    // nextPageCursor to continue, or null for the first page.
    override fun requestActivityList(searchQuery: EntitySearchQuery, userInfo: UserInfo, nextPageCursor: String?, limit: Int?, handler: PaginatedResultsCallback<TacxActivity>) {

        execute(object : EndpointExecutor<CollectionResponseActivityDTO, PaginatedResults<TacxActivity>>(mEnvironmentManager) {
            override fun getRequest(): AbstractGoogleJsonClientRequest<CollectionResponseActivityDTO> {

                // The search query's text, scopes and sort string are copied field by field into
                // the DTO that the search call sends.
                val query = QueryDTO()
                query.query = searchQuery.queryString
                query.scopeList = searchQuery.scopeList
                query.sortExpressionList = searchQuery.sortingString

                // TextUtils.isEmpty is true for both null and "", so the cursor key is only added
                // when there is a real cursor to continue from.
                if (!TextUtils.isEmpty(nextPageCursor)) {
                    // The cursor goes in under the plain JSON key "cursor" through the generic set
                    // method.
                    query.set("cursor", nextPageCursor)
                }

                // mJsonClient is nullable here and is reached with safe calls; a null limit is
                // assigned as-is.
                val search = mJsonClient?.search(query)
                search?.limit = limit

                val apiRequest = AndroidApiRequest(search)
                // The token is attached before the request is returned, so it is set by the time
                // execute runs the call.
                initialize(apiRequest, Optional.of(userInfo.token))

                return apiRequest
            }

            // A null response yields a null result. Otherwise the count is the size of the
            // converted page, not a total: a response with 20 items and next token T gives
            // PaginatedResults(20 activities, T, 20).
            override fun parseResult(response: CollectionResponseActivityDTO?): PaginatedResults<TacxActivity>? {
                return if (response == null) {
                    null
                } else convertList(response.items).let { PaginatedResults(it, response.nextPageToken, it.size) }

            }
        }, handler)
    }


    // Generic entity listing goes through the same path, so both calls build the same query and
    // give the same results.
    override fun requestEntityList(searchQuery: EntitySearchQuery, userInfo: UserInfo, nextPageCursor: String?, limit: Int?, handler: PaginatedResultsCallback<TacxActivity>) {
        requestActivityList(searchQuery, userInfo, nextPageCursor, limit, handler)
    }


    // Keeps the DTO order and makes one activity per DTO; a null input list gives an empty list
    // rather than null.
    internal fun convertList(listDTO: List<ActivityDTO>?): List<TacxActivity> {

        val list = ArrayList<TacxActivity>()
        if (listDTO != null) {
            for (activityDTO in listDTO) {
                list.add(convertSingleActivity(activityDTO))
            }
        }

        return list
    }

    // The nested workout is built first so it can be attached to the activity; activityDTO.workout
    // is read for every field, so this expects it to be non-null.
    internal fun convertSingleActivity(activityDTO: ActivityDTO): TacxActivity {
        val workoutBuilder = WorkoutBuilder()
                .setActivityCount(activityDTO.workout.activityCount)
                .setCategory(activityDTO.workout.category)
                .setCreatorName(activityDTO.workout.creatorName)
                .setCreatedOn(activityDTO.workout.createdOn)
                .setDescription(activityDTO.workout.description)
                .setDifficulty(activityDTO.workout.difficulty)
                .setDistance(activityDTO.workout.distance)
                .setPublishedOn(activityDTO.workout.publishedOn)
                .setUuid(activityDTO.workout.uuid)
                .setCotacolPoints(activityDTO.workout.cotacolPoints)
                .setName(activityDTO.workout.name)
                .setFavoritedOn(activityDTO.workout.favoritedOn)
                .setSegmentType(activityDTO.workout.segmentType)
                .setTrainingType(activityDTO.workout.trainingType)
                .setSegmentValueMin(activityDTO.workout.minSegmentValue)
                .setSegmentValueAvg(activityDTO.workout.avgSegmentValue)
                .setSegmentValueMax(activityDTO.workout.maxSegmentValue)
                .setAltitudeMin(activityDTO.workout.minAltitude)
                .setAltitudeMax(activityDTO.workout.maxAltitude)
                .setClimbingDistance(activityDTO.workout.climbingDistance)
                .setClimbingHeight(activityDTO.workout.climbingHeight)
                .setTrainingUuid(activityDTO.workout.trainingUuid)
                .setIndicatorType(activityDTO.workout.indicatorType)
                .setMotionType(activityDTO.workout.motionType)
                .setIsSystemWorkout(activityDTO.workout.isSystemWorkout)
                .setIsSystemTraining(activityDTO.workout.isSystemTraining)
                .setFullCourse(activityDTO.workout.fullCourse)
                .setStart(activityDTO.workout.start)
                .setEnd(activityDTO.workout.end)
                .setStatus(activityDTO.workout.status)
                .setCreatorUuid(activityDTO.workout.creatorUuid)
                .setPointOfInterests(activityDTO.workout.pointOfInterests)
                .setPublishedOn(activityDTO.workout.publishedOn)
                .setTags(activityDTO.workout.tags)
                .setVideoQualities(activityDTO.workout.videoQualities ?: ArrayList())
                .setCountries(activityDTO.workout.countries)
                .setAllowedSubscriptionStrings(activityDTO.workout.allowedSubscriptions)
                .setTotalLength(activityDTO.workout.totalLength)
                .setStressScore(activityDTO.workout.stressScore)
                .setIntensityFactor(activityDTO.workout.intensityFactor)
                .setNormalPower(activityDTO.workout.normalPower)
                .setVideoProviders(activityDTO.workout.videoProvider)
                .setImageUrl(activityDTO.workout.imageUrl)


        // The activity is keyed by the DTO's uuid. Some fields are renamed in mapping: calories to
        // caloriesBurned, distance to distanceInMeters, time to durationInSeconds and normalPower
        // to normalizedPower.
        val builder = TacxActivity.ActivityBuilder(activityDTO.uuid)
                .avgCadence(activityDTO.avgCadence)
                .avgHeartRate(activityDTO.avgHeartRate)
                .avgPower(activityDTO.avgPower)
                .avgSpeed(activityDTO.avgSpeed)
                .caloriesBurned(activityDTO.calories)
                .category(activityDTO.category)
                .climbingDistance(activityDTO.climbingDistance)
                .climbingHeight(activityDTO.climbingHeight)
                .createdOn(activityDTO.createdOn)
                .creatorName(activityDTO.creatorName)
                .creatorUuid(activityDTO.creatorUuid)
                .distanceInMeters(activityDTO.distance)
                .durationInSeconds(activityDTO.time)
                .ftp(activityDTO.ftp)
                .maxAltitude(activityDTO.maxAltitude)
                .maxCadence(activityDTO.maxCadence)
                .maxHeartRate(activityDTO.maxHeartRate)
                .maxPower(activityDTO.maxPower)
                .maxSpeed(activityDTO.maxSpeed)
                .minAltitude(activityDTO.minAltitude)
                .motionType(activityDTO.motionType)
                .name(activityDTO.name)
                .segmentType(activityDTO.segmentType)
                .trainingType(activityDTO.trainingType)
                .workoutUuid(activityDTO.workoutUuid)
                .normalizedPower(activityDTO.normalPower)
                .intensityFactor(activityDTO.intensityFactor)
                .stressScore(activityDTO.stressScore)
                .setWorkout(workoutBuilder.build())

        return builder.build()


    }

    // Fetches a single activity by uuid and delivers it through the FutureCallback, with
    // RequestException as the error type.
    override fun requestActivity(activityUuid: String, userInfo: UserInfo, handler: FutureCallback<TacxActivity, RequestException>) {
        execute(object : EndpointExecutor<ActivityDTO, TacxActivity>(mEnvironmentManager) {
            override fun getRequest(): AbstractGoogleJsonClientRequest<ActivityDTO> {

                // Unlike the list path, this uses !!, so a null mJsonClient throws
                // NullPointerException while the request is being built.
                val apiRequest = AndroidApiRequest(mJsonClient!!.getByID(activityUuid))
                initialize(apiRequest, Optional.of(userInfo.token))

                return apiRequest
            }

            // A null result is passed on as null; otherwise it uses the same conversion as list
            // items, so single and listed activities have the same shape.
            override fun parseResult(result: ActivityDTO?): TacxActivity? {
                return if (result != null) {
                    convertSingleActivity(result)
                } else null
            }
        }, handler)
    }


}
