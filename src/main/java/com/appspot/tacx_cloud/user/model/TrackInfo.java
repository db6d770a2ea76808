package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for TrackInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class TrackInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String requiresRequest;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String status;

  /**
   * @return value or {@code null} for none
   */
  public String getRequiresRequest() {
    // The value is held as plain text; nothing here checks or converts it.
    return requiresRequest;
  }

  /**
   * @param requiresRequest requiresRequest or {@code null} for none
   */
  public TrackInfo setRequiresRequest(String requiresRequest) {
    this.requiresRequest = requiresRequest;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public TrackInfo setStatus(String status) {
    // Any string is accepted, including null; no check against a fixed set of values is made here.
    this.status = status;
    return this;
  }

  @Override
  public TrackInfo set(String fieldName, Object value) {
    // Overridden only to narrow the return type, so chained calls stay typed as TrackInfo.
    return (TrackInfo) super.set(fieldName, value);
  }

  @Override
  public TrackInfo clone() {
    // The cast holds because clone keeps the runtime class.
    return (TrackInfo) super.clone();
  }

}
