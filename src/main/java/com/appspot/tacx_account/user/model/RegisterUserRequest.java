package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for RegisterUserRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the user API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class RegisterUserRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String clientId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String firstName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String password;

  /**
   * @return value or {@code null} for none
   */
  public String getClientId() {
    return clientId;
  }

  /**
   * @param clientId clientId or {@code null} for none
   */
  public RegisterUserRequest setClientId(String clientId) {
    this.clientId = clientId;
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
  public RegisterUserRequest setEmail(String email) {
    this.email = email;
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
  public RegisterUserRequest setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPassword() {
    return password;
  }

  /**
   * @param password password or {@code null} for none
   */
  public RegisterUserRequest setPassword(String password) {
    this.password = password;
    return this;
  }

  @Override
  public RegisterUserRequest set(String fieldName, Object value) {
    return (RegisterUserRequest) super.set(fieldName, value);
  }

  @Override
  public RegisterUserRequest clone() {
    return (RegisterUserRequest) super.clone();
  }

}
