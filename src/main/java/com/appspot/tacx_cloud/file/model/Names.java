package com.appspot.tacx_cloud.file.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Names.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Names extends GenericJson {

  /**
   * Each field is matched to the JSON key of the same name. Any subset may be present, and a field
   * whose key is missing stays null.
   */
  @Key
  private String de;

  @Key
  private String en;

  @Key
  private String fr;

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

  /**
   * Narrows the return type so chained calls keep the Names type. Unrecognised names are stored as
   * extra keys rather than rejected.
   */
  @Override
  public Names set(String fieldName, Object value) {
    return (Names) super.set(fieldName, value);
  }

  @Override
  public Names clone() {
    return (Names) super.clone();
  }

}
