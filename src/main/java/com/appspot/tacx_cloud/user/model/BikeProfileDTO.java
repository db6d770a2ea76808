package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for BikeProfileDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class BikeProfileDTO extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String active;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String airResistanceCoefficient;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String bikeWeight;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String modificationDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String projectedFrontalSurface;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String system;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String tyreCircumference;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String tyreRollingResistance;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String userUuid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String uuid;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getActive() {
    // Every field is held as text, including flags and measurements. Callers parse values
    // themselves and must handle null as well as text that is not a number.
    return active;
  }

  /**
   * @param active active or {@code null} for none
   */
  public BikeProfileDTO setActive(java.lang.String active) {
    this.active = active;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAirResistanceCoefficient() {
    // Numeric fields such as this coefficient arrive as strings. Double.parseDouble on such a
    // field throws NumberFormatException on malformed text and NullPointerException on null.
    return airResistanceCoefficient;
  }

  /**
   * @param airResistanceCoefficient airResistanceCoefficient or {@code null} for none
   */
  public BikeProfileDTO setAirResistanceCoefficient(java.lang.String airResistanceCoefficient) {
    this.airResistanceCoefficient = airResistanceCoefficient;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBikeWeight() {
    // No unit is carried with the value, so any conversion is left to the caller.
    return bikeWeight;
  }

  /**
   * @param bikeWeight bikeWeight or {@code null} for none
   */
  public BikeProfileDTO setBikeWeight(java.lang.String bikeWeight) {
    this.bikeWeight = bikeWeight;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getModificationDate() {
    return modificationDate;
  }

  /**
   * @param modificationDate modificationDate or {@code null} for none
   */
  public BikeProfileDTO setModificationDate(java.lang.String modificationDate) {
    // The date is kept as the raw string, not as a DateTime, so no format check happens on parse
    // or send.
    this.modificationDate = modificationDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public BikeProfileDTO setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getProjectedFrontalSurface() {
    return projectedFrontalSurface;
  }

  /**
   * @param projectedFrontalSurface projectedFrontalSurface or {@code null} for none
   */
  public BikeProfileDTO setProjectedFrontalSurface(java.lang.String projectedFrontalSurface) {
    this.projectedFrontalSurface = projectedFrontalSurface;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSystem() {
    return system;
  }

  /**
   * @param system system or {@code null} for none
   */
  public BikeProfileDTO setSystem(java.lang.String system) {
    this.system = system;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTyreCircumference() {
    return tyreCircumference;
  }

  /**
   * @param tyreCircumference tyreCircumference or {@code null} for none
   */
  public BikeProfileDTO setTyreCircumference(java.lang.String tyreCircumference) {
    this.tyreCircumference = tyreCircumference;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTyreRollingResistance() {
    return tyreRollingResistance;
  }

  /**
   * @param tyreRollingResistance tyreRollingResistance or {@code null} for none
   */
  public BikeProfileDTO setTyreRollingResistance(java.lang.String tyreRollingResistance) {
    this.tyreRollingResistance = tyreRollingResistance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserUuid() {
    return userUuid;
  }

  /**
   * @param userUuid userUuid or {@code null} for none
   */
  public BikeProfileDTO setUserUuid(java.lang.String userUuid) {
    // userUuid and uuid are two distinct keys. Passing one value to the other setter sends it
    // under the wrong name without any error.
    this.userUuid = userUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUuid() {
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public BikeProfileDTO setUuid(java.lang.String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * This returns the class itself so chained calls keep its setters. Names matching an annotated
   * field set that field. Other names are kept as extra keys and serialized with the rest.
   */
  @Override
  public BikeProfileDTO set(String fieldName, Object value) {
    return (BikeProfileDTO) super.set(fieldName, value);
  }

  /**
   * This override only narrows the return type, so call sites need no cast.
   */
  @Override
  public BikeProfileDTO clone() {
    return (BikeProfileDTO) super.clone();
  }

}
