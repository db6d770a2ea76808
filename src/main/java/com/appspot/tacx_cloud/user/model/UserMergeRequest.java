package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for UserMergeRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class UserMergeRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String token;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> users;

  /**
   * @return value or {@code null} for none
   */
  public String getToken() {
    return token;
  }

  /**
   * @param token token or {@code null} for none
   */
  public UserMergeRequest setToken(String token) {
    // The token is stored as given, with no check for null or empty text.
    this.token = token;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getUsers() {
    return users;
  }

  /**
   * @param users users or {@code null} for none
   */
  public UserMergeRequest setUsers(java.util.List<String> users) {
    // The list is kept by reference; nothing here checks for an empty list or duplicate users.
    this.users = users;
    return this;
  }

  @Override
  public UserMergeRequest set(String fieldName, Object value) {
    // Overridden only to narrow the return type, so chained calls stay typed as UserMergeRequest.
    return (UserMergeRequest) super.set(fieldName, value);
  }

  @Override
  public UserMergeRequest clone() {
    return (UserMergeRequest) super.clone();
  }

}
