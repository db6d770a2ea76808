/*
 * Holds one workout record as JSON data. Gson reads and writes each private field under the key
 * named in its @SerializedName annotation, and the Swagger @Schema annotations on the getters
 * describe the same properties for API documentation. Every field starts null, so a key missing
 * from the JSON stays null and readers must check for it. A value can be set through a fluent
 * method that returns this, through a plain setter, or, for list and map fields, through an add or
 * put helper that creates the collection on first use. equals, hashCode and toString each walk the
 * same fields in the same order, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * There is no explicit constructor, so the implicit no-argument one is used, and after
 * construction every field is null rather than an empty string or empty collection.
 */
public class TacxBackendWorkoutApiHttpClientsWorkoutDTO {
  /**
   * Gson matches this field to the JSON key in the annotation, not to the Java name, so renaming
   * the field alone leaves the JSON unchanged, while editing the annotation string changes which
   * key is read and written. Counts and measures in this class are typed String; Gson's String
   * adapter accepts a JSON number or boolean and stores its text, for example 42 becomes "42", so
   * callers must parse the value themselves.
   */
  @SerializedName("activityCount")
  private String activityCount = null;

  /**
   * Null here means the key was absent or explicitly null, which equals treats as different from
   * an empty list: an instance with null and one with an empty list are not equal.
   */
  @SerializedName("allowedSubscriptions")
  private List<String> allowedSubscriptions = null;

  /**
   * The average, minimum and maximum segment values are three independent strings; nothing in this
   * class checks that they are numeric or that they are ordered.
   */
  @SerializedName("avgSegmentValue")
  private String avgSegmentValue = null;

  @SerializedName("category")
  private String category = null;

  @SerializedName("climbingDistance")
  private String climbingDistance = null;

  @SerializedName("climbingHeight")
  private String climbingHeight = null;

  @SerializedName("cotacolPoints")
  private String cotacolPoints = null;

  /**
   * Like the other list fields, the order of entries is kept as given and duplicates are not
   * removed.
   */
  @SerializedName("countries")
  private List<String> countries = null;

  /**
   * Timestamps such as this one are stored as the raw text received; no parsing or format check
   * happens here, so a malformed value passes through unchanged until some caller parses it.
   */
  @SerializedName("createdOn")
  private String createdOn = null;

  @SerializedName("creatorName")
  private String creatorName = null;

  @SerializedName("creatorUuid")
  private String creatorUuid = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Holds a nested object of another class; equals, hashCode and toString in this class call into
   * that class's own methods for this field.
   */
  @SerializedName("descriptions")
  private TacxBackendWorkoutApiHttpClientsDescriptions descriptions = null;

  @SerializedName("difficulty")
  private String difficulty = null;

  @SerializedName("distance")
  private String distance = null;

  @SerializedName("end")
  private String end = null;

  @SerializedName("favorite")
  private String favorite = null;

  @SerializedName("favoritedOn")
  private String favoritedOn = null;

  @SerializedName("fullCourse")
  private String fullCourse = null;

  /**
   * Nests another instance of this same class. Because equals, hashCode and toString recurse into
   * it, the chain of nested fullWorkout values must end in null; an instance reachable from itself
   * would recurse without end.
   */
  @SerializedName("fullWorkout")
  private TacxBackendWorkoutApiHttpClientsWorkoutDTO fullWorkout = null;

  @SerializedName("graphUrl")
  private String graphUrl = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("indicatorType")
  private String indicatorType = null;

  @SerializedName("initialCourseUuid")
  private String initialCourseUuid = null;

  @SerializedName("intensityFactor")
  private String intensityFactor = null;

  /**
   * The two system flags are Strings, so a JSON true arrives as the text "true" and converting it
   * to a boolean is left to the caller.
   */
  @SerializedName("isSystemTraining")
  private String isSystemTraining = null;

  @SerializedName("isSystemWorkout")
  private String isSystemWorkout = null;

  @SerializedName("maxAltitude")
  private String maxAltitude = null;

  @SerializedName("maxSegmentValue")
  private String maxSegmentValue = null;

  @SerializedName("minAltitude")
  private String minAltitude = null;

  @SerializedName("minSegmentValue")
  private String minSegmentValue = null;

  @SerializedName("motionType")
  private String motionType = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("names")
  private TacxBackendWorkoutApiHttpClientsNames names = null;

  @SerializedName("normalPower")
  private String normalPower = null;

  @SerializedName("pointOfInterests")
  private List<String> pointOfInterests = null;

  @SerializedName("publishedOn")
  private String publishedOn = null;

  @SerializedName("relativeEnd")
  private String relativeEnd = null;

  @SerializedName("relativeStart")
  private String relativeStart = null;

  @SerializedName("segmentType")
  private String segmentType = null;

  /**
   * Values are boxed Doubles and may be null. When the map is created by putSizeForQualityItem it
   * is a HashMap, so its iteration order, and with it the order printed by toString, is not fixed.
   */
  @SerializedName("sizeForQuality")
  private Map<String, Double> sizeForQuality = null;

  @SerializedName("start")
  private String start = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("stravaInputId")
  private String stravaInputId = null;

  @SerializedName("stressScore")
  private String stressScore = null;

  @SerializedName("tags")
  private List<String> tags = null;

  @SerializedName("totalLength")
  private String totalLength = null;

  @SerializedName("trainingType")
  private String trainingType = null;

  @SerializedName("trainingUuid")
  private String trainingUuid = null;

  @SerializedName("uuid")
  private String uuid = null;

  /**
   * Elements are objects of another class; list equality here compares them in order using that
   * class's equals.
   */
  @SerializedName("videoProvider")
  private List<TacxBackendWorkoutApiHttpClientsVideoProvider> videoProvider = null;

  @SerializedName("videoQualities")
  private List<String> videoQualities = null;

  @SerializedName("videoVersion")
  private String videoVersion = null;

  /**
   * Stores the value and returns this, so several fields can be set in one expression, for example
   * new instance .name("a").distance("10") leaves name "a" and distance "10" and every other field
   * null.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO activityCount(String activityCount) {
    this.activityCount = activityCount;
    return this;
  }

   /**
   * Get activityCount
   * @return activityCount
  **/
  @Schema(description = "")
  public String getActivityCount() {
    // Returns the stored value as is, which is null when nothing was set or the JSON lacked the
    // key.
    return activityCount;
  }

  /**
   * Does the same assignment as the fluent method above but returns nothing, for code that expects
   * bean-style setters.
   */
  public void setActivityCount(String activityCount) {
    this.activityCount = activityCount;
  }

  /**
   * Keeps the caller's list object itself, not a copy, so later changes the caller makes to that
   * list show up in this instance and in its equals and hashCode results.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO allowedSubscriptions(List<String> allowedSubscriptions) {
    this.allowedSubscriptions = allowedSubscriptions;
    return this;
  }

  /**
   * Appends one entry, creating the list on first use. Tracing from a fresh instance:
   * addAllowedSubscriptionsItem("a") creates an empty ArrayList and adds "a"; a second call with
   * "b" adds to the same list, giving [a, b]. Null and duplicate entries are accepted.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO addAllowedSubscriptionsItem(String allowedSubscriptionsItem) {
    // Without this check the first add on a fresh instance would throw NullPointerException, since
    // every list field starts null.
    if (this.allowedSubscriptions == null) {
      this.allowedSubscriptions = new ArrayList<String>();
    }
    // If the list was supplied through the fluent method or setter and that list is unmodifiable,
    // this add throws UnsupportedOperationException; only a list created by the check above is
    // known to be an ArrayList.
    this.allowedSubscriptions.add(allowedSubscriptionsItem);
    return this;
  }

   /**
   * Get allowedSubscriptions
   * @return allowedSubscriptions
  **/
  @Schema(description = "")
  public List<String> getAllowedSubscriptions() {
    // Returns the live list, not a copy, so changes made through the returned reference alter this
    // instance.
    return allowedSubscriptions;
  }

  public void setAllowedSubscriptions(List<String> allowedSubscriptions) {
    this.allowedSubscriptions = allowedSubscriptions;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO avgSegmentValue(String avgSegmentValue) {
    this.avgSegmentValue = avgSegmentValue;
    return this;
  }

   /**
   * Get avgSegmentValue
   * @return avgSegmentValue
  **/
  @Schema(description = "")
  public String getAvgSegmentValue() {
    return avgSegmentValue;
  }

  public void setAvgSegmentValue(String avgSegmentValue) {
    this.avgSegmentValue = avgSegmentValue;
  }

  /**
   * Category is free text here; no set of allowed values is enforced, so any string, including
   * null, is stored.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO category(String category) {
    this.category = category;
    return this;
  }

   /**
   * Get category
   * @return category
  **/
  @Schema(description = "")
  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO climbingDistance(String climbingDistance) {
    this.climbingDistance = climbingDistance;
    return this;
  }

   /**
   * Get climbingDistance
   * @return climbingDistance
  **/
  @Schema(description = "")
  public String getClimbingDistance() {
    return climbingDistance;
  }

  public void setClimbingDistance(String climbingDistance) {
    this.climbingDistance = climbingDistance;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO climbingHeight(String climbingHeight) {
    this.climbingHeight = climbingHeight;
    return this;
  }

   /**
   * Get climbingHeight
   * @return climbingHeight
  **/
  @Schema(description = "")
  public String getClimbingHeight() {
    return climbingHeight;
  }

  public void setClimbingHeight(String climbingHeight) {
    this.climbingHeight = climbingHeight;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO cotacolPoints(String cotacolPoints) {
    this.cotacolPoints = cotacolPoints;
    return this;
  }

   /**
   * Get cotacolPoints
   * @return cotacolPoints
  **/
  @Schema(description = "")
  public String getCotacolPoints() {
    return cotacolPoints;
  }

  public void setCotacolPoints(String cotacolPoints) {
    this.cotacolPoints = cotacolPoints;
  }

  /**
   * Replaces the whole list, discarding any entries added earlier with addCountriesItem.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO countries(List<String> countries) {
    this.countries = countries;
    return this;
  }

  /**
   * Same lazy-creation pattern as addAllowedSubscriptionsItem: the first call creates an ArrayList
   * and later calls append to it in call order.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO addCountriesItem(String countriesItem) {
    if (this.countries == null) {
      this.countries = new ArrayList<String>();
    }
    this.countries.add(countriesItem);
    return this;
  }

   /**
   * Get countries
   * @return countries
  **/
  @Schema(description = "")
  public List<String> getCountries() {
    return countries;
  }

  public void setCountries(List<String> countries) {
    this.countries = countries;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO createdOn(String createdOn) {
    this.createdOn = createdOn;
    return this;
  }

   /**
   * Get createdOn
   * @return createdOn
  **/
  @Schema(description = "")
  public String getCreatedOn() {
    return createdOn;
  }

  public void setCreatedOn(String createdOn) {
    this.createdOn = createdOn;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO creatorName(String creatorName) {
    this.creatorName = creatorName;
    return this;
  }

   /**
   * Get creatorName
   * @return creatorName
  **/
  @Schema(description = "")
  public String getCreatorName() {
    return creatorName;
  }

  public void setCreatorName(String creatorName) {
    this.creatorName = creatorName;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO creatorUuid(String creatorUuid) {
    this.creatorUuid = creatorUuid;
    return this;
  }

   /**
   * Get creatorUuid
   * @return creatorUuid
  **/
  @Schema(description = "")
  public String getCreatorUuid() {
    return creatorUuid;
  }

  public void setCreatorUuid(String creatorUuid) {
    this.creatorUuid = creatorUuid;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Stores the given object by reference, so changes made to it afterwards are visible through
   * this instance.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO descriptions(TacxBackendWorkoutApiHttpClientsDescriptions descriptions) {
    this.descriptions = descriptions;
    return this;
  }

   /**
   * Get descriptions
   * @return descriptions
  **/
  @Schema(description = "")
  public TacxBackendWorkoutApiHttpClientsDescriptions getDescriptions() {
    return descriptions;
  }

  public void setDescriptions(TacxBackendWorkoutApiHttpClientsDescriptions descriptions) {
    this.descriptions = descriptions;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO difficulty(String difficulty) {
    this.difficulty = difficulty;
    return this;
  }

   /**
   * Get difficulty
   * @return difficulty
  **/
  @Schema(description = "")
  public String getDifficulty() {
    return difficulty;
  }

  public void setDifficulty(String difficulty) {
    this.difficulty = difficulty;
  }

  /**
   * Distance is kept as a String, so a value like "12.5" must be parsed by the caller, and a value
   * that is not numeric is still accepted here.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO distance(String distance) {
    this.distance = distance;
    return this;
  }

   /**
   * Get distance
   * @return distance
  **/
  @Schema(description = "")
  public String getDistance() {
    return distance;
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO end(String end) {
    this.end = end;
    return this;
  }

   /**
   * Get end
   * @return end
  **/
  @Schema(description = "")
  public String getEnd() {
    return end;
  }

  public void setEnd(String end) {
    this.end = end;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO favorite(String favorite) {
    this.favorite = favorite;
    return this;
  }

   /**
   * Get favorite
   * @return favorite
  **/
  @Schema(description = "")
  public String getFavorite() {
    return favorite;
  }

  public void setFavorite(String favorite) {
    this.favorite = favorite;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO favoritedOn(String favoritedOn) {
    this.favoritedOn = favoritedOn;
    return this;
  }

   /**
   * Get favoritedOn
   * @return favoritedOn
  **/
  @Schema(description = "")
  public String getFavoritedOn() {
    return favoritedOn;
  }

  public void setFavoritedOn(String favoritedOn) {
    this.favoritedOn = favoritedOn;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO fullCourse(String fullCourse) {
    this.fullCourse = fullCourse;
    return this;
  }

   /**
   * Get fullCourse
   * @return fullCourse
  **/
  @Schema(description = "")
  public String getFullCourse() {
    return fullCourse;
  }

  public void setFullCourse(String fullCourse) {
    this.fullCourse = fullCourse;
  }

  /**
   * Passing this instance, or one that already contains this instance, would create the cycle that
   * makes equals, hashCode and toString recurse without end.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO fullWorkout(TacxBackendWorkoutApiHttpClientsWorkoutDTO fullWorkout) {
    this.fullWorkout = fullWorkout;
    return this;
  }

   /**
   * Get fullWorkout
   * @return fullWorkout
  **/
  @Schema(description = "")
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO getFullWorkout() {
    return fullWorkout;
  }

  /**
   * Setting null removes the nested workout; toString then prints the word null for it.
   */
  public void setFullWorkout(TacxBackendWorkoutApiHttpClientsWorkoutDTO fullWorkout) {
    this.fullWorkout = fullWorkout;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO graphUrl(String graphUrl) {
    this.graphUrl = graphUrl;
    return this;
  }

   /**
   * Get graphUrl
   * @return graphUrl
  **/
  @Schema(description = "")
  public String getGraphUrl() {
    return graphUrl;
  }

  public void setGraphUrl(String graphUrl) {
    this.graphUrl = graphUrl;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

   /**
   * Get imageUrl
   * @return imageUrl
  **/
  @Schema(description = "")
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO indicatorType(String indicatorType) {
    this.indicatorType = indicatorType;
    return this;
  }

   /**
   * Get indicatorType
   * @return indicatorType
  **/
  @Schema(description = "")
  public String getIndicatorType() {
    return indicatorType;
  }

  public void setIndicatorType(String indicatorType) {
    this.indicatorType = indicatorType;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO initialCourseUuid(String initialCourseUuid) {
    this.initialCourseUuid = initialCourseUuid;
    return this;
  }

   /**
   * Get initialCourseUuid
   * @return initialCourseUuid
  **/
  @Schema(description = "")
  public String getInitialCourseUuid() {
    return initialCourseUuid;
  }

  public void setInitialCourseUuid(String initialCourseUuid) {
    this.initialCourseUuid = initialCourseUuid;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO intensityFactor(String intensityFactor) {
    this.intensityFactor = intensityFactor;
    return this;
  }

   /**
   * Get intensityFactor
   * @return intensityFactor
  **/
  @Schema(description = "")
  public String getIntensityFactor() {
    return intensityFactor;
  }

  public void setIntensityFactor(String intensityFactor) {
    this.intensityFactor = intensityFactor;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO isSystemTraining(String isSystemTraining) {
    this.isSystemTraining = isSystemTraining;
    return this;
  }

   /**
   * Get isSystemTraining
   * @return isSystemTraining
  **/
  @Schema(description = "")
  public String getIsSystemTraining() {
    return isSystemTraining;
  }

  public void setIsSystemTraining(String isSystemTraining) {
    this.isSystemTraining = isSystemTraining;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO isSystemWorkout(String isSystemWorkout) {
    this.isSystemWorkout = isSystemWorkout;
    return this;
  }

   /**
   * Get isSystemWorkout
   * @return isSystemWorkout
  **/
  @Schema(description = "")
  public String getIsSystemWorkout() {
    return isSystemWorkout;
  }

  public void setIsSystemWorkout(String isSystemWorkout) {
    this.isSystemWorkout = isSystemWorkout;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO maxAltitude(String maxAltitude) {
    this.maxAltitude = maxAltitude;
    return this;
  }

   /**
   * Get maxAltitude
   * @return maxAltitude
  **/
  @Schema(description = "")
  public String getMaxAltitude() {
    return maxAltitude;
  }

  public void setMaxAltitude(String maxAltitude) {
    this.maxAltitude = maxAltitude;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO maxSegmentValue(String maxSegmentValue) {
    this.maxSegmentValue = maxSegmentValue;
    return this;
  }

   /**
   * Get maxSegmentValue
   * @return maxSegmentValue
  **/
  @Schema(description = "")
  public String getMaxSegmentValue() {
    return maxSegmentValue;
  }

  public void setMaxSegmentValue(String maxSegmentValue) {
    this.maxSegmentValue = maxSegmentValue;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO minAltitude(String minAltitude) {
    this.minAltitude = minAltitude;
    return this;
  }

   /**
   * Get minAltitude
   * @return minAltitude
  **/
  @Schema(description = "")
  public String getMinAltitude() {
    return minAltitude;
  }

  public void setMinAltitude(String minAltitude) {
    this.minAltitude = minAltitude;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO minSegmentValue(String minSegmentValue) {
    this.minSegmentValue = minSegmentValue;
    return this;
  }

   /**
   * Get minSegmentValue
   * @return minSegmentValue
  **/
  @Schema(description = "")
  public String getMinSegmentValue() {
    return minSegmentValue;
  }

  public void setMinSegmentValue(String minSegmentValue) {
    this.minSegmentValue = minSegmentValue;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO motionType(String motionType) {
    this.motionType = motionType;
    return this;
  }

   /**
   * Get motionType
   * @return motionType
  **/
  @Schema(description = "")
  public String getMotionType() {
    return motionType;
  }

  public void setMotionType(String motionType) {
    this.motionType = motionType;
  }

  /**
   * Holds a single name as a String, separate from the nested names object set through names(...);
   * nothing keeps the two in agreement.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the nested object by reference, without copying it.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO names(TacxBackendWorkoutApiHttpClientsNames names) {
    this.names = names;
    return this;
  }

   /**
   * Get names
   * @return names
  **/
  @Schema(description = "")
  public TacxBackendWorkoutApiHttpClientsNames getNames() {
    return names;
  }

  public void setNames(TacxBackendWorkoutApiHttpClientsNames names) {
    this.names = names;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO normalPower(String normalPower) {
    this.normalPower = normalPower;
    return this;
  }

   /**
   * Get normalPower
   * @return normalPower
  **/
  @Schema(description = "")
  public String getNormalPower() {
    return normalPower;
  }

  public void setNormalPower(String normalPower) {
    this.normalPower = normalPower;
  }

  /**
   * Replaces the whole list; entries added before through addPointOfInterestsItem are dropped
   * along with the old list.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO pointOfInterests(List<String> pointOfInterests) {
    this.pointOfInterests = pointOfInterests;
    return this;
  }

  /**
   * Creates the list on first use and then appends, so calling it twice with the same value keeps
   * both copies.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO addPointOfInterestsItem(String pointOfInterestsItem) {
    if (this.pointOfInterests == null) {
      this.pointOfInterests = new ArrayList<String>();
    }
    this.pointOfInterests.add(pointOfInterestsItem);
    return this;
  }

   /**
   * Get pointOfInterests
   * @return pointOfInterests
  **/
  @Schema(description = "")
  public List<String> getPointOfInterests() {
    return pointOfInterests;
  }

  public void setPointOfInterests(List<String> pointOfInterests) {
    this.pointOfInterests = pointOfInterests;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO publishedOn(String publishedOn) {
    this.publishedOn = publishedOn;
    return this;
  }

   /**
   * Get publishedOn
   * @return publishedOn
  **/
  @Schema(description = "")
  public String getPublishedOn() {
    return publishedOn;
  }

  public void setPublishedOn(String publishedOn) {
    this.publishedOn = publishedOn;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO relativeEnd(String relativeEnd) {
    this.relativeEnd = relativeEnd;
    return this;
  }

   /**
   * Get relativeEnd
   * @return relativeEnd
  **/
  @Schema(description = "")
  public String getRelativeEnd() {
    return relativeEnd;
  }

  public void setRelativeEnd(String relativeEnd) {
    this.relativeEnd = relativeEnd;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO relativeStart(String relativeStart) {
    this.relativeStart = relativeStart;
    return this;
  }

   /**
   * Get relativeStart
   * @return relativeStart
  **/
  @Schema(description = "")
  public String getRelativeStart() {
    return relativeStart;
  }

  public void setRelativeStart(String relativeStart) {
    this.relativeStart = relativeStart;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO segmentType(String segmentType) {
    this.segmentType = segmentType;
    return this;
  }

   /**
   * Get segmentType
   * @return segmentType
  **/
  @Schema(description = "")
  public String getSegmentType() {
    return segmentType;
  }

  public void setSegmentType(String segmentType) {
    this.segmentType = segmentType;
  }

  /**
   * Keeps the caller's map object, so the map passed in is the one that putSizeForQualityItem
   * later modifies.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO sizeForQuality(Map<String, Double> sizeForQuality) {
    this.sizeForQuality = sizeForQuality;
    return this;
  }

  /**
   * Adds or replaces one entry, creating a HashMap on first use. Tracing:
   * putSizeForQualityItem("k", 1.0) on a fresh instance yields {k=1.0}; a second call with "k" and
   * 2.0 replaces the value, leaving one entry {k=2.0}.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO putSizeForQualityItem(String key, Double sizeForQualityItem) {
    // Needed because the field starts null; without it the first put would throw
    // NullPointerException.
    if (this.sizeForQuality == null) {
      this.sizeForQuality = new HashMap<String, Double>();
    }
    // HashMap accepts a null key and null values; if the map was supplied from outside and is
    // unmodifiable, this put throws UnsupportedOperationException.
    this.sizeForQuality.put(key, sizeForQualityItem);
    return this;
  }

   /**
   * Get sizeForQuality
   * @return sizeForQuality
  **/
  @Schema(description = "")
  public Map<String, Double> getSizeForQuality() {
    // Returns the live map, so changes through the returned reference alter this instance and its
    // hash code.
    return sizeForQuality;
  }

  public void setSizeForQuality(Map<String, Double> sizeForQuality) {
    this.sizeForQuality = sizeForQuality;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO start(String start) {
    this.start = start;
    return this;
  }

   /**
   * Get start
   * @return start
  **/
  @Schema(description = "")
  public String getStart() {
    return start;
  }

  public void setStart(String start) {
    this.start = start;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO stravaInputId(String stravaInputId) {
    this.stravaInputId = stravaInputId;
    return this;
  }

   /**
   * Get stravaInputId
   * @return stravaInputId
  **/
  @Schema(description = "")
  public String getStravaInputId() {
    return stravaInputId;
  }

  public void setStravaInputId(String stravaInputId) {
    this.stravaInputId = stravaInputId;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO stressScore(String stressScore) {
    this.stressScore = stressScore;
    return this;
  }

   /**
   * Get stressScore
   * @return stressScore
  **/
  @Schema(description = "")
  public String getStressScore() {
    return stressScore;
  }

  public void setStressScore(String stressScore) {
    this.stressScore = stressScore;
  }

  /**
   * Replaces the whole list with the caller's object rather than merging into the existing one.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO tags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Lazily creates the tag list, then appends; order of calls is the order of the tags.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO addTagsItem(String tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<String>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  @Schema(description = "")
  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO totalLength(String totalLength) {
    this.totalLength = totalLength;
    return this;
  }

   /**
   * Get totalLength
   * @return totalLength
  **/
  @Schema(description = "")
  public String getTotalLength() {
    return totalLength;
  }

  public void setTotalLength(String totalLength) {
    this.totalLength = totalLength;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO trainingType(String trainingType) {
    this.trainingType = trainingType;
    return this;
  }

   /**
   * Get trainingType
   * @return trainingType
  **/
  @Schema(description = "")
  public String getTrainingType() {
    return trainingType;
  }

  public void setTrainingType(String trainingType) {
    this.trainingType = trainingType;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO trainingUuid(String trainingUuid) {
    this.trainingUuid = trainingUuid;
    return this;
  }

   /**
   * Get trainingUuid
   * @return trainingUuid
  **/
  @Schema(description = "")
  public String getTrainingUuid() {
    return trainingUuid;
  }

  public void setTrainingUuid(String trainingUuid) {
    this.trainingUuid = trainingUuid;
  }

  /**
   * Stored as plain text; no check is made that the value is a well-formed identifier.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Keeps the caller's list by reference, so later changes to that list are visible here.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO videoProvider(List<TacxBackendWorkoutApiHttpClientsVideoProvider> videoProvider) {
    this.videoProvider = videoProvider;
    return this;
  }

  /**
   * First call creates the list, later calls append; elements are stored by reference, not copied.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO addVideoProviderItem(TacxBackendWorkoutApiHttpClientsVideoProvider videoProviderItem) {
    if (this.videoProvider == null) {
      this.videoProvider = new ArrayList<TacxBackendWorkoutApiHttpClientsVideoProvider>();
    }
    this.videoProvider.add(videoProviderItem);
    return this;
  }

   /**
   * Get videoProvider
   * @return videoProvider
  **/
  @Schema(description = "")
  public List<TacxBackendWorkoutApiHttpClientsVideoProvider> getVideoProvider() {
    return videoProvider;
  }

  public void setVideoProvider(List<TacxBackendWorkoutApiHttpClientsVideoProvider> videoProvider) {
    this.videoProvider = videoProvider;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO videoQualities(List<String> videoQualities) {
    this.videoQualities = videoQualities;
    return this;
  }

  /**
   * Same lazy list creation as the other add helpers; duplicates and null entries are kept.
   */
  public TacxBackendWorkoutApiHttpClientsWorkoutDTO addVideoQualitiesItem(String videoQualitiesItem) {
    if (this.videoQualities == null) {
      this.videoQualities = new ArrayList<String>();
    }
    this.videoQualities.add(videoQualitiesItem);
    return this;
  }

   /**
   * Get videoQualities
   * @return videoQualities
  **/
  @Schema(description = "")
  public List<String> getVideoQualities() {
    return videoQualities;
  }

  public void setVideoQualities(List<String> videoQualities) {
    this.videoQualities = videoQualities;
  }

  public TacxBackendWorkoutApiHttpClientsWorkoutDTO videoVersion(String videoVersion) {
    this.videoVersion = videoVersion;
    return this;
  }

   /**
   * Get videoVersion
   * @return videoVersion
  **/
  @Schema(description = "")
  public String getVideoVersion() {
    return videoVersion;
  }

  public void setVideoVersion(String videoVersion) {
    this.videoVersion = videoVersion;
  }


  /**
   * Two instances are equal when every field, including nested objects and collections, is equal
   * by Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-circuit: the same reference is equal without comparing any field.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe only because the class check above already rejected any other type.
    TacxBackendWorkoutApiHttpClientsWorkoutDTO tacxBackendWorkoutApiHttpClientsWorkoutDTO = (TacxBackendWorkoutApiHttpClientsWorkoutDTO) o;
    // Objects.equals treats two nulls as equal and null against a value as unequal. Lists compare
    // entry by entry in order, so [a, b] and [b, a] differ; maps compare by content regardless of
    // order. The && chain stops at the first field that differs.
    return Objects.equals(this.activityCount, tacxBackendWorkoutApiHttpClientsWorkoutDTO.activityCount) &&
        Objects.equals(this.allowedSubscriptions, tacxBackendWorkoutApiHttpClientsWorkoutDTO.allowedSubscriptions) &&
        Objects.equals(this.avgSegmentValue, tacxBackendWorkoutApiHttpClientsWorkoutDTO.avgSegmentValue) &&
        Objects.equals(this.category, tacxBackendWorkoutApiHttpClientsWorkoutDTO.category) &&
        Objects.equals(this.climbingDistance, tacxBackendWorkoutApiHttpClientsWorkoutDTO.climbingDistance) &&
        Objects.equals(this.climbingHeight, tacxBackendWorkoutApiHttpClientsWorkoutDTO.climbingHeight) &&
        Objects.equals(this.cotacolPoints, tacxBackendWorkoutApiHttpClientsWorkoutDTO.cotacolPoints) &&
        Objects.equals(this.countries, tacxBackendWorkoutApiHttpClientsWorkoutDTO.countries) &&
        Objects.equals(this.createdOn, tacxBackendWorkoutApiHttpClientsWorkoutDTO.createdOn) &&
        Objects.equals(this.creatorName, tacxBackendWorkoutApiHttpClientsWorkoutDTO.creatorName) &&
        Objects.equals(this.creatorUuid, tacxBackendWorkoutApiHttpClientsWorkoutDTO.creatorUuid) &&
        Objects.equals(this.description, tacxBackendWorkoutApiHttpClientsWorkoutDTO.description) &&
        Objects.equals(this.descriptions, tacxBackendWorkoutApiHttpClientsWorkoutDTO.descriptions) &&
        Objects.equals(this.difficulty, tacxBackendWorkoutApiHttpClientsWorkoutDTO.difficulty) &&
        Objects.equals(this.distance, tacxBackendWorkoutApiHttpClientsWorkoutDTO.distance) &&
        Objects.equals(this.end, tacxBackendWorkoutApiHttpClientsWorkoutDTO.end) &&
        Objects.equals(this.favorite, tacxBackendWorkoutApiHttpClientsWorkoutDTO.favorite) &&
        Objects.equals(this.favoritedOn, tacxBackendWorkoutApiHttpClientsWorkoutDTO.favoritedOn) &&
        Objects.equals(this.fullCourse, tacxBackendWorkoutApiHttpClientsWorkoutDTO.fullCourse) &&
        Objects.equals(this.fullWorkout, tacxBackendWorkoutApiHttpClientsWorkoutDTO.fullWorkout) &&
        Objects.equals(this.graphUrl, tacxBackendWorkoutApiHttpClientsWorkoutDTO.graphUrl) &&
        Objects.equals(this.imageUrl, tacxBackendWorkoutApiHttpClientsWorkoutDTO.imageUrl) &&
        Objects.equals(this.indicatorType, tacxBackendWorkoutApiHttpClientsWorkoutDTO.indicatorType) &&
        Objects.equals(this.initialCourseUuid, tacxBackendWorkoutApiHttpClientsWorkoutDTO.initialCourseUuid) &&
        Objects.equals(this.intensityFactor, tacxBackendWorkoutApiHttpClientsWorkoutDTO.intensityFactor) &&
        Objects.equals(this.isSystemTraining, tacxBackendWorkoutApiHttpClientsWorkoutDTO.isSystemTraining) &&
        Objects.equals(this.isSystemWorkout, tacxBackendWorkoutApiHttpClientsWorkoutDTO.isSystemWorkout) &&
        Objects.equals(this.maxAltitude, tacxBackendWorkoutApiHttpClientsWorkoutDTO.maxAltitude) &&
        Objects.equals(this.maxSegmentValue, tacxBackendWorkoutApiHttpClientsWorkoutDTO.maxSegmentValue) &&
        Objects.equals(this.minAltitude, tacxBackendWorkoutApiHttpClientsWorkoutDTO.minAltitude) &&
        Objects.equals(this.minSegmentValue, tacxBackendWorkoutApiHttpClientsWorkoutDTO.minSegmentValue) &&
        Objects.equals(this.motionType, tacxBackendWorkoutApiHttpClientsWorkoutDTO.motionType) &&
        Objects.equals(this.name, tacxBackendWorkoutApiHttpClientsWorkoutDTO.name) &&
        Objects.equals(this.names, tacxBackendWorkoutApiHttpClientsWorkoutDTO.names) &&
        Objects.equals(this.normalPower, tacxBackendWorkoutApiHttpClientsWorkoutDTO.normalPower) &&
        Objects.equals(this.pointOfInterests, tacxBackendWorkoutApiHttpClientsWorkoutDTO.pointOfInterests) &&
        Objects.equals(this.publishedOn, tacxBackendWorkoutApiHttpClientsWorkoutDTO.publishedOn) &&
        Objects.equals(this.relativeEnd, tacxBackendWorkoutApiHttpClientsWorkoutDTO.relativeEnd) &&
        Objects.equals(this.relativeStart, tacxBackendWorkoutApiHttpClientsWorkoutDTO.relativeStart) &&
        Objects.equals(this.segmentType, tacxBackendWorkoutApiHttpClientsWorkoutDTO.segmentType) &&
        Objects.equals(this.sizeForQuality, tacxBackendWorkoutApiHttpClientsWorkoutDTO.sizeForQuality) &&
        Objects.equals(this.start, tacxBackendWorkoutApiHttpClientsWorkoutDTO.start) &&
        Objects.equals(this.status, tacxBackendWorkoutApiHttpClientsWorkoutDTO.status) &&
        Objects.equals(this.stravaInputId, tacxBackendWorkoutApiHttpClientsWorkoutDTO.stravaInputId) &&
        Objects.equals(this.stressScore, tacxBackendWorkoutApiHttpClientsWorkoutDTO.stressScore) &&
        Objects.equals(this.tags, tacxBackendWorkoutApiHttpClientsWorkoutDTO.tags) &&
        Objects.equals(this.totalLength, tacxBackendWorkoutApiHttpClientsWorkoutDTO.totalLength) &&
        Objects.equals(this.trainingType, tacxBackendWorkoutApiHttpClientsWorkoutDTO.trainingType) &&
        Objects.equals(this.trainingUuid, tacxBackendWorkoutApiHttpClientsWorkoutDTO.trainingUuid) &&
        Objects.equals(this.uuid, tacxBackendWorkoutApiHttpClientsWorkoutDTO.uuid) &&
        Objects.equals(this.videoProvider, tacxBackendWorkoutApiHttpClientsWorkoutDTO.videoProvider) &&
        Objects.equals(this.videoQualities, tacxBackendWorkoutApiHttpClientsWorkoutDTO.videoQualities) &&
        Objects.equals(this.videoVersion, tacxBackendWorkoutApiHttpClientsWorkoutDTO.videoVersion);
  }

  /**
   * Built from the same fields as equals, so two equal instances always produce the same hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the field hashes in this order; because the value changes whenever any
    // field changes, an instance must not be modified while it is a key in a HashMap or an element
    // of a HashSet.
    return Objects.hash(activityCount, allowedSubscriptions, avgSegmentValue, category, climbingDistance, climbingHeight, cotacolPoints, countries, createdOn, creatorName, creatorUuid, description, descriptions, difficulty, distance, end, favorite, favoritedOn, fullCourse, fullWorkout, graphUrl, imageUrl, indicatorType, initialCourseUuid, intensityFactor, isSystemTraining, isSystemWorkout, maxAltitude, maxSegmentValue, minAltitude, minSegmentValue, motionType, name, names, normalPower, pointOfInterests, publishedOn, relativeEnd, relativeStart, segmentType, sizeForQuality, start, status, stravaInputId, stressScore, tags, totalLength, trainingType, trainingUuid, uuid, videoProvider, videoQualities, videoVersion);
  }


  /**
   * Produces a multi-line text with one field per line, intended for logging and debugging, not
   * for parsing.
   */
  @Override
  public String toString() {
    // A single StringBuilder collects every line, so the text is built in one pass.
    StringBuilder sb = new StringBuilder();
    // The header names this class explicitly, so the printed text does not change for a subclass.
    sb.append("class TacxBackendWorkoutApiHttpClientsWorkoutDTO {\n");
    
    // Each field is printed through toIndentedString so that a null prints as the word null and
    // multi-line values stay indented under their label.
    sb.append("    activityCount: ").append(toIndentedString(activityCount)).append("\n");
    sb.append("    allowedSubscriptions: ").append(toIndentedString(allowedSubscriptions)).append("\n");
    sb.append("    avgSegmentValue: ").append(toIndentedString(avgSegmentValue)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    climbingDistance: ").append(toIndentedString(climbingDistance)).append("\n");
    sb.append("    climbingHeight: ").append(toIndentedString(climbingHeight)).append("\n");
    sb.append("    cotacolPoints: ").append(toIndentedString(cotacolPoints)).append("\n");
    sb.append("    countries: ").append(toIndentedString(countries)).append("\n");
    sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
    sb.append("    creatorName: ").append(toIndentedString(creatorName)).append("\n");
    sb.append("    creatorUuid: ").append(toIndentedString(creatorUuid)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    descriptions: ").append(toIndentedString(descriptions)).append("\n");
    sb.append("    difficulty: ").append(toIndentedString(difficulty)).append("\n");
    sb.append("    distance: ").append(toIndentedString(distance)).append("\n");
    sb.append("    end: ").append(toIndentedString(end)).append("\n");
    sb.append("    favorite: ").append(toIndentedString(favorite)).append("\n");
    sb.append("    favoritedOn: ").append(toIndentedString(favoritedOn)).append("\n");
    sb.append("    fullCourse: ").append(toIndentedString(fullCourse)).append("\n");
    // Prints the nested workout by calling its own toString, so every level of nesting adds four
    // more spaces of indentation to its lines.
    sb.append("    fullWorkout: ").append(toIndentedString(fullWorkout)).append("\n");
    sb.append("    graphUrl: ").append(toIndentedString(graphUrl)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    indicatorType: ").append(toIndentedString(indicatorType)).append("\n");
    sb.append("    initialCourseUuid: ").append(toIndentedString(initialCourseUuid)).append("\n");
    sb.append("    intensityFactor: ").append(toIndentedString(intensityFactor)).append("\n");
    sb.append("    isSystemTraining: ").append(toIndentedString(isSystemTraining)).append("\n");
    sb.append("    isSystemWorkout: ").append(toIndentedString(isSystemWorkout)).append("\n");
    sb.append("    maxAltitude: ").append(toIndentedString(maxAltitude)).append("\n");
    sb.append("    maxSegmentValue: ").append(toIndentedString(maxSegmentValue)).append("\n");
    sb.append("    minAltitude: ").append(toIndentedString(minAltitude)).append("\n");
    sb.append("    minSegmentValue: ").append(toIndentedString(minSegmentValue)).append("\n");
    sb.append("    motionType: ").append(toIndentedString(motionType)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    names: ").append(toIndentedString(names)).append("\n");
    sb.append("    normalPower: ").append(toIndentedString(normalPower)).append("\n");
    sb.append("    pointOfInterests: ").append(toIndentedString(pointOfInterests)).append("\n");
    sb.append("    publishedOn: ").append(toIndentedString(publishedOn)).append("\n");
    sb.append("    relativeEnd: ").append(toIndentedString(relativeEnd)).append("\n");
    sb.append("    relativeStart: ").append(toIndentedString(relativeStart)).append("\n");
    sb.append("    segmentType: ").append(toIndentedString(segmentType)).append("\n");
    sb.append("    sizeForQuality: ").append(toIndentedString(sizeForQuality)).append("\n");
    sb.append("    start: ").append(toIndentedString(start)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    stravaInputId: ").append(toIndentedString(stravaInputId)).append("\n");
    sb.append("    stressScore: ").append(toIndentedString(stressScore)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    totalLength: ").append(toIndentedString(totalLength)).append("\n");
    sb.append("    trainingType: ").append(toIndentedString(trainingType)).append("\n");
    sb.append("    trainingUuid: ").append(toIndentedString(trainingUuid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    videoProvider: ").append(toIndentedString(videoProvider)).append("\n");
    sb.append("    videoQualities: ").append(toIndentedString(videoQualities)).append("\n");
    sb.append("    videoVersion: ").append(toIndentedString(videoVersion)).append("\n");
    // The closing brace goes on its own line with no trailing newline, so an enclosing
    // toIndentedString call indents it to line up with the nested field label.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Handles null explicitly because calling toString on null would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, leaving the first line alone. Tracing a nested value
    // whose text is "class X {\n    a: 1\n}": it becomes "class X {\n        a: 1\n    }", so the
    // inner field sits eight spaces in and the closing brace four. String fields that contain
    // newlines are indented the same way.
    return o.toString().replace("\n", "\n    ");
  }

}
