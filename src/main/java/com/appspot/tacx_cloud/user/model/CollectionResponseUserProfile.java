package com.appspot.tacx_cloud.user.model;

import com.google.api.client.util.Data;

/**
 * Model definition for CollectionResponseUserProfile.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseUserProfile extends com.google.api.client.json.GenericJson {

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
   * @return value or {@code null} for none
   */
  public java.util.List<UserProfile> getItems() {
    // items is null, not an empty list, when the response has no items key. Check for null before
    // iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseUserProfile setItems(java.util.List<UserProfile> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNextPageToken() {
    // This is null when the response carries no token. Pass a non-null token on the next list
    // request to continue paging.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseUserProfile setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseUserProfile set(String fieldName, Object value) {
    // This override only narrows the return type so chained calls keep this class's setters.
    return (CollectionResponseUserProfile) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseUserProfile clone() {
    return (CollectionResponseUserProfile) super.clone();
  }

}
