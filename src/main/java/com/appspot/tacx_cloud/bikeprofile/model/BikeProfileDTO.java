package com.appspot.tacx_cloud.bikeprofile.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BikeProfileDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the bikeprofile API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class BikeProfileDTO extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String active;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String airResistanceCoefficient;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String bikeWeight;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String modificationDate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String projectedFrontalSurface;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String system;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String tyreCircumference;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String tyreRollingResistance;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userUuid;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String uuid;

  /**
   * @return value or {@code null} for none
   */
  public String getActive() {
    return active;
  }

  /**
   * @param active active or {@code null} for none
   */
  public BikeProfileDTO setActive(String active) {
    this.active = active;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAirResistanceCoefficient() {
    return airResistanceCoefficient;
  }

  /**
   * @param airResistanceCoefficient airResistanceCoefficient or {@code null} for none
   */
  public BikeProfileDTO setAirResistanceCoefficient(String airResistanceCoefficient) {
    this.airResistanceCoefficient = airResistanceCoefficient;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBikeWeight() {
    return bikeWeight;
  }

  /**
   * @param bikeWeight bikeWeight or {@code null} for none
   */
  public BikeProfileDTO setBikeWeight(String bikeWeight) {
    this.bikeWeight = bikeWeight;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getModificationDate() {
    return modificationDate;
  }

  /**
   * @param modificationDate modificationDate or {@code null} for none
   */
  public BikeProfileDTO setModificationDate(String modificationDate) {
    this.modificationDate = modificationDate;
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
  public BikeProfileDTO setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getProjectedFrontalSurface() {
    return projectedFrontalSurface;
  }

  /**
   * @param projectedFrontalSurface projectedFrontalSurface or {@code null} for none
   */
  public BikeProfileDTO setProjectedFrontalSurface(String projectedFrontalSurface) {
    this.projectedFrontalSurface = projectedFrontalSurface;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSystem() {
    return system;
  }

  /**
   * @param system system or {@code null} for none
   */
  public BikeProfileDTO setSystem(String system) {
    this.system = system;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTyreCircumference() {
    return tyreCircumference;
  }

  /**
   * @param tyreCircumference tyreCircumference or {@code null} for none
   */
  public BikeProfileDTO setTyreCircumference(String tyreCircumference) {
    this.tyreCircumference = tyreCircumference;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTyreRollingResistance() {
    return tyreRollingResistance;
  }

  /**
   * @param tyreRollingResistance tyreRollingResistance or {@code null} for none
   */
  public BikeProfileDTO setTyreRollingResistance(String tyreRollingResistance) {
    this.tyreRollingResistance = tyreRollingResistance;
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
  public BikeProfileDTO setUserUuid(String userUuid) {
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
  public BikeProfileDTO setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  @Override
  public BikeProfileDTO set(String fieldName, Object value) {
    return (BikeProfileDTO) super.set(fieldName, value);
  }

  @Override
  public BikeProfileDTO clone() {
    return (BikeProfileDTO) super.clone();
  }

}
