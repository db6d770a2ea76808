/*
 * JSON body naming a client id and an email address, its two @Key fields, each serialized under
 * its field name.
 */
package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PasswordResetCodeRequest extends GenericJson {
  @Key
  private String clientId;

  @Key
  private String email;

  public String getClientId() {
    return clientId;
  }

  public PasswordResetCodeRequest setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public PasswordResetCodeRequest setEmail(String email) {
    this.email = email;
    return this;
  }

  @Override
  public PasswordResetCodeRequest set(String fieldName, Object value) {
    // Returns this same object typed as PasswordResetCodeRequest, so set and the typed setters can
    // be mixed in one chain.
    return (PasswordResetCodeRequest) super.set(fieldName, value);
  }

  @Override
  public PasswordResetCodeRequest clone() {
    return (PasswordResetCodeRequest) super.clone();
  }
}
