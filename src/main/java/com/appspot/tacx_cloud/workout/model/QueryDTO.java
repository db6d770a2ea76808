package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for QueryDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class QueryDTO extends GenericJson {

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
  private List<String> scopeList;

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
    // Null means the key is absent from the serialized query.
    return pageToken;
  }

  /**
   * @param pageToken pageToken or {@code null} for none
   */
  public QueryDTO setPageToken(String pageToken) {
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
  public QueryDTO setQuery(String query) {
    this.query = query;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getScopeList() {
    return scopeList;
  }

  /**
   * @param scopeList scopeList or {@code null} for none
   */
  public QueryDTO setScopeList(List<String> scopeList) {
    // scopeList is the only list field here and is held by reference; edits to the caller's list
    // after this call show up in this object.
    this.scopeList = scopeList;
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
  public QueryDTO setSortExpressionList(String sortExpressionList) {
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
  public QueryDTO setSortLimit(String sortLimit) {
    // sortLimit is text, not a number; this class does no parsing or range check on it.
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
  public QueryDTO setUuidEncoding(String uuidEncoding) {
    this.uuidEncoding = uuidEncoding;
    return this;
  }

  /**
   * Unlike MeQueryDTO this type also declares scopeList, so set("scopeList", ...) reaches the
   * field; other unknown names become extra keys.
   */
  @Override
  public QueryDTO set(String fieldName, Object value) {
    return (QueryDTO) super.set(fieldName, value);
  }

  @Override
  public QueryDTO clone() {
    return (QueryDTO) super.clone();
  }

}
