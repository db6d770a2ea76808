package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for Descriptions.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class Descriptions extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String de;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String en;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fr;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nl;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDe() {
    // Each of the four getters reads one JSON key named exactly like its field. A key missing from
    // the payload leaves that field null.
    return de;
  }

  /**
   * @param de de or {@code null} for none
   */
  public Descriptions setDe(java.lang.String de) {
    this.de = de;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEn() {
    return en;
  }

  /**
   * @param en en or {@code null} for none
   */
  public Descriptions setEn(java.lang.String en) {
    this.en = en;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFr() {
    return fr;
  }

  /**
   * @param fr fr or {@code null} for none
   */
  public Descriptions setFr(java.lang.String fr) {
    this.fr = fr;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNl() {
    return nl;
  }

  /**
   * @param nl nl or {@code null} for none
   */
  public Descriptions setNl(java.lang.String nl) {
    this.nl = nl;
    return this;
  }

  @Override
  public Descriptions set(String fieldName, Object value) {
    // Keys other than de, en, fr and nl are not dropped. They land in the unknown-key map and
    // remain readable through get(name).
    return (Descriptions) super.set(fieldName, value);
  }

  @Override
  public Descriptions clone() {
    return (Descriptions) super.clone();
  }

}
