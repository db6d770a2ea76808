/*
 * JSON body with a single password plus a client id, client secret and user id, all strings sent
 * under their field names; unlike ChangeOwnPasswordRequest it has no old password field.
 */
package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ChangePasswordRequest extends GenericJson {
  @Key
  private String clientId;

  @Key
  private String clientSecret;

  @Key
  private String password;

  @Key
  private String userId;

  public String getClientId() {
    return clientId;
  }

  public ChangePasswordRequest setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public String getClientSecret() {
    return clientSecret;
  }

  public ChangePasswordRequest setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public ChangePasswordRequest setPassword(String password) {
    this.password = password;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public ChangePasswordRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public ChangePasswordRequest set(String fieldName, Object value) {
    // A name matching one of the four fields sets that field; other names are stored as extra JSON
    // keys.
    return (ChangePasswordRequest) super.set(fieldName, value);
  }

  @Override
  public ChangePasswordRequest clone() {
    // The cast is needed because the inherited clone returns the superclass type.
    return (ChangePasswordRequest) super.clone();
  }
}
