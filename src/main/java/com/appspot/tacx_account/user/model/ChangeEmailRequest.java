/*
 * JSON body with four string fields, a client id and secret, an email and a user id, each written
 * under its Java field name. Setters return this, so the body can be built in one chain.
 */
package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ChangeEmailRequest extends GenericJson {
  @Key
  private String clientId;

  @Key
  private String clientSecret;

  @Key
  private String email;

  @Key
  private String userId;

  public String getClientId() {
    return clientId;
  }

  public ChangeEmailRequest setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public String getClientSecret() {
    return clientSecret;
  }

  public ChangeEmailRequest setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public ChangeEmailRequest setEmail(String email) {
    this.email = email;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public ChangeEmailRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public ChangeEmailRequest set(String fieldName, Object value) {
    // Narrows the return type; a name matching a field writes that field, and any other name is
    // kept as an extra key and still serialized.
    return (ChangeEmailRequest) super.set(fieldName, value);
  }

  @Override
  public ChangeEmailRequest clone() {
    return (ChangeEmailRequest) super.clone();
  }
}
