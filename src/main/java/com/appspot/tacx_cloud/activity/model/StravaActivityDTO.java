package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for StravaActivityDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StravaActivityDTO extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private String climbingHeight;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String createdOn;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String distance;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String id;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String mapImageUrl;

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
    private String summaryPolyline;

    /**
     * The value may be {@code null}.
     */
    @Key
    private WorkoutDTO workout;

    /**
     * @return value or {@code null} for none
     */
    public String getClimbingHeight() {
        // Fields map to JSON keys of the same name, and a null field is omitted when written. This
        // value is held as text; nothing here converts it to a number or checks its range.
        return climbingHeight;
    }

    /**
     * @param climbingHeight climbingHeight or {@code null} for none
     */
    public StravaActivityDTO setClimbingHeight(String climbingHeight) {
        this.climbingHeight = climbingHeight;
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
    public StravaActivityDTO setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getDistance() {
        // Also text rather than a number, so arithmetic needs an explicit parse that can fail on
        // malformed input.
        return distance;
    }

    /**
     * @param distance distance or {@code null} for none
     */
    public StravaActivityDTO setDistance(String distance) {
        this.distance = distance;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getId() {
        // Held as a String, so no numeric range or overflow applies here.
        return id;
    }

    /**
     * @param id id or {@code null} for none
     */
    public StravaActivityDTO setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getMapImageUrl() {
        return mapImageUrl;
    }

    /**
     * @param mapImageUrl mapImageUrl or {@code null} for none
     */
    public StravaActivityDTO setMapImageUrl(String mapImageUrl) {
        this.mapImageUrl = mapImageUrl;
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
    public StravaActivityDTO setMotionType(String motionType) {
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
    public StravaActivityDTO setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getSummaryPolyline() {
        return summaryPolyline;
    }

    /**
     * @param summaryPolyline summaryPolyline or {@code null} for none
     */
    public StravaActivityDTO setSummaryPolyline(String summaryPolyline) {
        this.summaryPolyline = summaryPolyline;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public WorkoutDTO getWorkout() {
        // Returns the nested WorkoutDTO itself, so edits to it show up in this object's JSON.
        return workout;
    }

    /**
     * @param workout workout or {@code null} for none
     */
    public StravaActivityDTO setWorkout(WorkoutDTO workout) {
        // Stored by reference; a WorkoutDTO shared with another object changes both of them.
        this.workout = workout;
        return this;
    }

    @Override
    public StravaActivityDTO set(String fieldName, Object value) {
        // Unknown names are stored as extra keys rather than rejected. The cast holds because
        // super.set returns this.
        return (StravaActivityDTO) super.set(fieldName, value);
    }

    @Override
    public StravaActivityDTO clone() {
        // The cast holds because clone keeps the runtime class.
        return (StravaActivityDTO) super.clone();
    }

}
