package com.appspot.tacx_cloud.file.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;
import java.util.Map;

/**
 * Model definition for Metadata.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Metadata extends GenericJson {

  @Key
  private List<String> allowedSubscriptions;

  @Key
  private String altFilterWindow;

  @Key
  private String assetName;

  @Key
  private String basedOnCourse;

  @Key
  private String basedOnTraining;

  @Key
  private String clientIdentifier;

  @Key
  private List<String> countries;

  /**
   * Parsed into its own model type. If the key is absent this stays null, not an empty
   * Descriptions, so check it before reading nested values.
   */
  @Key
  private Descriptions descriptions;

  @Key
  private String forCourse;

  @Key
  private String forInitialCourse;

  @Key
  private String forTraining;

  @Key
  private String generateCourseFromTraining;

  @Key
  private String generatesCourse;

  @Key
  private String generatesTraining;

  @Key
  private String imageUrl;

  @Key
  private String inAppPurchase;

  @Key
  private String indicatorWindow;

  @Key
  private String locatorId;

  @Key
  private String motionType;

  /**
   * Stays null when the names object is absent, so callers must check before reading any entry.
   */
  @Key
  private Names names;

  @Key
  private String nonStandardFormat;

  @Key
  private String originSourceUuid;

  /**
   * Held as plain text with no date parsing, so any format checks fall to whoever reads it.
   */
  @Key
  private String publishedOn;

  /**
   * JSON numbers in this object become Double values under the string keys the server sends. An
   * absent object leaves the map null rather than empty.
   */
  @Key
  private Map<String, Double> sizeForQuality;

  @Key
  private String status;

  @Key
  private List<String> tags;

  @Key
  private String type;

  /**
   * Lists are stored as whole references and arrive in JSON order. Nothing here sorts them or
   * drops duplicates.
   */
  @Key
  private List<String> videoProvider;

  @Key
  private List<String> videoQualities;

  @Key
  private String videoUrl;

  @Key
  private String videoVersion;

  /**
   * @return value or {@code null} for none
   */
  public List<String> getAllowedSubscriptions() {
    // Returns the stored list itself, not a copy. Edits made through it change this object and
    // what it serializes next.
    return allowedSubscriptions;
  }

  /**
   * @param allowedSubscriptions allowedSubscriptions or {@code null} for none
   */
  public Metadata setAllowedSubscriptions(List<String> allowedSubscriptions) {
    // Keeps the caller's list reference. Setters return this so calls can be chained.
    this.allowedSubscriptions = allowedSubscriptions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAltFilterWindow() {
    return altFilterWindow;
  }

  /**
   * @param altFilterWindow altFilterWindow or {@code null} for none
   */
  public Metadata setAltFilterWindow(String altFilterWindow) {
    this.altFilterWindow = altFilterWindow;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAssetName() {
    return assetName;
  }

  /**
   * @param assetName assetName or {@code null} for none
   */
  public Metadata setAssetName(String assetName) {
    this.assetName = assetName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBasedOnCourse() {
    return basedOnCourse;
  }

  /**
   * @param basedOnCourse basedOnCourse or {@code null} for none
   */
  public Metadata setBasedOnCourse(String basedOnCourse) {
    this.basedOnCourse = basedOnCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBasedOnTraining() {
    return basedOnTraining;
  }

  /**
   * @param basedOnTraining basedOnTraining or {@code null} for none
   */
  public Metadata setBasedOnTraining(String basedOnTraining) {
    this.basedOnTraining = basedOnTraining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClientIdentifier() {
    return clientIdentifier;
  }

  /**
   * @param clientIdentifier clientIdentifier or {@code null} for none
   */
  public Metadata setClientIdentifier(String clientIdentifier) {
    this.clientIdentifier = clientIdentifier;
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
  public Metadata setCountries(List<String> countries) {
    this.countries = countries;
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
  public Metadata setDescriptions(Descriptions descriptions) {
    this.descriptions = descriptions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getForCourse() {
    return forCourse;
  }

  /**
   * @param forCourse forCourse or {@code null} for none
   */
  public Metadata setForCourse(String forCourse) {
    this.forCourse = forCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getForInitialCourse() {
    return forInitialCourse;
  }

  /**
   * @param forInitialCourse forInitialCourse or {@code null} for none
   */
  public Metadata setForInitialCourse(String forInitialCourse) {
    this.forInitialCourse = forInitialCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getForTraining() {
    return forTraining;
  }

  /**
   * @param forTraining forTraining or {@code null} for none
   */
  public Metadata setForTraining(String forTraining) {
    this.forTraining = forTraining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGenerateCourseFromTraining() {
    return generateCourseFromTraining;
  }

  /**
   * @param generateCourseFromTraining generateCourseFromTraining or {@code null} for none
   */
  public Metadata setGenerateCourseFromTraining(String generateCourseFromTraining) {
    this.generateCourseFromTraining = generateCourseFromTraining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGeneratesCourse() {
    return generatesCourse;
  }

  /**
   * @param generatesCourse generatesCourse or {@code null} for none
   */
  public Metadata setGeneratesCourse(String generatesCourse) {
    this.generatesCourse = generatesCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGeneratesTraining() {
    return generatesTraining;
  }

  /**
   * @param generatesTraining generatesTraining or {@code null} for none
   */
  public Metadata setGeneratesTraining(String generatesTraining) {
    this.generatesTraining = generatesTraining;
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
  public Metadata setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getInAppPurchase() {
    return inAppPurchase;
  }

  /**
   * @param inAppPurchase inAppPurchase or {@code null} for none
   */
  public Metadata setInAppPurchase(String inAppPurchase) {
    this.inAppPurchase = inAppPurchase;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIndicatorWindow() {
    return indicatorWindow;
  }

  /**
   * @param indicatorWindow indicatorWindow or {@code null} for none
   */
  public Metadata setIndicatorWindow(String indicatorWindow) {
    this.indicatorWindow = indicatorWindow;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLocatorId() {
    return locatorId;
  }

  /**
   * @param locatorId locatorId or {@code null} for none
   */
  public Metadata setLocatorId(String locatorId) {
    this.locatorId = locatorId;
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
  public Metadata setMotionType(String motionType) {
    this.motionType = motionType;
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
  public Metadata setNames(Names names) {
    this.names = names;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNonStandardFormat() {
    return nonStandardFormat;
  }

  /**
   * @param nonStandardFormat nonStandardFormat or {@code null} for none
   */
  public Metadata setNonStandardFormat(String nonStandardFormat) {
    this.nonStandardFormat = nonStandardFormat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOriginSourceUuid() {
    return originSourceUuid;
  }

  /**
   * @param originSourceUuid originSourceUuid or {@code null} for none
   */
  public Metadata setOriginSourceUuid(String originSourceUuid) {
    this.originSourceUuid = originSourceUuid;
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
  public Metadata setPublishedOn(String publishedOn) {
    this.publishedOn = publishedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Map<String, Double> getSizeForQuality() {
    return sizeForQuality;
  }

  /**
   * @param sizeForQuality sizeForQuality or {@code null} for none
   */
  public Metadata setSizeForQuality(Map<String, Double> sizeForQuality) {
    // Setting null leaves this key out when the object is serialized.
    this.sizeForQuality = sizeForQuality;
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
  public Metadata setStatus(String status) {
    this.status = status;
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
  public Metadata setTags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public Metadata setType(String type) {
    this.type = type;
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
  public Metadata setVideoProvider(List<String> videoProvider) {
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
  public Metadata setVideoQualities(List<String> videoQualities) {
    this.videoQualities = videoQualities;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getVideoUrl() {
    return videoUrl;
  }

  /**
   * @param videoUrl videoUrl or {@code null} for none
   */
  public Metadata setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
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
  public Metadata setVideoVersion(String videoVersion) {
    this.videoVersion = videoVersion;
    return this;
  }

  @Override
  public Metadata set(String fieldName, Object value) {
    return (Metadata) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone returns an object of this same final class.
   */
  @Override
  public Metadata clone() {
    return (Metadata) super.clone();
  }

}
