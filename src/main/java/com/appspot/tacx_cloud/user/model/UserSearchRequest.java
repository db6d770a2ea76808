package com.appspot.tacx_cloud.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UserSearchRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the tacx-cloud-user.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class UserSearchRequest extends GenericJson {

  /**
   * Every field is optional. A null field leaves its key out of the request JSON, and setters
   * store values without any check. Keys not declared here can still be added through set(String,
   * Object) and are sent with the rest.
   */
  @Key
  private String clientId;

  /**
   * When set, the secret travels as a plain body key next to the search fields. Leaving it null
   * keeps it out of the JSON.
   */
  @Key
  private String clientSecret;

  @Key
  private String email;

  @Key("fbID")
  private String fbID;

  @Key
  private String firstName;

  @Key
  private String fullName;

  @Key("gID")
  private String gID;

  @Key
  private String lastName;

  @Key
  private String pageToken;

  /**
   * This is a Boolean rather than a boolean, which gives three states. Null leaves the key out,
   * while true and false are both sent explicitly.
   */
  @Key
  private Boolean plainUserRequest;

  @Key("stravaID")
  private String stravaID;

  @Key("tacxID")
  private String tacxID;

  @Key
  private String token;

  @Key
  private String uuid;

  /**
   * @return value or {@code null} for none
   */
  public String getClientId() {
    return clientId;
  }

  /**
   * @param clientId clientId or {@code null} for none
   */
  public UserSearchRequest setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClientSecret() {
    return clientSecret;
  }

  /**
   * @param clientSecret clientSecret or {@code null} for none
   */
  public UserSearchRequest setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public UserSearchRequest setEmail(String email) {
    this.email = email;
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
  public UserSearchRequest setFbID(String fbID) {
    this.fbID = fbID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * @param firstName firstName or {@code null} for none
   */
  public UserSearchRequest setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFullName() {
    return fullName;
  }

  /**
   * @param fullName fullName or {@code null} for none
   */
  public UserSearchRequest setFullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGID() {
    return gID;
  }

  /**
   * @param gID gID or {@code null} for none
   */
  public UserSearchRequest setGID(String gID) {
    this.gID = gID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * @param lastName lastName or {@code null} for none
   */
  public UserSearchRequest setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPageToken() {
    return pageToken;
  }

  /**
   * @param pageToken pageToken or {@code null} for none
   */
  public UserSearchRequest setPageToken(String pageToken) {
    this.pageToken = pageToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getPlainUserRequest() {
    return plainUserRequest;
  }

  /**
   * @param plainUserRequest plainUserRequest or {@code null} for none
   */
  public UserSearchRequest setPlainUserRequest(Boolean plainUserRequest) {
    this.plainUserRequest = plainUserRequest;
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
  public UserSearchRequest setStravaID(String stravaID) {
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
  public UserSearchRequest setTacxID(String tacxID) {
    this.tacxID = tacxID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getToken() {
    return token;
  }

  /**
   * @param token token or {@code null} for none
   */
  public UserSearchRequest setToken(String token) {
    this.token = token;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public UserSearchRequest setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  @Override
  public UserSearchRequest set(String fieldName, Object value) {
    return (UserSearchRequest) super.set(fieldName, value);
  }

  @Override
  public UserSearchRequest clone() {
    return (UserSearchRequest) super.clone();
  }

}
