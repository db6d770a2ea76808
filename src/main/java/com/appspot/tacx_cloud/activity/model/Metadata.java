package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Metadata.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Metadata extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private java.util.List<String> allowedSubscriptions;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String altFilterWindow;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String assetName;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String basedOnCourse;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String basedOnTraining;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String clientIdentifier;

    /**
     * The value may be {@code null}.
     */
    @Key
    private java.util.List<String> countries;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Descriptions descriptions;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String forCourse;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String forInitialCourse;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String forTraining;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String generateCourseFromTraining;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String generatesCourse;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String generatesTraining;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String imageUrl;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String inAppPurchase;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String indicatorWindow;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String locatorId;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String motionType;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Names names;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String nonStandardFormat;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String originSourceUuid;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String publishedOn;

    /**
     * The value may be {@code null}.
     */
    @Key
    private java.util.Map<String, Double> sizeForQuality;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String status;

    /**
     * The value may be {@code null}.
     */
    @Key
    private java.util.List<String> tags;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String type;

    /**
     * The value may be {@code null}.
     */
    @Key
    private java.util.List<String> videoProvider;

    /**
     * The value may be {@code null}.
     */
    @Key
    private java.util.List<String> videoQualities;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String videoUrl;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String videoVersion;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<String> getAllowedSubscriptions() {
        // Every @Key field here is read from and written to the JSON key with the same name, and a
        // field still null is left out of the written JSON. This getter returns the held list
        // itself, so editing it changes this object.
        return allowedSubscriptions;
    }

    /**
     * @param allowedSubscriptions allowedSubscriptions or {@code null} for none
     */
    public Metadata setAllowedSubscriptions(java.util.List<String> allowedSubscriptions) {
        // The list is kept by reference, not copied, so later edits the caller makes to it also
        // change what this object serializes. The setter returns this so setters can be chained.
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
        // Stored exactly as given; nothing here checks that the value is present or well formed.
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
    public java.util.List<String> getCountries() {
        // Null means the key was absent. An empty list means the key was present with no entries,
        // and it is written as an empty array rather than omitted.
        return countries;
    }

    /**
     * @param countries countries or {@code null} for none
     */
    public Metadata setCountries(java.util.List<String> countries) {
        // Kept by reference like the other list setters; pass a copy if the caller goes on
        // changing its own list.
        this.countries = countries;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Descriptions getDescriptions() {
        // Returns the nested object itself, so setting fields on it changes this Metadata's JSON
        // as well.
        return descriptions;
    }

    /**
     * @param descriptions descriptions or {@code null} for none
     */
    public Metadata setDescriptions(Descriptions descriptions) {
        // Stored by reference, so one Descriptions shared by two Metadata objects changes both of
        // them.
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
        // Returns the nested object itself; edits to it show up when this Metadata is written.
        return names;
    }

    /**
     * @param names names or {@code null} for none
     */
    public Metadata setNames(Names names) {
        // Stored by reference, so one Names instance shared by two Metadata objects changes both
        // of them.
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
        // Held as the text received; nothing here parses it or checks its format.
        this.publishedOn = publishedOn;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.Map<String, Double> getSizeForQuality() {
        // Each JSON member under this key becomes one entry, with its number read as a Double. A
        // null map means the key was absent.
        return sizeForQuality;
    }

    /**
     * @param sizeForQuality sizeForQuality or {@code null} for none
     */
    public Metadata setSizeForQuality(java.util.Map<String, Double> sizeForQuality) {
        // Kept by reference, not copied; later changes to the caller's map change this object's
        // JSON.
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
    public java.util.List<String> getTags() {
        return tags;
    }

    /**
     * @param tags tags or {@code null} for none
     */
    public Metadata setTags(java.util.List<String> tags) {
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
    public java.util.List<String> getVideoProvider() {
        // Declared as a list, so the JSON value is read as an array of strings.
        return videoProvider;
    }

    /**
     * @param videoProvider videoProvider or {@code null} for none
     */
    public Metadata setVideoProvider(java.util.List<String> videoProvider) {
        this.videoProvider = videoProvider;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<String> getVideoQualities() {
        return videoQualities;
    }

    /**
     * @param videoQualities videoQualities or {@code null} for none
     */
    public Metadata setVideoQualities(java.util.List<String> videoQualities) {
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

    @Override
    public Metadata clone() {
        // The cast holds because clone keeps the runtime class. The library copies nested lists,
        // maps and models too, so changes to the clone do not reach this object.
        return (Metadata) super.clone();
    }

}
