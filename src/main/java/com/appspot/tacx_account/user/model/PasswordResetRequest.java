/*
 * JSON body with three string fields, client id, password and reset code, sent under the keys
 * clientId, password and resetCode; it has no email or user id field.
 */
package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PasswordResetRequest extends GenericJson {
  @Key
  private String clientId;

  @Key
  private String password;

  /**
   * The wire name resetCode follows the Java field, so renaming the field changes the JSON key.
   */
  @Key
  private String resetCode;

  public String getClientId() {
    return clientId;
  }

  public PasswordResetRequest setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public PasswordResetRequest setPassword(String password) {
    this.password = password;
    return this;
  }

  public String getResetCode() {
    return resetCode;
  }

  public PasswordResetRequest setResetCode(String resetCode) {
    this.resetCode = resetCode;
    return this;
  }

  @Override
  public PasswordResetRequest set(String fieldName, Object value) {
    return (PasswordResetRequest) super.set(fieldName, value);
  }

  @Override
  public PasswordResetRequest clone() {
    return (PasswordResetRequest) super.clone();
  }
}
