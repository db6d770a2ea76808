package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for ActivityDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Activity API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ActivityDTO extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String avgCadence;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String avgHeartRate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String avgPace;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String avgPower;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String avgSegmentValue;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String avgSpeed;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String calories;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String category;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String climbingDistance;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String climbingHeight;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String complete;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String cotacolPoints;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String createdOn;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String creatorName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String creatorUuid;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String distance;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String favorite;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String favoritedOn;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String ftp;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String graphUrl;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String imageUrl;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String initialCourseUuid;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String initialFinished;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String intensityFactor;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String maxAltitude;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String maxCadence;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String maxHeartRate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String maxPower;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String maxSegmentValue;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String maxSpeed;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String minAltitude;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String minCadence;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String minHeartRate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String minPower;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String minSegmentValue;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String minSpeed;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String motionType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Names names;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String normalPower;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String publishedOn;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String segmentType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String specifiedFtp;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String status;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String stressScore;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> tags;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String time;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String trainingType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String trainingUuid;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String uuid;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String visibility;

  /**
   * The value may be {@code null}.
   */
  @Key
  private WorkoutDTO workout;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String workoutUuid;

  /**
   * @return value or {@code null} for none
   */
  public String getAvgCadence() {
    // Every numeric-looking value in this class is kept as the raw JSON text, so parsing it and
    // handling malformed text is up to the caller. A getter returns null when the key was missing
    // or explicitly null in the JSON.
    return avgCadence;
  }

  /**
   * @param avgCadence avgCadence or {@code null} for none
   */
  public ActivityDTO setAvgCadence(String avgCadence) {
    // Setters store the argument exactly as given, with no parsing, range check or trimming.
    // Passing null clears the field.
    this.avgCadence = avgCadence;
    // Returning this lets setters be chained, e.g. new
    // ActivityDTO().setName("a").setDistance("12.5").
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAvgHeartRate() {
    return avgHeartRate;
  }

  /**
   * @param avgHeartRate avgHeartRate or {@code null} for none
   */
  public ActivityDTO setAvgHeartRate(String avgHeartRate) {
    this.avgHeartRate = avgHeartRate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAvgPace() {
    return avgPace;
  }

  /**
   * @param avgPace avgPace or {@code null} for none
   */
  public ActivityDTO setAvgPace(String avgPace) {
    this.avgPace = avgPace;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAvgPower() {
    return avgPower;
  }

  /**
   * @param avgPower avgPower or {@code null} for none
   */
  public ActivityDTO setAvgPower(String avgPower) {
    this.avgPower = avgPower;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAvgSegmentValue() {
    return avgSegmentValue;
  }

  /**
   * @param avgSegmentValue avgSegmentValue or {@code null} for none
   */
  public ActivityDTO setAvgSegmentValue(String avgSegmentValue) {
    this.avgSegmentValue = avgSegmentValue;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAvgSpeed() {
    return avgSpeed;
  }

  /**
   * @param avgSpeed avgSpeed or {@code null} for none
   */
  public ActivityDTO setAvgSpeed(String avgSpeed) {
    this.avgSpeed = avgSpeed;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCalories() {
    return calories;
  }

  /**
   * @param calories calories or {@code null} for none
   */
  public ActivityDTO setCalories(String calories) {
    this.calories = calories;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCategory() {
    return category;
  }

  /**
   * @param category category or {@code null} for none
   */
  public ActivityDTO setCategory(String category) {
    this.category = category;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClimbingDistance() {
    return climbingDistance;
  }

  /**
   * @param climbingDistance climbingDistance or {@code null} for none
   */
  public ActivityDTO setClimbingDistance(String climbingDistance) {
    this.climbingDistance = climbingDistance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClimbingHeight() {
    return climbingHeight;
  }

  /**
   * @param climbingHeight climbingHeight or {@code null} for none
   */
  public ActivityDTO setClimbingHeight(String climbingHeight) {
    this.climbingHeight = climbingHeight;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getComplete() {
    return complete;
  }

  /**
   * @param complete complete or {@code null} for none
   */
  public ActivityDTO setComplete(String complete) {
    this.complete = complete;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCotacolPoints() {
    return cotacolPoints;
  }

  /**
   * @param cotacolPoints cotacolPoints or {@code null} for none
   */
  public ActivityDTO setCotacolPoints(String cotacolPoints) {
    this.cotacolPoints = cotacolPoints;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedOn() {
    // This timestamp is plain text. No date parsing or time-zone handling happens here, so
    // comparing two values compares strings.
    return createdOn;
  }

  /**
   * @param createdOn createdOn or {@code null} for none
   */
  public ActivityDTO setCreatedOn(String createdOn) {
    this.createdOn = createdOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatorName() {
    return creatorName;
  }

  /**
   * @param creatorName creatorName or {@code null} for none
   */
  public ActivityDTO setCreatorName(String creatorName) {
    this.creatorName = creatorName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatorUuid() {
    return creatorUuid;
  }

  /**
   * @param creatorUuid creatorUuid or {@code null} for none
   */
  public ActivityDTO setCreatorUuid(String creatorUuid) {
    this.creatorUuid = creatorUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDistance() {
    return distance;
  }

  /**
   * @param distance distance or {@code null} for none
   */
  public ActivityDTO setDistance(String distance) {
    this.distance = distance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFavorite() {
    // Held as a String rather than a Boolean, so callers must compare the text. Any value the
    // server sends is accepted unchanged.
    return favorite;
  }

  /**
   * @param favorite favorite or {@code null} for none
   */
  public ActivityDTO setFavorite(String favorite) {
    this.favorite = favorite;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFavoritedOn() {
    return favoritedOn;
  }

  /**
   * @param favoritedOn favoritedOn or {@code null} for none
   */
  public ActivityDTO setFavoritedOn(String favoritedOn) {
    this.favoritedOn = favoritedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFtp() {
    // ftp and specifiedFtp are separate JSON keys. Setting one never updates the other.
    return ftp;
  }

  /**
   * @param ftp ftp or {@code null} for none
   */
  public ActivityDTO setFtp(String ftp) {
    this.ftp = ftp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGraphUrl() {
    return graphUrl;
  }

  /**
   * @param graphUrl graphUrl or {@code null} for none
   */
  public ActivityDTO setGraphUrl(String graphUrl) {
    this.graphUrl = graphUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * @param imageUrl imageUrl or {@code null} for none
   */
  public ActivityDTO setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getInitialCourseUuid() {
    return initialCourseUuid;
  }

  /**
   * @param initialCourseUuid initialCourseUuid or {@code null} for none
   */
  public ActivityDTO setInitialCourseUuid(String initialCourseUuid) {
    this.initialCourseUuid = initialCourseUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getInitialFinished() {
    return initialFinished;
  }

  /**
   * @param initialFinished initialFinished or {@code null} for none
   */
  public ActivityDTO setInitialFinished(String initialFinished) {
    this.initialFinished = initialFinished;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIntensityFactor() {
    return intensityFactor;
  }

  /**
   * @param intensityFactor intensityFactor or {@code null} for none
   */
  public ActivityDTO setIntensityFactor(String intensityFactor) {
    this.intensityFactor = intensityFactor;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaxAltitude() {
    return maxAltitude;
  }

  /**
   * @param maxAltitude maxAltitude or {@code null} for none
   */
  public ActivityDTO setMaxAltitude(String maxAltitude) {
    this.maxAltitude = maxAltitude;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaxCadence() {
    return maxCadence;
  }

  /**
   * @param maxCadence maxCadence or {@code null} for none
   */
  public ActivityDTO setMaxCadence(String maxCadence) {
    this.maxCadence = maxCadence;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaxHeartRate() {
    return maxHeartRate;
  }

  /**
   * @param maxHeartRate maxHeartRate or {@code null} for none
   */
  public ActivityDTO setMaxHeartRate(String maxHeartRate) {
    this.maxHeartRate = maxHeartRate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaxPower() {
    return maxPower;
  }

  /**
   * @param maxPower maxPower or {@code null} for none
   */
  public ActivityDTO setMaxPower(String maxPower) {
    this.maxPower = maxPower;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaxSegmentValue() {
    return maxSegmentValue;
  }

  /**
   * @param maxSegmentValue maxSegmentValue or {@code null} for none
   */
  public ActivityDTO setMaxSegmentValue(String maxSegmentValue) {
    this.maxSegmentValue = maxSegmentValue;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaxSpeed() {
    return maxSpeed;
  }

  /**
   * @param maxSpeed maxSpeed or {@code null} for none
   */
  public ActivityDTO setMaxSpeed(String maxSpeed) {
    this.maxSpeed = maxSpeed;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMinAltitude() {
    return minAltitude;
  }

  /**
   * @param minAltitude minAltitude or {@code null} for none
   */
  public ActivityDTO setMinAltitude(String minAltitude) {
    this.minAltitude = minAltitude;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMinCadence() {
    return minCadence;
  }

  /**
   * @param minCadence minCadence or {@code null} for none
   */
  public ActivityDTO setMinCadence(String minCadence) {
    this.minCadence = minCadence;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMinHeartRate() {
    return minHeartRate;
  }

  /**
   * @param minHeartRate minHeartRate or {@code null} for none
   */
  public ActivityDTO setMinHeartRate(String minHeartRate) {
    this.minHeartRate = minHeartRate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMinPower() {
    return minPower;
  }

  /**
   * @param minPower minPower or {@code null} for none
   */
  public ActivityDTO setMinPower(String minPower) {
    this.minPower = minPower;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMinSegmentValue() {
    return minSegmentValue;
  }

  /**
   * @param minSegmentValue minSegmentValue or {@code null} for none
   */
  public ActivityDTO setMinSegmentValue(String minSegmentValue) {
    this.minSegmentValue = minSegmentValue;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMinSpeed() {
    return minSpeed;
  }

  /**
   * @param minSpeed minSpeed or {@code null} for none
   */
  public ActivityDTO setMinSpeed(String minSpeed) {
    this.minSpeed = minSpeed;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMotionType() {
    return motionType;
  }

  /**
   * @param motionType motionType or {@code null} for none
   */
  public ActivityDTO setMotionType(String motionType) {
    this.motionType = motionType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public ActivityDTO setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Names getNames() {
    // Returns the stored Names object itself, not a copy. Changes made through it show up in this
    // DTO and in its serialized form.
    return names;
  }

  /**
   * @param names names or {@code null} for none
   */
  public ActivityDTO setNames(Names names) {
    // Only the reference is kept. Later changes to the argument are visible here until a different
    // object is set.
    this.names = names;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNormalPower() {
    return normalPower;
  }

  /**
   * @param normalPower normalPower or {@code null} for none
   */
  public ActivityDTO setNormalPower(String normalPower) {
    this.normalPower = normalPower;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPublishedOn() {
    return publishedOn;
  }

  /**
   * @param publishedOn publishedOn or {@code null} for none
   */
  public ActivityDTO setPublishedOn(String publishedOn) {
    this.publishedOn = publishedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSegmentType() {
    return segmentType;
  }

  /**
   * @param segmentType segmentType or {@code null} for none
   */
  public ActivityDTO setSegmentType(String segmentType) {
    this.segmentType = segmentType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSpecifiedFtp() {
    return specifiedFtp;
  }

  /**
   * @param specifiedFtp specifiedFtp or {@code null} for none
   */
  public ActivityDTO setSpecifiedFtp(String specifiedFtp) {
    this.specifiedFtp = specifiedFtp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public ActivityDTO setStatus(String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStressScore() {
    return stressScore;
  }

  /**
   * @param stressScore stressScore or {@code null} for none
   */
  public ActivityDTO setStressScore(String stressScore) {
    this.stressScore = stressScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getTags() {
    // Returns the same list instance that was parsed or set. It is null, not empty, when the key
    // is absent, and adding to it changes this DTO.
    return tags;
  }

  /**
   * @param tags tags or {@code null} for none
   */
  public ActivityDTO setTags(java.util.List<String> tags) {
    // The list is not copied. The caller and this DTO share it after the call.
    this.tags = tags;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTime() {
    return time;
  }

  /**
   * @param time time or {@code null} for none
   */
  public ActivityDTO setTime(String time) {
    this.time = time;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTrainingType() {
    return trainingType;
  }

  /**
   * @param trainingType trainingType or {@code null} for none
   */
  public ActivityDTO setTrainingType(String trainingType) {
    this.trainingType = trainingType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTrainingUuid() {
    return trainingUuid;
  }

  /**
   * @param trainingUuid trainingUuid or {@code null} for none
   */
  public ActivityDTO setTrainingUuid(String trainingUuid) {
    this.trainingUuid = trainingUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUuid() {
    // No format or uniqueness check is applied to the uuid. Any string, including an empty one, is
    // stored and sent.
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public ActivityDTO setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getVisibility() {
    return visibility;
  }

  /**
   * @param visibility visibility or {@code null} for none
   */
  public ActivityDTO setVisibility(String visibility) {
    this.visibility = visibility;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public WorkoutDTO getWorkout() {
    // Returns the nested WorkoutDTO by reference. Edits through it change this activity's
    // serialized output.
    return workout;
  }

  /**
   * @param workout workout or {@code null} for none
   */
  public ActivityDTO setWorkout(WorkoutDTO workout) {
    // Setting workout does not touch workoutUuid. The two fields are kept in step only if the
    // caller does so.
    this.workout = workout;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getWorkoutUuid() {
    // This id is stored independently of the nested workout object, so the two can disagree.
    return workoutUuid;
  }

  /**
   * @param workoutUuid workoutUuid or {@code null} for none
   */
  public ActivityDTO setWorkoutUuid(String workoutUuid) {
    this.workoutUuid = workoutUuid;
    return this;
  }

  @Override
  public ActivityDTO set(String fieldName, Object value) {
    // The cast always holds because GenericData.set returns this same instance.
    return (ActivityDTO) super.set(fieldName, value);
  }

  /**
   * GenericData.clone makes a deep copy, so the tags list and the nested names and workout in the
   * clone are independent of this object.
   */
  @Override
  public ActivityDTO clone() {
    // The cast holds because clone keeps the runtime class of the original.
    return (ActivityDTO) super.clone();
  }

}
