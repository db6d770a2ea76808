package com.appspot.tacx_cloud.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UserUpdateRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the tacx-cloud-user.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class UserUpdateRequest extends GenericJson {

  /**
   * This is a Boolean, not a boolean. Null omits the key entirely, which is distinct from sending
   * false.
   */
  @Key
  private Boolean registered;

  @Key
  private String token;

  @Key
  private String userUuid;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getRegistered() {
    return registered;
  }

  /**
   * @param registered registered or {@code null} for none
   */
  public UserUpdateRequest setRegistered(Boolean registered) {
    this.registered = registered;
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
  public UserUpdateRequest setToken(String token) {
    this.token = token;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserUuid() {
    return userUuid;
  }

  /**
   * @param userUuid userUuid or {@code null} for none
   */
  public UserUpdateRequest setUserUuid(String userUuid) {
    this.userUuid = userUuid;
    return this;
  }

  /**
   * Names are matched against the JSON keys registered, token and userUuid. Any other name becomes
   * an extra key in the request body.
   */
  @Override
  public UserUpdateRequest set(String fieldName, Object value) {
    return (UserUpdateRequest) super.set(fieldName, value);
  }

  @Override
  public UserUpdateRequest clone() {
    return (UserUpdateRequest) super.clone();
  }

}
