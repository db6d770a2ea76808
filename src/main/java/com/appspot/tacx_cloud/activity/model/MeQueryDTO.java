package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MeQueryDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Activity API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class MeQueryDTO extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String pageToken;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String query;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String sortExpressionList;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String sortLimit;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String uuidEncoding;

  /**
   * @return value or {@code null} for none
   */
  public String getPageToken() {
    // The page token is opaque text, passed through unchanged.
    return pageToken;
  }

  /**
   * @param pageToken pageToken or {@code null} for none
   */
  public MeQueryDTO setPageToken(String pageToken) {
    this.pageToken = pageToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getQuery() {
    return query;
  }

  /**
   * @param query query or {@code null} for none
   */
  public MeQueryDTO setQuery(String query) {
    this.query = query;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSortExpressionList() {
    // The sort expressions come as one String, not a list. Any splitting is left to whoever reads
    // it.
    return sortExpressionList;
  }

  /**
   * @param sortExpressionList sortExpressionList or {@code null} for none
   */
  public MeQueryDTO setSortExpressionList(String sortExpressionList) {
    this.sortExpressionList = sortExpressionList;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSortLimit() {
    // sortLimit is text, not a number. No range or numeric check is applied before it is sent.
    return sortLimit;
  }

  /**
   * @param sortLimit sortLimit or {@code null} for none
   */
  public MeQueryDTO setSortLimit(String sortLimit) {
    this.sortLimit = sortLimit;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUuidEncoding() {
    return uuidEncoding;
  }

  /**
   * @param uuidEncoding uuidEncoding or {@code null} for none
   */
  public MeQueryDTO setUuidEncoding(String uuidEncoding) {
    // The encoding name is stored as given and is not checked against any set of allowed values.
    this.uuidEncoding = uuidEncoding;
    return this;
  }

  @Override
  public MeQueryDTO set(String fieldName, Object value) {
    // The cast holds because the superclass returns this instance. Unknown names are kept as extra
    // keys and serialized too.
    return (MeQueryDTO) super.set(fieldName, value);
  }

  @Override
  public MeQueryDTO clone() {
    return (MeQueryDTO) super.clone();
  }

}
