package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for FileInfoDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class FileInfoDTO extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> allowedSubscriptions;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String altFilterWindow;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String assetName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String basedOnCourse;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String basedOnTraining;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String clientIdentifier;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> countries;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.appspot.tacx_cloud.file.model.Descriptions descriptions;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String forCourse;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String forInitialCourse;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String forTraining;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String generateCourseFromTraining;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String generatesCourse;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String generatesTraining;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String imageUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String inAppPurchase;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String indicatorWindow;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String locatorId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String motionType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.appspot.tacx_cloud.file.model.Names names;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nonStandardFormat;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String originSourceUuid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String publishedOn;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.Map<String, Double> sizeForQuality;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.appspot.tacx_cloud.file.model.Domain strava;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> tags;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String uuid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> videoProvider;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> videoQualities;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String videoUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String videoVersion;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getAllowedSubscriptions() {
    // Returns the stored list, not a copy, so adding to it changes what a later serialization
    // sends.
    return allowedSubscriptions;
  }

  /**
   * @param allowedSubscriptions allowedSubscriptions or {@code null} for none
   */
  public FileInfoDTO setAllowedSubscriptions(java.util.List<java.lang.String> allowedSubscriptions) {
    // Stores the caller's list as is, so later edits by the caller show up here. Null leaves the
    // key out, while an empty list is sent as [].
    this.allowedSubscriptions = allowedSubscriptions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAltFilterWindow() {
    // Window values are carried as plain strings; nothing here parses or range-checks them.
    return altFilterWindow;
  }

  /**
   * @param altFilterWindow altFilterWindow or {@code null} for none
   */
  public FileInfoDTO setAltFilterWindow(java.lang.String altFilterWindow) {
    this.altFilterWindow = altFilterWindow;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAssetName() {
    return assetName;
  }

  /**
   * @param assetName assetName or {@code null} for none
   */
  public FileInfoDTO setAssetName(java.lang.String assetName) {
    this.assetName = assetName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBasedOnCourse() {
    // References to other entries are opaque strings; this class never checks that they point to
    // anything that exists.
    return basedOnCourse;
  }

  /**
   * @param basedOnCourse basedOnCourse or {@code null} for none
   */
  public FileInfoDTO setBasedOnCourse(java.lang.String basedOnCourse) {
    this.basedOnCourse = basedOnCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBasedOnTraining() {
    return basedOnTraining;
  }

  /**
   * @param basedOnTraining basedOnTraining or {@code null} for none
   */
  public FileInfoDTO setBasedOnTraining(java.lang.String basedOnTraining) {
    this.basedOnTraining = basedOnTraining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getClientIdentifier() {
    return clientIdentifier;
  }

  /**
   * @param clientIdentifier clientIdentifier or {@code null} for none
   */
  public FileInfoDTO setClientIdentifier(java.lang.String clientIdentifier) {
    this.clientIdentifier = clientIdentifier;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getCountries() {
    // Kept in the order received, and duplicates are not removed.
    return countries;
  }

  /**
   * @param countries countries or {@code null} for none
   */
  public FileInfoDTO setCountries(java.util.List<java.lang.String> countries) {
    this.countries = countries;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.appspot.tacx_cloud.file.model.Descriptions getDescriptions() {
    // Nested object that is null when the key is absent, so callers must check before reading its
    // fields.
    return descriptions;
  }

  /**
   * @param descriptions descriptions or {@code null} for none
   */
  public FileInfoDTO setDescriptions(com.appspot.tacx_cloud.file.model.Descriptions descriptions) {
    this.descriptions = descriptions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getForCourse() {
    return forCourse;
  }

  /**
   * @param forCourse forCourse or {@code null} for none
   */
  public FileInfoDTO setForCourse(java.lang.String forCourse) {
    this.forCourse = forCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getForInitialCourse() {
    return forInitialCourse;
  }

  /**
   * @param forInitialCourse forInitialCourse or {@code null} for none
   */
  public FileInfoDTO setForInitialCourse(java.lang.String forInitialCourse) {
    this.forInitialCourse = forInitialCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getForTraining() {
    return forTraining;
  }

  /**
   * @param forTraining forTraining or {@code null} for none
   */
  public FileInfoDTO setForTraining(java.lang.String forTraining) {
    this.forTraining = forTraining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getGenerateCourseFromTraining() {
    // Typed as a string, not a boolean, so any flag meaning it carries has to be read as text.
    return generateCourseFromTraining;
  }

  /**
   * @param generateCourseFromTraining generateCourseFromTraining or {@code null} for none
   */
  public FileInfoDTO setGenerateCourseFromTraining(java.lang.String generateCourseFromTraining) {
    this.generateCourseFromTraining = generateCourseFromTraining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getGeneratesCourse() {
    // Same as above: a string value with no boolean conversion.
    return generatesCourse;
  }

  /**
   * @param generatesCourse generatesCourse or {@code null} for none
   */
  public FileInfoDTO setGeneratesCourse(java.lang.String generatesCourse) {
    this.generatesCourse = generatesCourse;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getGeneratesTraining() {
    return generatesTraining;
  }

  /**
   * @param generatesTraining generatesTraining or {@code null} for none
   */
  public FileInfoDTO setGeneratesTraining(java.lang.String generatesTraining) {
    this.generatesTraining = generatesTraining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getImageUrl() {
    return imageUrl;
  }

  /**
   * @param imageUrl imageUrl or {@code null} for none
   */
  public FileInfoDTO setImageUrl(java.lang.String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getInAppPurchase() {
    return inAppPurchase;
  }

  /**
   * @param inAppPurchase inAppPurchase or {@code null} for none
   */
  public FileInfoDTO setInAppPurchase(java.lang.String inAppPurchase) {
    this.inAppPurchase = inAppPurchase;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIndicatorWindow() {
    return indicatorWindow;
  }

  /**
   * @param indicatorWindow indicatorWindow or {@code null} for none
   */
  public FileInfoDTO setIndicatorWindow(java.lang.String indicatorWindow) {
    this.indicatorWindow = indicatorWindow;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLocatorId() {
    return locatorId;
  }

  /**
   * @param locatorId locatorId or {@code null} for none
   */
  public FileInfoDTO setLocatorId(java.lang.String locatorId) {
    this.locatorId = locatorId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMotionType() {
    return motionType;
  }

  /**
   * @param motionType motionType or {@code null} for none
   */
  public FileInfoDTO setMotionType(java.lang.String motionType) {
    this.motionType = motionType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.appspot.tacx_cloud.file.model.Names getNames() {
    // Nested object under the same rule as descriptions: null when absent.
    return names;
  }

  /**
   * @param names names or {@code null} for none
   */
  public FileInfoDTO setNames(com.appspot.tacx_cloud.file.model.Names names) {
    this.names = names;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNonStandardFormat() {
    return nonStandardFormat;
  }

  /**
   * @param nonStandardFormat nonStandardFormat or {@code null} for none
   */
  public FileInfoDTO setNonStandardFormat(java.lang.String nonStandardFormat) {
    this.nonStandardFormat = nonStandardFormat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOriginSourceUuid() {
    return originSourceUuid;
  }

  /**
   * @param originSourceUuid originSourceUuid or {@code null} for none
   */
  public FileInfoDTO setOriginSourceUuid(java.lang.String originSourceUuid) {
    this.originSourceUuid = originSourceUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPublishedOn() {
    // Kept as the raw string from the payload. No date parsing happens here, so sorting by it is
    // text sorting.
    return publishedOn;
  }

  /**
   * @param publishedOn publishedOn or {@code null} for none
   */
  public FileInfoDTO setPublishedOn(java.lang.String publishedOn) {
    this.publishedOn = publishedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.Map<String, Double> getSizeForQuality() {
    // Holds a JSON object with any keys, and each value is read as a Double; for example, {"q": 2}
    // gives the entry q mapped to 2.0. The returned map is the stored one.
    return sizeForQuality;
  }

  /**
   * @param sizeForQuality sizeForQuality or {@code null} for none
   */
  public FileInfoDTO setSizeForQuality(java.util.Map<String, Double> sizeForQuality) {
    this.sizeForQuality = sizeForQuality;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStatus() {
    // Free text, with no fixed set of values checked in this class.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public FileInfoDTO setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.appspot.tacx_cloud.file.model.Domain getStrava() {
    // A Domain pairs input and output, and either part may be null independently.
    return strava;
  }

  /**
   * @param strava strava or {@code null} for none
   */
  public FileInfoDTO setStrava(com.appspot.tacx_cloud.file.model.Domain strava) {
    this.strava = strava;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getTags() {
    // Same list rules as the other lists: no copy on get or set, and order is kept.
    return tags;
  }

  /**
   * @param tags tags or {@code null} for none
   */
  public FileInfoDTO setTags(java.util.List<java.lang.String> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public FileInfoDTO setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUuid() {
    // Not validated as UUID format; any string the server sends is accepted.
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public FileInfoDTO setUuid(java.lang.String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getVideoProvider() {
    return videoProvider;
  }

  /**
   * @param videoProvider videoProvider or {@code null} for none
   */
  public FileInfoDTO setVideoProvider(java.util.List<java.lang.String> videoProvider) {
    this.videoProvider = videoProvider;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getVideoQualities() {
    // Nothing here ties this list to the keys of sizeForQuality; the two can disagree.
    return videoQualities;
  }

  /**
   * @param videoQualities videoQualities or {@code null} for none
   */
  public FileInfoDTO setVideoQualities(java.util.List<java.lang.String> videoQualities) {
    this.videoQualities = videoQualities;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getVideoUrl() {
    return videoUrl;
  }

  /**
   * @param videoUrl videoUrl or {@code null} for none
   */
  public FileInfoDTO setVideoUrl(java.lang.String videoUrl) {
    this.videoUrl = videoUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getVideoVersion() {
    return videoVersion;
  }

  /**
   * @param videoVersion videoVersion or {@code null} for none
   */
  public FileInfoDTO setVideoVersion(java.lang.String videoVersion) {
    this.videoVersion = videoVersion;
    return this;
  }

  @Override
  public FileInfoDTO set(String fieldName, Object value) {
    // Returns this same object; a declared JSON key updates its field, and any other name goes
    // into the unknown-key map.
    return (FileInfoDTO) super.set(fieldName, value);
  }

  @Override
  public FileInfoDTO clone() {
    // The class is final, so the clone is always exactly a FileInfoDTO.
    return (FileInfoDTO) super.clone();
  }

}
