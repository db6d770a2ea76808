package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;
import java.util.Map;

/**
 * Model definition for WorkoutDTO.
 * <p/>
 * <p/>
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted through HTTP. To change how the content is parsed/serialized, try changing fields
 * annotated by @Key type, name and default value.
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
		// The count is held as a String, as it comes in the JSON. Callers must parse it themselves
		// and handle both null and text that is not a number.
		return activityCount;
	}

	/**
	 * @param activityCount activityCount or {@code null} for none
	 */
	public WorkoutDTO setActivityCount(String activityCount) {
		// A null value leaves the field out of the serialized JSON. It does not send an explicit
		// JSON null.
		this.activityCount = activityCount;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public List<String> getAllowedSubscriptions() {
		// This returns the stored list itself, not a copy. Changes made through it change this
		// object, and null is possible when the key was absent.
		return allowedSubscriptions;
	}

	/**
	 * @param allowedSubscriptions allowedSubscriptions or {@code null} for none
	 */
	public WorkoutDTO setAllowedSubscriptions(List<String> allowedSubscriptions) {
		// The list reference is stored directly. Later changes the caller makes to the same list
		// show up in this object and in what it serializes.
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
		return descriptions;
	}

	/**
	 * @param descriptions descriptions or {@code null} for none
	 */
	public WorkoutDTO setDescriptions(Descriptions descriptions) {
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
		// The distance is text, not a number. Comparing two values as strings orders them wrongly,
		// for example "10" sorts before "9", so parse them before comparing.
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
		this.end = end;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public String getFavorite() {
		// This flag is a String, not a Boolean. A non-null value can still be "false", so a null
		// check is not a truth test.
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
		// This is the same type as the enclosing object, so a workout can nest another workout to
		// any depth. Code that walks fullWorkout recursively must stop on null.
		return fullWorkout;
	}

	/**
	 * @param fullWorkout fullWorkout or {@code null} for none
	 */
	public WorkoutDTO setFullWorkout(WorkoutDTO fullWorkout) {
		// This stores the given object itself. Passing this object, or one that already contains
		// it, creates a cycle that the JSON serializer would follow.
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
		// This is a String like the other flags. Test its content, not just whether it is null.
		return isSystemTraining;
	}

	/**
	 * @param isSystemTraining isSystemTraining or {@code null} for none
	 */
	public WorkoutDTO setIsSystemTraining(String isSystemTraining) {
		// Any text is accepted here. Nothing in this class limits it to true or false values.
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
		// Each key maps to a Double, which may be absent for a given key. Unboxing the result of
		// get on a missing key throws a NullPointerException.
		return sizeForQuality;
	}

	/**
	 * @param sizeForQuality sizeForQuality or {@code null} for none
	 */
	public WorkoutDTO setSizeForQuality(Map<String, Double> sizeForQuality) {
		// The map reference is stored as given, not copied. Changes the caller makes to the same
		// map afterward are reflected here.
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
	 * This overrides the library setter only to narrow the return type, so set("x",
	 * v).setName(...) compiles without a cast at the call site.
	 */
	@Override
	public WorkoutDTO set(String fieldName, Object value) {
		// The cast keeps call chains typed as WorkoutDTO. If fieldName matches a @Key field, that
		// field is written; any other name is kept among the unknown keys and serialized with the
		// rest.
		return (WorkoutDTO) super.set(fieldName, value);
	}

	@Override
	public WorkoutDTO clone() {
		// The library clone starts from Object.clone, so the result is always of this runtime
		// class and the cast cannot fail. Nested values such as lists, the descriptions, the names
		// and fullWorkout go through the library's copy, not this class.
		return (WorkoutDTO) super.clone();
	}

}
