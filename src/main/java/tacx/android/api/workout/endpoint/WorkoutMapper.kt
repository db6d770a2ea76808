/*
 * Converts the generated workout API response models into the app's Workout objects, wrapped in
 * PaginatedResults. The public map walks the collection response and sends each item to the
 * private map. The private map copies fields one by one into a fresh WorkoutBuilder, fills
 * defaults for a few nullable collections, and then builds the Workout.
 */
package tacx.android.api.workout.endpoint

import io.swagger.client.model.TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO
import io.swagger.client.model.TacxBackendWorkoutApiHttpClientsWorkoutDTO
import tacx.unified.training.api.result.PaginatedResults
import tacx.unified.training.data.workout.Workout
import tacx.unified.training.data.workout.WorkoutBuilder

@Suppress("FunctionNaming")
class WorkoutMapper {
    fun map(workoutsDTO: TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO): PaginatedResults<Workout> {
        val list = ArrayList<Workout>()
        var nextPageToken: String? = null
        // When items is null, the result is an empty list with a null next-page token, even if the
        // DTO carries a token; for example, items=null with nextPageToken="abc" yields
        // PaginatedResults([], null).
        if (workoutsDTO.items != null) {
            nextPageToken = workoutsDTO.nextPageToken

            // Items are appended in response order, so the returned list keeps the page's
            // ordering.
            for (result in workoutsDTO.items) {
                list.add(map(result))
            }
        }
        return PaginatedResults(list, nextPageToken)
    }

    private fun map(result: TacxBackendWorkoutApiHttpClientsWorkoutDTO): Workout {
        val builder = WorkoutBuilder()
        builder.setActivityCount(result.activityCount)
        builder.setCategory(result.category)
        builder.setCreatorName(result.creatorName)
        builder.setCreatedOn(result.createdOn)
        builder.setDescription(result.description)
        builder.setDifficulty(result.difficulty)
        builder.setDistance(result.distance)
        builder.setPublishedOn(result.publishedOn)
        builder.setUuid(result.uuid)
        builder.setCotacolPoints(result.cotacolPoints)
        builder.setName(result.name)
        builder.setFavoritedOn(result.favoritedOn)
        builder.setSegmentType(result.segmentType)
        builder.setTrainingType(result.trainingType)
        builder.setSegmentValueMin(result.minSegmentValue)
        builder.setSegmentValueAvg(result.avgSegmentValue)
        builder.setSegmentValueMax(result.maxSegmentValue)
        builder.setAltitudeMin(result.minAltitude)
        builder.setAltitudeMax(result.maxAltitude)
        builder.setClimbingDistance(result.climbingDistance)
        builder.setClimbingHeight(result.climbingHeight)
        builder.setTrainingUuid(result.trainingUuid)
        builder.setIndicatorType(result.indicatorType)
        builder.setMotionType(result.motionType)
        builder.setIsSystemWorkout(result.isSystemWorkout)
        builder.setIsSystemTraining(result.isSystemTraining)
        builder.setFullCourse(result.fullCourse)
        builder.setStart(result.start)
        builder.setEnd(result.end)
        builder.setStatus(result.status)
        builder.setCreatorUuid(result.creatorUuid)
        builder.setPointOfInterests(result.pointOfInterests)
        builder.setPublishedOn(result.publishedOn)
        builder.setTags(result.tags)
        // A missing videoQualities list becomes an empty list, so the builder never receives null
        // for it, while the other nullable fields are passed through as they arrive.
        builder.setVideoQualities(result.videoQualities ?: ArrayList())
        builder.setCountries(result.countries)
        builder.setAllowedSubscriptionStrings(result.allowedSubscriptions)
        builder.setTotalLength(result.totalLength)
        builder.setStressScore(result.stressScore)
        builder.setIntensityFactor(result.intensityFactor)
        builder.setNormalPower(result.normalPower)

        // Each video provider entry contributes only its value string. The list is presized to the
        // provider count, and a null provider list gives capacity 0 and an empty result.
        val list = ArrayList<String>(result.videoProvider?.size ?: 0)

        for (item in result.videoProvider.orEmpty()) {
            list.add(item.value)
        }

        builder.setVideoProviders(list)

        builder.setImageUrl(result.imageUrl)

        val sizeForQualityMap: HashMap<String, Long> = HashMap()

        // A null sizeForQuality leaves the map empty. Otherwise each value is converted with
        // toLong and a null value becomes 0L, so a response of {"hd": null, "sd": 1024} maps to
        // {"hd": 0, "sd": 1024}.
        if (result.sizeForQuality != null) {
            for (key in result.sizeForQuality.keys) {
                sizeForQualityMap[key] = result.sizeForQuality[key]?.toLong() ?: 0L
            }
        }
        builder.setSizeForQuality(sizeForQualityMap)

        return builder.build()
    }
}
