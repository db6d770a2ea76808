/*
 * JSON body with a single email field; unlike ChangeEmailRequest it carries no client credentials
 * or user id.
 */
package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ChangeOwnEmailRequest extends GenericJson {
  @Key
  private String email;

  public String getEmail() {
    return email;
  }

  public ChangeOwnEmailRequest setEmail(String email) {
    this.email = email;
    return this;
  }

  @Override
  public ChangeOwnEmailRequest set(String fieldName, Object value) {
    return (ChangeOwnEmailRequest) super.set(fieldName, value);
  }

  @Override
  public ChangeOwnEmailRequest clone() {
    // Casts the superclass copy back, so callers get this type without their own cast.
    return (ChangeOwnEmailRequest) super.clone();
  }
}
