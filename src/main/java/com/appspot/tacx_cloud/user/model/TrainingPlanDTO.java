package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for TrainingPlanDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class TrainingPlanDTO extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String hoursPerWeek;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String hoursPerWeekTier;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String ridesPerWeek;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> schedule;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String specialization;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String totalHours;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String totalTss;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String tssPerWeek;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userUuid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String uuid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String volume;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String wattPerKg;

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public TrainingPlanDTO setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHoursPerWeek() {
    // Number-like values such as this one are held as strings. Nothing here parses them, so
    // callers must handle null and text that is not a number.
    return hoursPerWeek;
  }

  /**
   * @param hoursPerWeek hoursPerWeek or {@code null} for none
   */
  public TrainingPlanDTO setHoursPerWeek(String hoursPerWeek) {
    this.hoursPerWeek = hoursPerWeek;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHoursPerWeekTier() {
    return hoursPerWeekTier;
  }

  /**
   * @param hoursPerWeekTier hoursPerWeekTier or {@code null} for none
   */
  public TrainingPlanDTO setHoursPerWeekTier(String hoursPerWeekTier) {
    this.hoursPerWeekTier = hoursPerWeekTier;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRidesPerWeek() {
    return ridesPerWeek;
  }

  /**
   * @param ridesPerWeek ridesPerWeek or {@code null} for none
   */
  public TrainingPlanDTO setRidesPerWeek(String ridesPerWeek) {
    this.ridesPerWeek = ridesPerWeek;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getSchedule() {
    // This is the stored list itself, so changing it changes what this object later serializes.
    return schedule;
  }

  /**
   * @param schedule schedule or {@code null} for none
   */
  public TrainingPlanDTO setSchedule(java.util.List<String> schedule) {
    // The list is kept by reference and in the order given; nothing here checks for an empty list
    // or duplicate entries.
    this.schedule = schedule;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSpecialization() {
    return specialization;
  }

  /**
   * @param specialization specialization or {@code null} for none
   */
  public TrainingPlanDTO setSpecialization(String specialization) {
    this.specialization = specialization;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTotalHours() {
    return totalHours;
  }

  /**
   * @param totalHours totalHours or {@code null} for none
   */
  public TrainingPlanDTO setTotalHours(String totalHours) {
    this.totalHours = totalHours;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTotalTss() {
    // Totals are stored as given and never computed from the weekly values, so nothing here keeps
    // them consistent with each other.
    return totalTss;
  }

  /**
   * @param totalTss totalTss or {@code null} for none
   */
  public TrainingPlanDTO setTotalTss(String totalTss) {
    this.totalTss = totalTss;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTssPerWeek() {
    return tssPerWeek;
  }

  /**
   * @param tssPerWeek tssPerWeek or {@code null} for none
   */
  public TrainingPlanDTO setTssPerWeek(String tssPerWeek) {
    this.tssPerWeek = tssPerWeek;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserUuid() {
    return userUuid;
  }

  /**
   * @param userUuid userUuid or {@code null} for none
   */
  public TrainingPlanDTO setUserUuid(String userUuid) {
    // userUuid and uuid are separate fields; setting one never changes the other.
    this.userUuid = userUuid;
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
  public TrainingPlanDTO setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getVolume() {
    return volume;
  }

  /**
   * @param volume volume or {@code null} for none
   */
  public TrainingPlanDTO setVolume(String volume) {
    this.volume = volume;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getWattPerKg() {
    // This also stays text, so "3.5" is returned exactly as "3.5", with no rounding or unit
    // conversion.
    return wattPerKg;
  }

  /**
   * @param wattPerKg wattPerKg or {@code null} for none
   */
  public TrainingPlanDTO setWattPerKg(String wattPerKg) {
    this.wattPerKg = wattPerKg;
    return this;
  }

  @Override
  public TrainingPlanDTO set(String fieldName, Object value) {
    // A name that matches a keyed field writes that field; any other name is kept as an extra key
    // alongside the declared ones.
    return (TrainingPlanDTO) super.set(fieldName, value);
  }

  @Override
  public TrainingPlanDTO clone() {
    // The cast holds because clone keeps the runtime class.
    return (TrainingPlanDTO) super.clone();
  }

}
