package tacx.unified.training.data.workout;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.entity.EntityIndicatorType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.entity.EntitySegmentType;
import tacx.unified.training.data.entity.EntitySegmentValue;
import tacx.unified.training.data.entity.EntityTrainingType;
import tacx.unified.training.data.user.LegacySubscription;

/**
 * Object representing a workout. Holds all the relevant workout information. This object is immutable, except for
 * {@link #favoritedOn}. Missing tag, video quality, country and subscription lists are replaced by empty lists.
 */
public class Workout implements WorkoutSummary {

    private final EntitySegmentType segmentType;

    private final EntityTrainingType trainingType;

    private final EntityCategoryType category;

    private final EntitySegmentValue segmentValue;

    private final WorkoutAltitude altitude;

    private final WorkoutClimbing climbing;

    private final String trainingUuid;

    private final String name;

    private final String description;

    private final EntityIndicatorType indicatorType;

    private final EntityMotionType motionType;

    private final boolean isSystemWorkout;

    private final boolean isSystemTraining;

    private final boolean fullCourse;

    private final int activityCount;

    private final float start;

    private final float end;

    private final String status;

    private final String creatorName;

    private final String uuid;

    private final long createdOn;

    private final String creatorUuid;

    private final String kind;

    /**
     * Unlike tags, a null list here is kept as null.
     */
    private final List<String> pointOfInterests;

    /**
     * Number of cotacol points that are involved in this workout.
     */
    private final int cotacolPoints;

    /**
     * Training Stress Score of this workout.
     */
    private final double stressScore;

    /**
     * Intensity factor of this workout.
     */
    private final double intensityFactor;

    /**
     * Normal power of this workout.
     */
    private final double normalPower;

    /**
     * Distance of this workout.
     */
    private final float distance;

    /**
     * The only non-final field. setFavorite rewrites it, and 0 means not a favorite.
     */
    private long favoritedOn;

    private final long publishedOn;

    private final String difficulty;

    private final List<String> tags;

    private final List<WorkoutVideoQuality> videoQualities;

    private final List<String> countries;

    private final List<LegacySubscription> allowedSubscriptions;

    private final float totalLength;

    /**
     * Not defaulted when null. isStreamable passes it straight to
     * WorkoutVideoProvider.isStreamable.
     */
    private final List<WorkoutVideoProvider> videoProviders;

    private final String imageUrl;

    /**
     * @return The {@link EntitySegmentType} to use for this
     * workout.
     */
    public EntitySegmentType getSegmentType() {
        return segmentType;
    }

    /**
     * @return The {@link EntityTrainingType} to use for this
     * workout.
     */
    public EntityTrainingType getTrainingType() {
        return trainingType;
    }

    /**
     * @return The {@link EntityCategoryType} to use for this
     * workout.
     */
    @Override
    public EntityCategoryType getCategory() {
        return category;
    }

    /**
     * Get segment value. Use {@link #getSegmentType()}
     * to verify how to interpret it.
     *
     * @return The segment value of the workout.
     */
    public EntitySegmentValue getSegmentValue() {
        return segmentValue;
    }

    /**
     * Get the range of altitude in the whole workout.
     *
     * @return How high the hill or valley goes.
     */
    public WorkoutAltitude getAltitude() {
        return altitude;
    }

    /**
     * Get the total amount of climbing in the workout.
     *
     * @return How much the course is going up.
     */
    public WorkoutClimbing getClimbing() {
        return climbing;
    }

    /**
     * @return The uuid of the training.
     */
    public String getTrainingUuid() {
        return trainingUuid;
    }

    /**
     * @return Name of the workout.
     */
    public String getName() {
        return name;
    }

    /**
     * @return Description of the workout.
     */
    public String getDescription() {
        return description;
    }

    @Override
    public EntityIndicatorType getIndicatorType() {
        return indicatorType;
    }

    /**
     * @return The motion type of the workout.
     */
    public EntityMotionType getMotionType() {
        return motionType;
    }

    /**
     * Variable to check if the workout is a system workout.
     *
     * @return True if the workout belongs to the system, false otherwise.
     */
    public boolean isSystemWorkout() {
        return isSystemWorkout;
    }

    /**
     * Variable to check if the training is a system training.
     *
     * @return True if the training belongs to the system, false otherwise.
     */
    public boolean isSystemTraining() {
        return isSystemTraining;
    }

    /**
     * @return True when this workout is a full course.
     */
    public boolean isFullCourse() {
        return fullCourse;
    }

    /**
     * Get the number of activities in this workout.
     *
     * @return The number of activities, can be 0.
     */
    public int getActivityCount() {
        return activityCount;
    }

    /**
     * @return The start height of the course.
     */
    public float getStart() {
        return start;
    }

    /**
     * @return The end height of the course.
     */
    public float getEnd() {
        return end;
    }

    public float getTotalLength() {
        return totalLength;
    }

    /**
     * @return The status of this workout.
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return Name of the creator / owner of the workout.
     */
    public String getCreatorName() {
        return creatorName;
    }

    /**
     * @return The uuid of the workout.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * @return The unix time on which the workout created, measured in milliseconds
     * since midnight, January 1, 1970 UTC.
     */
    public long getCreatedOn() {
        return createdOn;
    }

    /**
     * @return Uuid of the user who is the creator / owner of the workout.
     */
    public String getCreatorUuid() {
        return creatorUuid;
    }

    /**
     * Get the kind of workout. For example, preset.
     *
     * @return The kind of workout.
     */
    public String getKind() {
        return kind;
    }

    /**
     * Get the list of points of interests that are involved in this workout.
     *
     * @return The list of point of interests.
     */
    public List<String> getPointOfInterests() {
        return pointOfInterests;
    }

    /**
     * Get the number of cotacol points in this workout.
     *
     * @return The number of cotacol points in this workout.
     */
    public int getCotacolPoints() {
        return cotacolPoints;
    }

    /**
     * Get the Training Stress Score for this workout.
     *
     * @return The Training Stress Score for this workout.
     */
    public double getStressScore() {
        return stressScore;
    }

    /**
     * Get the intensity factor of this workout.
     *
     * @return The intensity factor of this workout.
     */
    public double getIntensityFactor() {
        return intensityFactor;
    }

    /**
     * Get the normal power of this workout.
     *
     * @return The normal power of this workout.
     */
    public double getNormalPower() {
        return normalPower;
    }

    /**
     * Get the distance of this workout.
     *
     * @return The distance of this workout.
     */
    public float getDistance() {
        return distance;
    }

    /**
     * Get the time in milliseconds since midnight, January 1, 1970 UTC when
     * this workout has been favorited by the logged in user.
     *
     * @return When this workout has been added to the favorites of the logged in user. 0 if not favorite.
     */
    public long getFavoritedOn() {
        return favoritedOn;
    }

    /**
     * @return When this workout has been published.
     */
    public long getPublishedOn() {
        return publishedOn;
    }

    /**
     * @return What difficulty level this workout is.
     */
    public String getDifficulty() {
        return difficulty;
    }

    /**
     * @return List of tags assigned to the workout.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * @return List of video qualities available for the workout.
     */
    public List<WorkoutVideoQuality> getVideoQualities() {
        return videoQualities;
    }

    /**
     * @return List of countries of the workout.
     */
    public List<String> getCountries() {
        return countries;
    }

    /**
     * @return List of possible subscriptions the user should have to
     * use this workout.
     */
    public List<LegacySubscription> getAllowedSubscriptions() {
        return allowedSubscriptions;
    }

    /**
     * Check whether the workout is streamable, based on its video providers.
     *
     * @return True when the workout is streamable.
     */
    public boolean isStreamable() {
        // Result depends on videoProviders, which may be null.
        return WorkoutVideoProvider.isStreamable(videoProviders);
    }

    /**
     * Get list of video providers.
     *
     * @return All providers assigned to this workout.
     */
    public List<WorkoutVideoProvider> getVideoProviders() {
        return videoProviders;
    }

    /**
     * @return Get image url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof allows a subclass instance to equal a Workout with the same uuid.
        if (obj instanceof Workout) {
            Workout workout = (Workout) obj;
            // Equality is by uuid alone. Two distinct instances with a null uuid are never equal,
            // and all other fields are ignored.
            return getUuid() != null && getUuid().equals(workout.getUuid());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal uuids give equal hashes, and a null uuid hashes to 0.
        return this.uuid != null ? this.uuid.hashCode() : 0;
    }

    /**
     * The arguments are positional, and many neighbours share a type (three booleans, start/end,
     * three longs). Swapping any of these still compiles. List arguments are kept by reference, so
     * later changes by the caller show through the getters.
     */
    public Workout(EntitySegmentType segmentType, EntityTrainingType trainingType,
            EntityCategoryType category, EntitySegmentValue segmentValue, WorkoutAltitude altitude,
            WorkoutClimbing climbing, String trainingUuid, String name, String description,
            EntityIndicatorType indicatorType, EntityMotionType motionType, boolean isSystemWorkout, boolean isSystemTraining, boolean fullCourse, int activityCount,
            float start, float end, String status, String creator,
            String uuid, long createdOn, String creatorUuid, String kind,
            List<String> pointOfInterests, int cotacolPoints, double stressScore, double intensityFactor,
            double normalPower, float distance, long favoritedOn, long publishedOn,
            String difficulty, List<String> tags, List<WorkoutVideoQuality> videoQualities, List<String> countries, List<LegacySubscription> allowedSubscriptions, float totalLength,
            List<WorkoutVideoProvider> videoProviders, String imageUrl) {
        this.segmentType = segmentType;
        this.trainingType = trainingType;
        this.category = category;
        this.segmentValue = segmentValue;
        this.altitude = altitude;
        this.climbing = climbing;
        this.trainingUuid = trainingUuid;
        this.name = name;
        this.description = description;
        this.indicatorType = indicatorType;
        this.motionType = motionType;
        this.isSystemWorkout = isSystemWorkout;
        this.isSystemTraining = isSystemTraining;
        this.fullCourse = fullCourse;
        this.activityCount = activityCount;
        this.start = start;
        this.end = end;
        this.status = status;
        // The parameter is named creator but feeds creatorName.
        this.creatorName = creator;
        this.uuid = uuid;
        this.createdOn = createdOn;
        this.creatorUuid = creatorUuid;
        this.kind = kind;
        this.pointOfInterests = pointOfInterests;
        this.cotacolPoints = cotacolPoints;
        this.stressScore = stressScore;
        this.intensityFactor = intensityFactor;
        this.normalPower = normalPower;
        this.distance = distance;
        this.favoritedOn = favoritedOn;
        this.publishedOn = publishedOn;
        this.difficulty = difficulty;
        // A null list becomes a new empty mutable ArrayList per instance, so getTags,
        // getVideoQualities, getCountries and getAllowedSubscriptions never return null.
        // pointOfInterests and videoProviders get no such default.
        this.tags = tags != null ? tags : new ArrayList<String>();
        this.videoQualities = videoQualities != null ? videoQualities : new ArrayList<WorkoutVideoQuality>();
        this.countries = countries != null ? countries : new ArrayList<String>();
        this.allowedSubscriptions = allowedSubscriptions != null ? allowedSubscriptions : new ArrayList<LegacySubscription>();
        this.totalLength = totalLength;
        this.videoProviders = videoProviders;
        this.imageUrl = imageUrl;
    }

    /**
     * Set the workout to be a favorite of the logged in user. This sets {@link #favoritedOn}
     * to {@link System#currentTimeMillis()}, or to 0L when it is no longer a favorite.
     *
     * @param value Whether or not to have this workout as a favorite for the logged in user.
     */
    public void setFavorite(boolean value) {
        // Uses the wall clock. For example, setFavorite(true) at 1.7e12 ms stores that value, and
        // setFavorite(false) stores 0, which getFavoritedOn documents as not favorite.
        this.favoritedOn = value ? System.currentTimeMillis() : 0L;
    }
}
