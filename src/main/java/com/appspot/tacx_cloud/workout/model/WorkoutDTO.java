package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;
import java.util.Map;

/**
 * Model definition for WorkoutDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class WorkoutDTO extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String activityCount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> allowedSubscriptions;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String avgSegmentValue;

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
  private String cotacolPoints;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> countries;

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
  private String description;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Descriptions descriptions;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String difficulty;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String distance;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String end;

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
  private String fullCourse;

  /**
   * The value may be {@code null}.
   */
  @Key
  private WorkoutDTO fullWorkout;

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
  private String indicatorType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String initialCourseUuid;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String intensityFactor;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String isSystemTraining;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String isSystemWorkout;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String maxAltitude;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String maxSegmentValue;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String minAltitude;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String minSegmentValue;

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
  private List<String> pointOfInterests;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String publishedOn;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String relativeEnd;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String relativeStart;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String segmentType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Map<String, Double> sizeForQuality;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String start;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String status;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String stravaInputId;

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
  private String totalLength;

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
  private List<String> videoProvider;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> videoQualities;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String videoVersion;

  /**
   * @return value or {@code null} for none
   */
  public String getActivityCount() {
    return activityCount;
  }

  /**
   * @param activityCount activityCount or {@code null} for none
   */
  public WorkoutDTO setActivityCount(String activityCount) {
    // activityCount is a String, not a number; callers parse it themselves, and an unparsable or
    // null value is not caught here.
    this.activityCount = activityCount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getAllowedSubscriptions() {
    return allowedSubscriptions;
  }

  /**
   * @param allowedSubscriptions allowedSubscriptions or {@code null} for none
   */
  public WorkoutDTO setAllowedSubscriptions(List<String> allowedSubscriptions) {
    // Stored by reference; later changes to the caller's list show up in this object.
    this.allowedSubscriptions = allowedSubscriptions;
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
  public WorkoutDTO setAvgSegmentValue(String avgSegmentValue) {
    // Min, avg and max segment values are independent strings; no ordering between them is checked
    // or enforced.
    this.avgSegmentValue = avgSegmentValue;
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
  public WorkoutDTO setCategory(String category) {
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
  public WorkoutDTO setClimbingDistance(String climbingDistance) {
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
  public WorkoutDTO setClimbingHeight(String climbingHeight) {
    // Climbing figures are held as text; nothing here converts units or checks for negative
    // values.
    this.climbingHeight = climbingHeight;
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
  public WorkoutDTO setCotacolPoints(String cotacolPoints) {
    this.cotacolPoints = cotacolPoints;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getCountries() {
    return countries;
  }

  /**
   * @param countries countries or {@code null} for none
   */
  public WorkoutDTO setCountries(List<String> countries) {
    // The list is kept as given, duplicates included; no de-duplication or sorting happens.
    this.countries = countries;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedOn() {
    return createdOn;
  }

  /**
   * @param createdOn createdOn or {@code null} for none
   */
  public WorkoutDTO setCreatedOn(String createdOn) {
    // createdOn is a plain String; no date parsing or format check is done in this class.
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
  public WorkoutDTO setCreatorName(String creatorName) {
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
  public WorkoutDTO setCreatorUuid(String creatorUuid) {
    this.creatorUuid = creatorUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public WorkoutDTO setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Descriptions getDescriptions() {
    // May be null even when description is set; the single description and the nested Descriptions
    // are separate fields.
    return descriptions;
  }

  /**
   * @param descriptions descriptions or {@code null} for none
   */
  public WorkoutDTO setDescriptions(Descriptions descriptions) {
    // Stored by reference, so a Descriptions instance shared between workouts changes in all of
    // them at once.
    this.descriptions = descriptions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDifficulty() {
    return difficulty;
  }

  /**
   * @param difficulty difficulty or {@code null} for none
   */
  public WorkoutDTO setDifficulty(String difficulty) {
    this.difficulty = difficulty;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDistance() {
    // distance and totalLength are separate strings; neither is derived from the other here.
    return distance;
  }

  /**
   * @param distance distance or {@code null} for none
   */
  public WorkoutDTO setDistance(String distance) {
    this.distance = distance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEnd() {
    return end;
  }

  /**
   * @param end end or {@code null} for none
   */
  public WorkoutDTO setEnd(String end) {
    // start and end are independent; no check keeps start before end.
    this.end = end;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFavorite() {
    // favorite is a String, not a Boolean, so compare it as text rather than casting.
    return favorite;
  }

  /**
   * @param favorite favorite or {@code null} for none
   */
  public WorkoutDTO setFavorite(String favorite) {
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
  public WorkoutDTO setFavoritedOn(String favoritedOn) {
    this.favoritedOn = favoritedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFullCourse() {
    return fullCourse;
  }

  /**
   * @param fullCourse fullCourse or {@code null} for none
   */
  public WorkoutDTO setFullCourse(String fullCourse) {
    this.fullCourse = fullCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public WorkoutDTO getFullWorkout() {
    // The nested WorkoutDTO can carry its own fullWorkout; a loop walking this chain must stop at
    // null.
    return fullWorkout;
  }

  /**
   * @param fullWorkout fullWorkout or {@code null} for none
   */
  public WorkoutDTO setFullWorkout(WorkoutDTO fullWorkout) {
    // Passing this object or one of its ancestors creates a cycle, and serializing or cloning such
    // a chain never ends.
    this.fullWorkout = fullWorkout;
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
  public WorkoutDTO setGraphUrl(String graphUrl) {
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
  public WorkoutDTO setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIndicatorType() {
    return indicatorType;
  }

  /**
   * @param indicatorType indicatorType or {@code null} for none
   */
  public WorkoutDTO setIndicatorType(String indicatorType) {
    this.indicatorType = indicatorType;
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
  public WorkoutDTO setInitialCourseUuid(String initialCourseUuid) {
    this.initialCourseUuid = initialCourseUuid;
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
  public WorkoutDTO setIntensityFactor(String intensityFactor) {
    this.intensityFactor = intensityFactor;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIsSystemTraining() {
    // isSystemTraining and isSystemWorkout are Strings, not Booleans; each is null when its key
    // was absent.
    return isSystemTraining;
  }

  /**
   * @param isSystemTraining isSystemTraining or {@code null} for none
   */
  public WorkoutDTO setIsSystemTraining(String isSystemTraining) {
    this.isSystemTraining = isSystemTraining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIsSystemWorkout() {
    return isSystemWorkout;
  }

  /**
   * @param isSystemWorkout isSystemWorkout or {@code null} for none
   */
  public WorkoutDTO setIsSystemWorkout(String isSystemWorkout) {
    this.isSystemWorkout = isSystemWorkout;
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
  public WorkoutDTO setMaxAltitude(String maxAltitude) {
    // maxAltitude and minAltitude are not checked against each other, so max may be set below min.
    this.maxAltitude = maxAltitude;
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
  public WorkoutDTO setMaxSegmentValue(String maxSegmentValue) {
    this.maxSegmentValue = maxSegmentValue;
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
  public WorkoutDTO setMinAltitude(String minAltitude) {
    this.minAltitude = minAltitude;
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
  public WorkoutDTO setMinSegmentValue(String minSegmentValue) {
    this.minSegmentValue = minSegmentValue;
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
  public WorkoutDTO setMotionType(String motionType) {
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
  public WorkoutDTO setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Names getNames() {
    // Null independently of name; a workout can carry either, both or neither.
    return names;
  }

  /**
   * @param names names or {@code null} for none
   */
  public WorkoutDTO setNames(Names names) {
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
  public WorkoutDTO setNormalPower(String normalPower) {
    this.normalPower = normalPower;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getPointOfInterests() {
    return pointOfInterests;
  }

  /**
   * @param pointOfInterests pointOfInterests or {@code null} for none
   */
  public WorkoutDTO setPointOfInterests(List<String> pointOfInterests) {
    // Held by reference with no copy; the list may be empty or null, and callers must handle both.
    this.pointOfInterests = pointOfInterests;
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
  public WorkoutDTO setPublishedOn(String publishedOn) {
    this.publishedOn = publishedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRelativeEnd() {
    return relativeEnd;
  }

  /**
   * @param relativeEnd relativeEnd or {@code null} for none
   */
  public WorkoutDTO setRelativeEnd(String relativeEnd) {
    // relativeStart and relativeEnd are independent of start and end; none is computed from
    // another here.
    this.relativeEnd = relativeEnd;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRelativeStart() {
    return relativeStart;
  }

  /**
   * @param relativeStart relativeStart or {@code null} for none
   */
  public WorkoutDTO setRelativeStart(String relativeStart) {
    this.relativeStart = relativeStart;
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
  public WorkoutDTO setSegmentType(String segmentType) {
    this.segmentType = segmentType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Map<String, Double> getSizeForQuality() {
    // Values are read as Double, so integer JSON numbers come back as Double; the map itself is
    // returned by reference.
    return sizeForQuality;
  }

  /**
   * @param sizeForQuality sizeForQuality or {@code null} for none
   */
  public WorkoutDTO setSizeForQuality(Map<String, Double> sizeForQuality) {
    // Keys become JSON object keys as given; a null map drops the whole sizeForQuality key on
    // serialization.
    this.sizeForQuality = sizeForQuality;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStart() {
    return start;
  }

  /**
   * @param start start or {@code null} for none
   */
  public WorkoutDTO setStart(String start) {
    this.start = start;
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
  public WorkoutDTO setStatus(String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStravaInputId() {
    return stravaInputId;
  }

  /**
   * @param stravaInputId stravaInputId or {@code null} for none
   */
  public WorkoutDTO setStravaInputId(String stravaInputId) {
    // Kept as text; no lookup or format check is made when it is set.
    this.stravaInputId = stravaInputId;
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
  public WorkoutDTO setStressScore(String stressScore) {
    this.stressScore = stressScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getTags() {
    return tags;
  }

  /**
   * @param tags tags or {@code null} for none
   */
  public WorkoutDTO setTags(List<String> tags) {
    // Tags are stored in the given order and by reference; duplicates are kept.
    this.tags = tags;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTotalLength() {
    return totalLength;
  }

  /**
   * @param totalLength totalLength or {@code null} for none
   */
  public WorkoutDTO setTotalLength(String totalLength) {
    this.totalLength = totalLength;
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
  public WorkoutDTO setTrainingType(String trainingType) {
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
  public WorkoutDTO setTrainingUuid(String trainingUuid) {
    this.trainingUuid = trainingUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public WorkoutDTO setUuid(String uuid) {
    // uuid is not checked for format or uniqueness here.
    this.uuid = uuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getVideoProvider() {
    return videoProvider;
  }

  /**
   * @param videoProvider videoProvider or {@code null} for none
   */
  public WorkoutDTO setVideoProvider(List<String> videoProvider) {
    this.videoProvider = videoProvider;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getVideoQualities() {
    return videoQualities;
  }

  /**
   * @param videoQualities videoQualities or {@code null} for none
   */
  public WorkoutDTO setVideoQualities(List<String> videoQualities) {
    // videoQualities and videoProvider are separate lists; nothing keeps their lengths or order in
    // step.
    this.videoQualities = videoQualities;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getVideoVersion() {
    return videoVersion;
  }

  /**
   * @param videoVersion videoVersion or {@code null} for none
   */
  public WorkoutDTO setVideoVersion(String videoVersion) {
    this.videoVersion = videoVersion;
    return this;
  }

  /**
   * A declared field name sets that field and its value must match the field's type or the call
   * fails; unknown names become extra keys.
   */
  @Override
  public WorkoutDTO set(String fieldName, Object value) {
    return (WorkoutDTO) super.set(fieldName, value);
  }

  @Override
  public WorkoutDTO clone() {
    // GenericJson's clone also copies nested values, so a fullWorkout chain is copied too and
    // edits to the copy leave this object unchanged.
    return (WorkoutDTO) super.clone();
  }

}
