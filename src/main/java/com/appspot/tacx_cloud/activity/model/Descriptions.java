package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Descriptions.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Activity API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Descriptions extends GenericJson {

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
    // Each Java field name is also its JSON key. Renaming de, en, fr or nl would change which key
    // is read and written.
    return de;
  }

  /**
   * @param de de or {@code null} for none
   */
  public Descriptions setDe(String de) {
    this.de = de;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEn() {
    // Any language missing from the JSON leaves its field null. No fallback to another language
    // happens here.
    return en;
  }

  /**
   * @param en en or {@code null} for none
   */
  public Descriptions setEn(String en) {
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
  public Descriptions setFr(String fr) {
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
  public Descriptions setNl(String nl) {
    this.nl = nl;
    return this;
  }

  /**
   * Keys other than the four fields are kept by GenericJson as unknown entries. They are reachable
   * through get and set, not through these getters.
   */
  @Override
  public Descriptions set(String fieldName, Object value) {
    return (Descriptions) super.set(fieldName, value);
  }

  @Override
  public Descriptions clone() {
    return (Descriptions) super.clone();
  }

}
