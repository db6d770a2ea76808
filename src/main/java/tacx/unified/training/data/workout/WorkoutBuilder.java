/*
 * Collects workout attributes, mostly as text, and assembles them into a Workout when build() is
 * called. Each setter returns the builder so calls can be chained. Most setters have a String
 * overload that converts the text through CloudUtils or an Entity*Type.from lookup and then
 * delegates to the typed overload, so both paths end in the same field. build() groups segment
 * values, altitude and climbing into small value objects, decides once whether the device counts
 * as mobile, and picks mobile or desktop video qualities from the stored quality tags and sizes.
 * Setters may be called in any order before build().
 */
package tacx.unified.training.data.workout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.SettingsManager;
import tacx.unified.settings.UserInterfaceIdiom;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.entity.EntityIndicatorType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.entity.EntitySegmentType;
import tacx.unified.training.data.entity.EntitySegmentValue;
import tacx.unified.training.data.entity.EntityTrainingType;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.util.CloudUtils;

/**
 * Builds a workout; many of its fields are set from indirect values and have to be mapped.
 */
public class WorkoutBuilder {

    /**
     * Primitive numeric and boolean fields start at zero or false, so a value whose setter is
     * never called reaches Workout as 0 or false.
     */
    private int activityCount;
    private float altitudeMax;
    private float altitudeMin;
    private float climbingDistance;
    private float climbingHeight;
    private int cotacolPoints;
    private long createdOn;
    private String creatorName;
    private String creatorUuid;
    private String description;
    private String difficulty;
    private float distance;
    private float end;
    private long favoritedOn;
    private boolean fullCourse;
    private String imageUrl;
    /**
     * Boxed so that null can mean "not yet decided"; determineDeviceType fills it only while it is
     * still null.
     */
    private Boolean isMobile;
    private boolean isSystemTraining;
    private boolean isSystemWorkout;
    private String kind;
    private String name;
    private List<String> pointOfInterests;
    private long publishedOn;
    private float segmentValueAvg;
    private float segmentValueMax;
    private float segmentValueMin;
    /**
     * Optional, and read only by determineDeviceType, which falls back to the shared settings
     * manager when this is null.
     */
    private SettingsManager settingsManager;
    private float start;
    private String status;
    private float totalLength;
    private String trainingUuid;
    private String uuid;

    /**
     * Enum fields start at an UNKNOWN or NONE constant rather than null, so a builder with no
     * setter calls still passes non-null types to Workout.
     */
    private EntitySegmentType segmentType = EntitySegmentType.UNKNOWN;

    private EntityTrainingType trainingType = EntityTrainingType.NONE;

    private EntityCategoryType category = EntityCategoryType.UNKNOWN;

    private EntityIndicatorType indicatorType = EntityIndicatorType.NONE;

    private EntityMotionType motionType = EntityMotionType.UNKNOWN;

    /**
     * NaN marks a metric that was never given; the String setters pass NaN as the second argument
     * to stringToDouble, matching this initial value.
     */
    private double stressScore = Double.NaN;
    private double intensityFactor = Double.NaN;
    private double normalPower = Double.NaN;

    /**
     * These lists start empty, but setTags, setVideoQualities and setCountries store the caller's
     * list reference as given, so a null argument replaces the empty list with null and later
     * changes by the caller show through.
     */
    private List<String> tags = new ArrayList<>();
    private List<String> videoQualities = new ArrayList<>();
    private List<String> countries = new ArrayList<>();
    private List<LegacySubscription> allowedSubscriptions = new ArrayList<>();

    /**
     * Final and only ever added to: setVideoProviders and setSizeForQuality extend these, so
     * repeated calls accumulate instead of replacing.
     */
    private final List<WorkoutVideoProvider> videoProviders = new ArrayList<>();
    private final Map<String, Long> sizeForQuality = new HashMap<>();

    /**
     * String overloads like this one convert through the type's from lookup and delegate to the
     * typed setter, keeping each field assigned in one place.
     */
    public WorkoutBuilder setSegmentType(String segmentType) {
        return setSegmentType(EntitySegmentType.from(segmentType));
    }

    public WorkoutBuilder setSegmentType(EntitySegmentType segmentType) {
        this.segmentType = segmentType;
        return this;
    }

    public WorkoutBuilder setTrainingType(String trainingType) {
        return setTrainingType(EntityTrainingType.from(trainingType));
    }

    public WorkoutBuilder setTrainingType(EntityTrainingType trainingType) {
        this.trainingType = trainingType;
        return this;
    }

    public WorkoutBuilder setCategory(String category) {
        return setCategory(EntityCategoryType.from(category));
    }

    public WorkoutBuilder setCategory(EntityCategoryType category) {
        this.category = category;
        return this;
    }

    /**
     * Text is parsed with CloudUtils.stringToFloat before storing; the other numeric String
     * setters follow the same pattern with the matching converter.
     */
    public WorkoutBuilder setSegmentValueMin(String segmentValueMin) {
        return setSegmentValueMin(CloudUtils.stringToFloat(segmentValueMin));
    }

    public WorkoutBuilder setSegmentValueMin(float segmentValueMin) {
        this.segmentValueMin = segmentValueMin;
        return this;
    }

    public WorkoutBuilder setSegmentValueMax(String segmentValueMax) {
        return setSegmentValueMax(CloudUtils.stringToFloat(segmentValueMax));
    }

    public WorkoutBuilder setSegmentValueMax(float segmentValueMax) {
        this.segmentValueMax = segmentValueMax;
        return this;
    }

    public WorkoutBuilder setSegmentValueAvg(String segmentValueAvg) {
        return setSegmentValueAvg(CloudUtils.stringToFloat(segmentValueAvg));
    }

    public WorkoutBuilder setSegmentValueAvg(float segmentValueAvg) {
        this.segmentValueAvg = segmentValueAvg;
        return this;
    }

    public WorkoutBuilder setAltitudeMin(String altitudeMin) {
        return setAltitudeMin(CloudUtils.stringToFloat(altitudeMin));
    }

    public WorkoutBuilder setAltitudeMin(float altitudeMin) {
        this.altitudeMin = altitudeMin;
        return this;
    }

    public WorkoutBuilder setAltitudeMax(String altitudeMax) {
        return setAltitudeMax(CloudUtils.stringToFloat(altitudeMax));
    }

    public WorkoutBuilder setAltitudeMax(float altitudeMax) {
        this.altitudeMax = altitudeMax;
        return this;
    }

    public WorkoutBuilder setClimbingDistance(String climbingDistance) {
        return setClimbingDistance(CloudUtils.stringToFloat(climbingDistance));
    }

    public WorkoutBuilder setClimbingDistance(float climbingDistance) {
        this.climbingDistance = climbingDistance;
        return this;
    }

    public WorkoutBuilder setClimbingHeight(String climbingHeight) {
        return setClimbingHeight(CloudUtils.stringToFloat(climbingHeight));
    }

    public WorkoutBuilder setClimbingHeight(float climbingHeight) {
        this.climbingHeight = climbingHeight;
        return this;
    }

    public WorkoutBuilder setTrainingUuid(String trainingUuid) {
        this.trainingUuid = trainingUuid;
        return this;
    }

    public WorkoutBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public WorkoutBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public WorkoutBuilder setIndicatorType(String indicatorType) {
        return setIndicatorType(EntityIndicatorType.from(indicatorType));
    }

    public WorkoutBuilder setIndicatorType(EntityIndicatorType indicatorType) {
        this.indicatorType = indicatorType;
        return this;
    }

    public WorkoutBuilder setMotionType(String motionType) {
        return setMotionType(EntityMotionType.from(motionType));
    }

    public WorkoutBuilder setMotionType(EntityMotionType motionType) {
        this.motionType = motionType;
        return this;
    }

    public WorkoutBuilder setIsSystemWorkout(String isSystemWorkout) {
        return setIsSystemWorkout(CloudUtils.stringToBoolean(isSystemWorkout));
    }

    public WorkoutBuilder setIsSystemWorkout(boolean isSystemWorkout) {
        this.isSystemWorkout = isSystemWorkout;
        return this;
    }

    public WorkoutBuilder setIsSystemTraining(String isSystemTraining) {
        return setIsSystemTraining(CloudUtils.stringToBoolean(isSystemTraining));
    }

    public WorkoutBuilder setIsSystemTraining(boolean isSystemTraining) {
        this.isSystemTraining = isSystemTraining;
        return this;
    }

    public WorkoutBuilder setFullCourse(String fullCourse) {
        return setFullCourse(CloudUtils.stringToBoolean(fullCourse));
    }

    public WorkoutBuilder setFullCourse(boolean fullCourse) {
        this.fullCourse = fullCourse;
        return this;
    }

    public WorkoutBuilder setActivityCount(String activityCount) {
        return setActivityCount(CloudUtils.stringToInt(activityCount));
    }

    public WorkoutBuilder setActivityCount(int activityCount) {
        this.activityCount = activityCount;
        return this;
    }

    public WorkoutBuilder setStart(String start) {
        return setStart(CloudUtils.stringToFloat(start));
    }

    public WorkoutBuilder setStart(float start) {
        this.start = start;
        return this;
    }

    public WorkoutBuilder setEnd(String end) {
        return setEnd(CloudUtils.stringToFloat(end));
    }

    public WorkoutBuilder setEnd(float end) {
        this.end = end;
        return this;
    }

    public WorkoutBuilder setTotalLength(String totalLength) {
        return setTotalLength(CloudUtils.stringToFloat(totalLength));
    }

    public WorkoutBuilder setTotalLength(float totalLength) {
        this.totalLength = totalLength;
        return this;
    }

    public WorkoutBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    public WorkoutBuilder setCreatorName(String creatorName) {
        this.creatorName = creatorName;
        return this;
    }

    public WorkoutBuilder setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * When stringToDateTime yields null, 0 is stored, which is also the value of a createdOn that
     * was never set; otherwise the date's epoch milliseconds are kept.
     */
    public WorkoutBuilder setCreatedOn(String createdOn) {
        final Date date = CloudUtils.stringToDateTime(createdOn);
        return setCreatedOn(date != null ? date.getTime() : 0);
    }

    public WorkoutBuilder setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public WorkoutBuilder setCreatorUuid(String creatorUuid) {
        this.creatorUuid = creatorUuid;
        return this;
    }

    public WorkoutBuilder setKind(String kind) {
        this.kind = kind;
        return this;
    }

    /**
     * Kept by reference without copying; unlike the list fields initialised to empty, this one
     * stays null until set.
     */
    public WorkoutBuilder setPointOfInterests(List<String> pointOfInterests) {
        this.pointOfInterests = pointOfInterests;
        return this;
    }

    public WorkoutBuilder setCotacolPoints(String cotacolPoints) {
        return setCotacolPoints(CloudUtils.stringToInt(cotacolPoints));
    }

    public WorkoutBuilder setCotacolPoints(int cotacolPoints) {
        this.cotacolPoints = cotacolPoints;
        return this;
    }

    public WorkoutBuilder setStressScore(String stressScore) {
        return setStressScore(CloudUtils.stringToDouble(stressScore, Double.NaN));
    }

    public WorkoutBuilder setStressScore(double stressScore) {
        this.stressScore = stressScore;
        return this;
    }

    public WorkoutBuilder setIntensityFactor(String intensityFactor) {
        return setIntensityFactor(CloudUtils.stringToDouble(intensityFactor, Double.NaN));
    }

    public WorkoutBuilder setIntensityFactor(double intensityFactor) {
        this.intensityFactor = intensityFactor;
        return this;
    }

    public WorkoutBuilder setNormalPower(String normalPower) {
        return setNormalPower(CloudUtils.stringToDouble(normalPower, Double.NaN));
    }

    public WorkoutBuilder setNormalPower(double normalPower) {
        this.normalPower = normalPower;
        return this;
    }

    public WorkoutBuilder setDistance(String distance) {
        return setDistance(CloudUtils.stringToFloat(distance));
    }

    public WorkoutBuilder setDistance(float distance) {
        this.distance = distance;
        return this;
    }

    public WorkoutBuilder setFavoritedOn(String favoritedOn) {
        final Date date = CloudUtils.stringToDateTime(favoritedOn);
        return setFavoritedOn(date != null ? date.getTime() : 0);
    }

    public WorkoutBuilder setFavoritedOn(long favoritedOn) {
        this.favoritedOn = favoritedOn;
        return this;
    }

    public WorkoutBuilder setPublishedOn(String publishedOn) {
        final Date date = CloudUtils.stringToDateTime(publishedOn);
        return setPublishedOn(date != null ? date.getTime() : 0);
    }

    public WorkoutBuilder setPublishedOn(long publishedOn) {
        this.publishedOn = publishedOn;
        return this;
    }

    public WorkoutBuilder setDifficulty(String difficulty) {
        this.difficulty = difficulty;
        return this;
    }

    public WorkoutBuilder setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public WorkoutBuilder setVideoQualities(@Nonnull List<String> videoQualities) {
        this.videoQualities = videoQualities;
        return this;
    }

    public WorkoutBuilder setCountries(List<String> countries) {
        this.countries = countries;
        return this;
    }

    /**
     * A null list gives an empty result, and strings that LegacySubscription.fromString maps to
     * null are dropped, so two strings with one unrecognised give a one-element list.
     */
    public WorkoutBuilder setAllowedSubscriptionStrings(List<String> allowedSubscriptions) {
        final List<LegacySubscription> subscriptions = new ArrayList<>();
        if (allowedSubscriptions != null) {
            for (String subscriptionString : allowedSubscriptions) {
                final LegacySubscription subscription =
                        LegacySubscription.fromString(subscriptionString);
                if (subscription != null) {
                    subscriptions.add(subscription);
                }
            }
        }
        return setAllowedSubscriptions(subscriptions);
    }

    /**
     * Copies into a fresh list that replaces any earlier one, so the caller's list is not shared;
     * a null argument makes addAll throw NullPointerException.
     */
    public WorkoutBuilder setAllowedSubscriptions(List<LegacySubscription> allowedSubscriptions) {
        this.allowedSubscriptions = new ArrayList<>();
        this.allowedSubscriptions.addAll(allowedSubscriptions);
        return this;
    }

    /**
     * Appends to any providers already added rather than replacing them. A null or empty list adds
     * a single NONE, and each key that fromStringKey does not recognise also becomes NONE, so
     * ["stream", "x"] adds STREAM then NONE.
     */
    public WorkoutBuilder setVideoProviders(List<String> stringKeys) {
        if (stringKeys == null || stringKeys.isEmpty()) {
            this.videoProviders.add(WorkoutVideoProvider.NONE);
            return this;
        }
        for (String stringKey : stringKeys) {
            final WorkoutVideoProvider videoProvider = WorkoutVideoProvider.fromStringKey(stringKey);
            this.videoProviders.add(videoProvider);
        }
        return this;
    }

    /**
     * Merges into the existing map; a key present in both keeps the newly given size.
     */
    public WorkoutBuilder setSizeForQuality(@Nonnull Map<String, Long> sizeForQuality) {
        this.sizeForQuality.putAll(sizeForQuality);
        return this;
    }

    /**
     * A null argument leaves any earlier value in place instead of clearing it.
     */
    public WorkoutBuilder setImageUrl(String imageUrl) {
        if (imageUrl != null) {
            // force https
            this.imageUrl = imageUrl.replace("http:", "https:");
        }
        return this;
    }

    public WorkoutBuilder setSettingsManager(@Nonnull SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
        return this;
    }

    /**
     * Setting this explicitly makes determineDeviceType skip the settings lookup.
     */
    public WorkoutBuilder setIsMobile(boolean isMobile) {
        this.isMobile = isMobile;
        return this;
    }

    public Workout build() {
        final EntitySegmentValue segmentValue = new EntitySegmentValue(segmentValueMin, segmentValueMax, segmentValueAvg);
        final WorkoutAltitude altitude = new WorkoutAltitude(altitudeMin, altitudeMax);
        final WorkoutClimbing climbing = new WorkoutClimbing(climbingDistance, climbingHeight);
        // Must run before the branch below, because isMobile is a Boolean and unboxing it while
        // still null would throw NullPointerException.
        determineDeviceType();
        final List<WorkoutVideoQuality> videoQualityList;
        // Mobile builds derive smaller sizes from the desktop sizes, while desktop builds use the
        // sizes as stored.
        if (isMobile) {
            videoQualityList = WorkoutVideoQuality.createMobileQualities(videoQualities, sizeForQuality);
        } else {
            videoQualityList = WorkoutVideoQuality.createDesktopQualities(videoQualities, sizeForQuality);
        }
        // Lists such as tags, countries, allowedSubscriptions and videoProviders are handed over
        // as the builder's own instances, not copies.
        return new Workout(segmentType, trainingType, category, segmentValue, altitude, climbing,
                trainingUuid, name, description, indicatorType, motionType, isSystemWorkout,
                isSystemTraining, fullCourse, activityCount, start, end, status, creatorName, uuid, createdOn, creatorUuid,
                kind, pointOfInterests, cotacolPoints, stressScore, intensityFactor, normalPower,
                distance, favoritedOn, publishedOn, difficulty, tags, videoQualityList, countries,
                allowedSubscriptions, totalLength, videoProviders, imageUrl);
    }

    /**
     * Resolves isMobile only when neither setIsMobile nor an earlier build() has already set it,
     * so repeated builds reuse the first decision.
     */
    private void determineDeviceType() {
        if (isMobile != null) {
            return; // Do NOT calculate again
        }
        // Prefers the manager given through setSettingsManager and otherwise uses the shared one
        // from InstanceManager.
        SettingsManager localManager = settingsManager != null
                ? settingsManager
                : InstanceManager.settingsManager();
        // Every idiom other than DESKTOP counts as mobile, so any new idiom value would select
        // mobile qualities.
        isMobile = localManager.getUserInterfaceIdiom() != UserInterfaceIdiom.DESKTOP;
    }
}
