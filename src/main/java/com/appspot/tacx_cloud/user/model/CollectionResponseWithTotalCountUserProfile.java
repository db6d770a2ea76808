package com.appspot.tacx_cloud.user.model;

import com.google.api.client.util.Data;

/**
 * Model definition for CollectionResponseWithTotalCountUserProfile.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseWithTotalCountUserProfile extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<UserProfile> items;

  static {
    // Creates the null placeholder for UserProfile up front.
    Data.nullOf(UserProfile.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String totalCount;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<UserProfile> getItems() {
    // items is null, not an empty list, when the response has no items key. Check for null before
    // iterating or counting.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseWithTotalCountUserProfile setItems(java.util.List<UserProfile> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNextPageToken() {
    // This is null when the response carries no token. A non-null token is passed back to fetch
    // the following page.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseWithTotalCountUserProfile setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTotalCount() {
    // The total is text. A caller comparing it with items.size() must parse it first, for example
    // with Long.parseLong. The value may be null even when items is present.
    return totalCount;
  }

  /**
   * @param totalCount totalCount or {@code null} for none
   */
  public CollectionResponseWithTotalCountUserProfile setTotalCount(java.lang.String totalCount) {
    this.totalCount = totalCount;
    return this;
  }

  @Override
  public CollectionResponseWithTotalCountUserProfile set(String fieldName, Object value) {
    // This override only narrows the return type so chained calls keep this class's setters.
    return (CollectionResponseWithTotalCountUserProfile) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseWithTotalCountUserProfile clone() {
    return (CollectionResponseWithTotalCountUserProfile) super.clone();
  }

}
