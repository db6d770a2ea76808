/*
 * Collects metadata fields through chained setters and hands them to the Metadata all-fields
 * constructor in createMetadata. Each setter only stores its argument and returns this, so calls
 * can come in any order and a later call for the same field overwrites the earlier one. Fields
 * never set stay null and are dropped by the map's put, so they are absent from the result. The
 * builder keeps its state after createMetadata, so one builder can produce several Metadata
 * objects that share the same List, Descriptions and Names references.
 */
package tacx.unified.training.data.file;

import java.util.List;

public class MetadataBuilder {
    /**
     * Held by reference; lists passed in are not copied, so later changes to them show in the
     * built Metadata.
     */
    private List<String> allowedSubscriptions;

    private String basedOnCourse;
    private String basedOnTraining;
    private String clientIdentifier;
    private List<String> countries;
    /**
     * Descriptions and names are Texts maps passed through unchanged; a null one means the key is
     * omitted.
     */
    private Descriptions descriptions;
    private String forCourse;
    private String forTraining;
    /**
     * Stored under the generateCourseFromTraining key, unlike generatesCourse and
     * generatesTraining, which use the generates prefix.
     */
    private String generateCourseFromTraining;
    private String generatesCourse;
    private String generatesTraining;
    private String imageUrl;
    private String inAppPurchase;
    private String motionType;
    private Names names;
    private String nonStandardFormat;
    private String originSourceUuid;
    private String publishedOn;
    private String status;
    private List<String> tags;
    /**
     * Nothing checks that type is set; without it the built Metadata has no type key and getType
     * returns null.
     */
    private String type;
    private List<String> videoQualities;
    private String videoUrl;

    /**
     * Passing null clears a previously set value, since the field then reaches the constructor as
     * null and is skipped.
     */
    public MetadataBuilder setAllowedSubscriptions(List<String> allowedSubscriptions) {
        this.allowedSubscriptions = allowedSubscriptions;
        return this;
    }

    public MetadataBuilder setBasedOnCourse(String basedOnCourse) {
        this.basedOnCourse = basedOnCourse;
        return this;
    }

    public MetadataBuilder setBasedOnTraining(String basedOnTraining) {
        this.basedOnTraining = basedOnTraining;
        return this;
    }

    public MetadataBuilder setClientIdentifier(String clientIdentifier) {
        this.clientIdentifier = clientIdentifier;
        return this;
    }

    public MetadataBuilder setCountries(List<String> countries) {
        this.countries = countries;
        return this;
    }

    public MetadataBuilder setDescriptions(Descriptions descriptions) {
        this.descriptions = descriptions;
        return this;
    }

    public MetadataBuilder setForCourse(String forCourse) {
        this.forCourse = forCourse;
        return this;
    }

    public MetadataBuilder setForTraining(String forTraining) {
        this.forTraining = forTraining;
        return this;
    }

    public MetadataBuilder setGenerateCourseFromTraining(String generateCourseFromTraining) {
        this.generateCourseFromTraining = generateCourseFromTraining;
        return this;
    }

    public MetadataBuilder setGeneratesCourse(String generatesCourse) {
        this.generatesCourse = generatesCourse;
        return this;
    }

    public MetadataBuilder setGeneratesTraining(String generatesTraining) {
        this.generatesTraining = generatesTraining;
        return this;
    }

    public MetadataBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public MetadataBuilder setInAppPurchase(String inAppPurchase) {
        this.inAppPurchase = inAppPurchase;
        return this;
    }

    public MetadataBuilder setMotionType(String motionType) {
        this.motionType = motionType;
        return this;
    }

    public MetadataBuilder setNames(Names names) {
        this.names = names;
        return this;
    }

    public MetadataBuilder setNonStandardFormat(String nonStandardFormat) {
        this.nonStandardFormat = nonStandardFormat;
        return this;
    }

    public MetadataBuilder setOriginSourceUuid(String originSourceUuid) {
        this.originSourceUuid = originSourceUuid;
        return this;
    }

    public MetadataBuilder setPublishedOn(String publishedOn) {
        this.publishedOn = publishedOn;
        return this;
    }

    public MetadataBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    public MetadataBuilder setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public MetadataBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public MetadataBuilder setVideoQualities(List<String> videoQualities) {
        this.videoQualities = videoQualities;
        return this;
    }

    public MetadataBuilder setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    /**
     * Arguments must follow the constructor's parameter order exactly; most are Strings, so
     * swapping two of them still compiles but stores each under the other's key, e.g. exchanging
     * forCourse and forTraining makes getForCourse return the training value.
     */
    public Metadata createMetadata() {
        return new Metadata(allowedSubscriptions,
                basedOnCourse,
                basedOnTraining,
                clientIdentifier,
                countries,
                descriptions,
                forCourse,
                forTraining,
                generateCourseFromTraining,
                generatesCourse,
                generatesTraining,
                imageUrl,
                inAppPurchase,
                motionType,
                names,
                nonStandardFormat,
                originSourceUuid,
                publishedOn,
                status,
                tags,
                type,
                videoQualities,
                videoUrl);
    }
}
