/*
 * JSON body with a client id, client secret and email address, the same three fields as
 * ChangeEmailRequest without its user id.
 */
package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class VerifyEmailRequest extends GenericJson {
  @Key
  private String clientId;

  @Key
  private String clientSecret;

  /**
   * Unset fields stay null; setters return this, so all three can be set in one chain.
   */
  @Key
  private String email;

  public String getClientId() {
    return clientId;
  }

  public VerifyEmailRequest setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public String getClientSecret() {
    return clientSecret;
  }

  public VerifyEmailRequest setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public VerifyEmailRequest setEmail(String email) {
    this.email = email;
    return this;
  }

  @Override
  public VerifyEmailRequest set(String fieldName, Object value) {
    return (VerifyEmailRequest) super.set(fieldName, value);
  }

  @Override
  public VerifyEmailRequest clone() {
    // Narrows the inherited copy to this type.
    return (VerifyEmailRequest) super.clone();
  }
}
