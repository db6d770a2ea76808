/*
 * JSON body pairing an old and a new password, sent under the keys oldPassword and newPassword;
 * setters return this for chaining.
 */
package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ChangeOwnPasswordRequest extends GenericJson {
  @Key
  private String newPassword;

  /**
   * Unlike ChangePasswordRequest, this body carries the current password next to the new one.
   */
  @Key
  private String oldPassword;

  public String getNewPassword() {
    return newPassword;
  }

  public ChangeOwnPasswordRequest setNewPassword(String newPassword) {
    this.newPassword = newPassword;
    return this;
  }

  public String getOldPassword() {
    return oldPassword;
  }

  public ChangeOwnPasswordRequest setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
    return this;
  }

  @Override
  public ChangeOwnPasswordRequest set(String fieldName, Object value) {
    // Only narrows the return type of the inherited set.
    return (ChangeOwnPasswordRequest) super.set(fieldName, value);
  }

  @Override
  public ChangeOwnPasswordRequest clone() {
    return (ChangeOwnPasswordRequest) super.clone();
  }
}
