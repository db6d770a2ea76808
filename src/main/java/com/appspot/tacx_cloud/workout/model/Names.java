package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Names.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Names extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String de;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String en;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fr;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String nl;

  /**
   * @return value or {@code null} for none
   */
  public String getDe() {
    return de;
  }

  /**
   * @param de de or {@code null} for none
   */
  public Names setDe(String de) {
    // Same keys as Descriptions but a separate type, so a Descriptions value cannot be assigned
    // here; copy field by field.
    this.de = de;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEn() {
    return en;
  }

  /**
   * @param en en or {@code null} for none
   */
  public Names setEn(String en) {
    // A null value drops the key on serialization, so only the fields that were set are sent.
    this.en = en;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFr() {
    return fr;
  }

  /**
   * @param fr fr or {@code null} for none
   */
  public Names setFr(String fr) {
    this.fr = fr;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNl() {
    return nl;
  }

  /**
   * @param nl nl or {@code null} for none
   */
  public Names setNl(String nl) {
    this.nl = nl;
    return this;
  }

  @Override
  public Names set(String fieldName, Object value) {
    return (Names) super.set(fieldName, value);
  }

  @Override
  public Names clone() {
    // The cast cannot fail because the clone keeps the runtime class Names.
    return (Names) super.clone();
  }

}
