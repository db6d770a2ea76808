package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for UserInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class UserInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String appleID;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String fbID;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String gID;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String stravaID;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String tacxID;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String uuid;

  /**
   * @return value or {@code null} for none
   */
  public String getAppleID() {
    // Each external ID is independent and may be null while the others are set. Nothing here
    // requires at least one of them to be present.
    return appleID;
  }

  /**
   * @param appleID appleID or {@code null} for none
   */
  public UserInfo setAppleID(String appleID) {
    this.appleID = appleID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFbID() {
    return fbID;
  }

  /**
   * @param fbID fbID or {@code null} for none
   */
  public UserInfo setFbID(String fbID) {
    this.fbID = fbID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGID() {
    // The JSON key comes from the field name gID, not from this accessor name, so renaming the
    // accessor leaves the wire format unchanged.
    return gID;
  }

  /**
   * @param gID gID or {@code null} for none
   */
  public UserInfo setGID(String gID) {
    this.gID = gID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStravaID() {
    return stravaID;
  }

  /**
   * @param stravaID stravaID or {@code null} for none
   */
  public UserInfo setStravaID(String stravaID) {
    this.stravaID = stravaID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTacxID() {
    return tacxID;
  }

  /**
   * @param tacxID tacxID or {@code null} for none
   */
  public UserInfo setTacxID(String tacxID) {
    this.tacxID = tacxID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUuid() {
    // This uuid is separate from the external IDs above; setting any of them leaves it untouched.
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public UserInfo setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  @Override
  public UserInfo set(String fieldName, Object value) {
    // A name that matches a keyed field writes that field; any other name is kept as an extra key.
    return (UserInfo) super.set(fieldName, value);
  }

  @Override
  public UserInfo clone() {
    // The cast holds because clone keeps the runtime class.
    return (UserInfo) super.clone();
  }

}
