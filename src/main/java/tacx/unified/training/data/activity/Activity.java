/*
 * Holds one recorded training activity as immutable values parsed from strings. Callers either use
 * the thirty-argument public constructor, or start an ActivityBuilder with a uuid, chain its
 * setters and call build(), which forwards every collected string to that same constructor. The
 * constructor parses timestamps, numbers and enum codes once. It wraps the four avg/max pairs in
 * ActivityStatisticsValue objects and keeps the Workout, whose indicator type decides whether
 * getEnd reports distance or duration. Identity for equals and hashCode is the uuid alone, so two
 * instances with different statistics but the same uuid are treated as the same activity.
 */
package tacx.unified.training.data.activity;

import java.util.Date;

import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.entity.EntityIndicatorType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.entity.EntitySegmentType;
import tacx.unified.training.data.entity.EntityTrainingType;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.data.workout.WorkoutSummary;
import tacx.unified.training.util.CloudUtils;

public class Activity implements ActivitySummary {
    private final String mUuid;
    private final String mName;
    /**
     * Milliseconds since the epoch of the creation time, or 0 when the created-on string did not
     * yield a date.
     */
    private final long mCreatedOn;
    private final String mCreatorName;
    private final String mCreatorUuid;
    /**
     * Whole seconds, because the parsed float is truncated when the value is stored.
     */
    private final long mDurationInSeconds;
    private final EntityCategoryType mCategory;
    private final EntitySegmentType mSegmentType;
    private final EntityTrainingType mTrainingType;
    /**
     * Stored as a float but returned as a double by getDistanceInMeters, so its precision is that
     * of a float.
     */
    private final float mDistanceInMeters;
    private final EntityMotionType mMotionType;

    private final String mWorkoutUuid;

    private final double mMinAltitude;
    private final double mMaxAltitude;
    private final double mClimbingDistance;
    private final double mClimbingHeight;

    /**
     * Each pairs a max and an avg for one measure and is tagged with its ActivityStatisticsType,
     * which lets isValid look up the matching unit range.
     */
    private final ActivityStatisticsValue mCadence;
    private final ActivityStatisticsValue mHeartRate;
    private final ActivityStatisticsValue mPower;
    private final ActivityStatisticsValue mSpeed;

    private final double mCaloriesBurned;

    private final double mFtp;
    private final float mNormalizedPower;
    private final float mIntensityFactor;
    private final float mStressScore;

    /**
     * Source of getIndicatorType and therefore of getEnd; both dereference it, so an Activity used
     * for either needs a workout.
     */
    private final WorkoutSummary mWorkout;

    /**
     * Forwards the builder's fields by position. Every argument except the workout is a String, so
     * swapping two entries here still compiles but silently puts values in the wrong fields; keep
     * this list in the same order as the public constructor's parameters.
     */
    private Activity(ActivityBuilder builder) {
        this(builder.mUuid,
                builder.mCreatedOn,
                builder.mCreatorName,
                builder.mCreatorUuid,
                builder.mCategory,
                builder.mSegmentType,
                builder.mTrainingType,
                builder.mName,
                builder.mDurationInSeconds,
                builder.mDistanceInMeters,
                builder.mMotionType,
                builder.mWorkoutUuid,
                builder.mMinAltitude,
                builder.mMaxAltitude,
                builder.mClimbingDistance,
                builder.mClimbingHeight,
                builder.mAvgCadence,
                builder.mMaxCadence,
                builder.mAvgHeartRate,
                builder.mMaxHeartRate,
                builder.mAvgPower,
                builder.mMaxPower,
                builder.mAvgSpeed,
                builder.mMaxSpeed,
                builder.mCaloriesBurned,
                builder.mFtp,
                builder.mNormalizedPower,
                builder.mIntensityFactor,
                builder.mStressScore,
                builder.mWorkout);
    }

    /**
     * Parses every string input eagerly, so all getters below are plain field reads; the workout
     * is stored as given.
     */
    public Activity(String uuid,
                    String createdOn,
                    String creatorName,
                    String creatorUuid,
                    String category,
                    String segmentType,
                    String trainingType,
                    String name,
                    String durationInSeconds,
                    String distanceInMeters,
                    String motionType,
                    String workoutUuid,
                    String minAltitude,
                    String maxAltitude,
                    String climbingDistance,
                    String climbingHeight,
                    String avgCadence,
                    String maxCadence,
                    String avgHeartRate,
                    String maxHeartRate,
                    String avgPower,
                    String maxPower,
                    String avgSpeed,
                    String maxSpeed,
                    String caloriesBurned,
                    String ftp,
                    String normalizedPower,
                    String intensityFactor,
                    String stressScore,
                    Workout workout) {
        mUuid = uuid;
        mName = name;
        // getTime gives milliseconds since the epoch; when the parser returns null, mCreatedOn is
        // set to 0 instead of failing.
        Date createdOnAsDate = CloudUtils.stringToDateTime(createdOn);
        if (createdOnAsDate != null) {
            mCreatedOn = createdOnAsDate.getTime();
        } else {
            mCreatedOn = 0;
        }
        mCreatorName = creatorName;
        mCreatorUuid = creatorUuid;
        // The cast truncates toward zero, so a duration string of "90.7" is stored as 90 seconds.
        mDurationInSeconds = (long) CloudUtils.stringToFloat(durationInSeconds);
        // Category, segment, training and motion codes are each mapped by their type's own from
        // method; what an unrecognised code becomes depends on that method.
        mCategory = EntityCategoryType.from(category);
        mSegmentType = EntitySegmentType.from(segmentType);
        mTrainingType = EntityTrainingType.from(trainingType);
        mDistanceInMeters = CloudUtils.stringToFloat(distanceInMeters);
        mMotionType = EntityMotionType.from(motionType);

        mWorkoutUuid = workoutUuid;

        // Altitudes are parsed with NaN as the fallback argument, unlike climbing distance and
        // height on the next lines, which use the one-argument parser, so a missing altitude can
        // be told apart from a real zero.
        mMinAltitude = CloudUtils.stringToDouble(minAltitude, Double.NaN);
        mMaxAltitude = CloudUtils.stringToDouble(maxAltitude, Double.NaN);
        mClimbingDistance = CloudUtils.stringToDouble(climbingDistance);
        mClimbingHeight = CloudUtils.stringToDouble(climbingHeight);

        // ActivityStatisticsValue takes max before avg, the reverse of this constructor's
        // parameter order; each value uses NaN as its parse fallback.
        mCadence = new ActivityStatisticsValue(ActivityStatisticsType.CADENCE, CloudUtils.stringToFloat(maxCadence, Float.NaN), CloudUtils.stringToFloat(avgCadence, Float.NaN));
        mHeartRate = new ActivityStatisticsValue(ActivityStatisticsType.HEARTRATE, CloudUtils.stringToFloat(maxHeartRate, Float.NaN), CloudUtils.stringToFloat(avgHeartRate, Float.NaN));
        mPower = new ActivityStatisticsValue(ActivityStatisticsType.POWER, CloudUtils.stringToFloat(maxPower, Float.NaN), CloudUtils.stringToFloat(avgPower, Float.NaN));
        mSpeed = new ActivityStatisticsValue(ActivityStatisticsType.SPEED, CloudUtils.stringToFloat(maxSpeed, Float.NaN), CloudUtils.stringToFloat(avgSpeed, Float.NaN));

        mCaloriesBurned = CloudUtils.stringToDouble(caloriesBurned);

        // FTP and normalized power use the one-argument parsers, while intensity factor and stress
        // score fall back to NaN.
        mFtp = CloudUtils.stringToDouble(ftp);
        mNormalizedPower = CloudUtils.stringToFloat(normalizedPower);
        mIntensityFactor = CloudUtils.stringToFloat(intensityFactor, Float.NaN);
        mStressScore = CloudUtils.stringToFloat(stressScore, Float.NaN);

        mWorkout = workout;
    }

    /**
     * Delegates to the workout instead of a stored field, so it throws a NullPointerException when
     * the activity was built without one.
     */
    @Override
    public EntityIndicatorType getIndicatorType() {
        return mWorkout.getIndicatorType();
    }

    @Override
    public EntityMotionType getMotionType() {
        return mMotionType;
    }

    @Override
    public EntityCategoryType getCategory() {
        return mCategory;
    }

    @Override
    public EntitySegmentType getSegmentType() {
        return mSegmentType;
    }

    @Override
    public EntityTrainingType getTrainingType() {
        return mTrainingType;
    }

    @Override
    public long getCreatedOn() {
        return mCreatedOn;
    }

    @Override
    public String getCreatorName() {
        return mCreatorName;
    }

    @Override
    public String getCreatorUuid() {
        return mCreatorUuid;
    }

    @Override
    public long getDurationInSeconds() {
        return mDurationInSeconds;
    }

    @Override
    public String getUuid() {
        return mUuid;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Widens the stored float to double; the extra precision of the return type is not real.
     */
    @Override
    public double getDistanceInMeters() {
        return mDistanceInMeters;
    }

    @Override
    public String getWorkoutUuid() {
        return mWorkoutUuid;
    }

    public double getMinAltitude() {
        return mMinAltitude;
    }

    public double getMaxAltitude() {
        return mMaxAltitude;
    }

    public double getClimbingDistance() {
        return mClimbingDistance;
    }

    public double getClimbingHeight() {
        return mClimbingHeight;
    }

    public ActivityStatisticsValue getCadence() {
        return mCadence;
    }

    public ActivityStatisticsValue getHeartRate() {
        return mHeartRate;
    }

    public ActivityStatisticsValue getPower() {
        return mPower;
    }

    public ActivityStatisticsValue getSpeed() {
        return mSpeed;
    }

    public double getCaloriesBurned() {
        return mCaloriesBurned;
    }

    /**
     * Autoboxes the primitive field, so the result is never null, even when no FTP string was
     * given.
     */
    public Double getFtp() {
        return mFtp;
    }

    public float getNormalizedPower() {
        return mNormalizedPower;
    }

    public float getIntensityFactor() {
        return mIntensityFactor;
    }

    public float getStressScore() {
        return mStressScore;
    }

    /**
     * Picks the end value matching the workout's indicator: for DISTANCE with 4200.5 m stored it
     * returns 4200.5, for TIME with 3600 s it returns 3600.0. Any other indicator leaves the
     * result at 0.
     */
    public float getEnd() {
        float end = 0;
        switch (getIndicatorType()) {
            case DISTANCE:
                end = (float) getDistanceInMeters();
                break;
            case TIME:
                end = getDurationInSeconds();
                break;
        }
        return end;
    }

    /**
     * Equality depends only on the uuid; two activities with null uuids are equal, and getClass
     * keeps subclasses from ever equalling an Activity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Activity that = (Activity) o;

        return mUuid != null ? mUuid.equals(that.mUuid) : that.mUuid == null;

    }

    /**
     * Consistent with equals: derived from the uuid alone, and 0 when it is null.
     */
    @Override
    public int hashCode() {
        return mUuid != null ? mUuid.hashCode() : 0;
    }

    /**
     * Collects raw strings for the private constructor, which hands them on unchanged to the
     * public parsing constructor.
     */
    public static class ActivityBuilder {
        /**
         * The only field fixed at construction; every other field stays null unless its setter is
         * called, and a null string then goes through the same parsers as any other value.
         */
        private final String mUuid;
        private String mCreatedOn;
        private String mCreatorName;
        private String mCreatorUuid;
        private String mCategory;
        private String mSegmentType;
        private String mTrainingType;
        private String mName;
        private String mDurationInSeconds;
        private String mDistanceInMeters;
        private String mMotionType;
        private String mWorkoutUuid;

        private String mMinAltitude;
        private String mMaxAltitude;
        private String mClimbingDistance;
        private String mClimbingHeight;
        private String mAvgCadence;
        private String mMaxCadence;
        private String mAvgHeartRate;
        private String mMaxHeartRate;
        private String mAvgPower;
        private String mMaxPower;
        private String mAvgSpeed;
        private String mMaxSpeed;
        private String mCaloriesBurned;
        private String mFtp;
        private String mNormalizedPower;
        private String mIntensityFactor;
        private String mStressScore;
        private Workout mWorkout;

        public ActivityBuilder(final String uuid) {
            mUuid = uuid;
        }

        public ActivityBuilder motionType(final String motionType) {
            mMotionType = motionType;
            return this;
        }

        public ActivityBuilder category(final String category) {
            mCategory = category;
            return this;
        }

        public ActivityBuilder segmentType(final String segmentType) {
            mSegmentType = segmentType;
            return this;
        }

        public ActivityBuilder trainingType(final String trainingType) {
            mTrainingType = trainingType;
            return this;
        }

        public ActivityBuilder name(final String name) {
            mName = name;
            return this;
        }

        public ActivityBuilder createdOn(final String createdOn) {
            mCreatedOn = createdOn;
            return this;
        }

        public ActivityBuilder creatorUuid(final String creatorUuid) {
            mCreatorUuid = creatorUuid;
            return this;
        }

        public ActivityBuilder creatorName(final String creatorName) {
            mCreatorName = creatorName;
            return this;
        }

        public ActivityBuilder durationInSeconds(final String durationInSeconds) {
            mDurationInSeconds = durationInSeconds;
            return this;
        }

        public ActivityBuilder distanceInMeters(final String distanceInMeters) {
            mDistanceInMeters = distanceInMeters;
            return this;
        }

        public ActivityBuilder workoutUuid(final String workoutUuid) {
            mWorkoutUuid = workoutUuid;
            return this;
        }

        public ActivityBuilder minAltitude(final String minAltitude) {
            mMinAltitude = minAltitude;
            return this;
        }

        public ActivityBuilder maxAltitude(final String maxAltitude) {
            mMaxAltitude = maxAltitude;
            return this;
        }

        public ActivityBuilder climbingDistance(final String climbingDistance) {
            mClimbingDistance = climbingDistance;
            return this;
        }

        public ActivityBuilder climbingHeight(final String climbingHeight) {
            mClimbingHeight = climbingHeight;
            return this;
        }

        public ActivityBuilder avgCadence(final String avgCadence) {
            mAvgCadence = avgCadence;
            return this;
        }

        public ActivityBuilder maxCadence(final String maxCadence) {
            mMaxCadence = maxCadence;
            return this;
        }

        public ActivityBuilder avgHeartRate(final String avgHeartRate) {
            mAvgHeartRate = avgHeartRate;
            return this;
        }

        public ActivityBuilder maxHeartRate(final String maxHeartRate) {
            mMaxHeartRate = maxHeartRate;
            return this;
        }

        public ActivityBuilder avgPower(final String avgPower) {
            mAvgPower = avgPower;
            return this;
        }

        public ActivityBuilder maxPower(final String maxPower) {
            mMaxPower = maxPower;
            return this;
        }

        public ActivityBuilder avgSpeed(final String avgSpeed) {
            mAvgSpeed = avgSpeed;
            return this;
        }

        public ActivityBuilder maxSpeed(final String maxSpeed) {
            mMaxSpeed = maxSpeed;
            return this;
        }

        public ActivityBuilder caloriesBurned(final String caloriesBurned) {
            mCaloriesBurned = caloriesBurned;
            return this;
        }

        public ActivityBuilder ftp(final String ftp) {
            mFtp = ftp;
            return this;
        }

        public ActivityBuilder normalizedPower(final String normalizedPower) {
            mNormalizedPower = normalizedPower;
            return this;
        }

        public ActivityBuilder intensityFactor(final String intensityFactor) {
            mIntensityFactor = intensityFactor;
            return this;
        }

        public ActivityBuilder stressScore(final String stressScore) {
            mStressScore = stressScore;
            return this;
        }

        /**
         * Supplies the workout that getIndicatorType and getEnd depend on.
         */
        public ActivityBuilder setWorkout(final Workout workout) {
            mWorkout = workout;
            return this;
        }

        /**
         * Each call creates a new Activity from the current field values, so one builder can be
         * reused or changed between builds without affecting earlier results.
         */
        public Activity build() {
            return new Activity(this);
        }
    }
}
