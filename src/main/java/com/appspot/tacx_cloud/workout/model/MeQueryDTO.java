package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MeQueryDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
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
    // A null page token is omitted on serialization, not sent as an empty value.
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
    return sortLimit;
  }

  /**
   * @param sortLimit sortLimit or {@code null} for none
   */
  public MeQueryDTO setSortLimit(String sortLimit) {
    // sortLimit is text, not a number, so no numeric or range check happens here; whatever is set
    // goes out unchanged.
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
    // uuidEncoding is passed through as plain text with no validation in this class.
    this.uuidEncoding = uuidEncoding;
    return this;
  }

  /**
   * Any name other than the five declared fields is still accepted and serialized as an extra key.
   */
  @Override
  public MeQueryDTO set(String fieldName, Object value) {
    return (MeQueryDTO) super.set(fieldName, value);
  }

  @Override
  public MeQueryDTO clone() {
    return (MeQueryDTO) super.clone();
  }

}
