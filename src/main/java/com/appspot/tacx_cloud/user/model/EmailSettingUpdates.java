package com.appspot.tacx_cloud.user.model;

import com.google.api.client.util.Data;

/**
 * Model definition for EmailSettingUpdates.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class EmailSettingUpdates extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String code;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<EmailSettingUpdate> updates;

  static {
    // Creates the null placeholder for EmailSettingUpdate up front.
    Data.nullOf(EmailSettingUpdate.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCode() {
    // code is sent in the same body as the list of updates. This class places no rule on its
    // content.
    return code;
  }

  /**
   * @param code code or {@code null} for none
   */
  public EmailSettingUpdates setCode(java.lang.String code) {
    this.code = code;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<EmailSettingUpdate> getUpdates() {
    // A null list is left out of the body, while an empty list is sent as []. The two are not
    // interchangeable.
    return updates;
  }

  /**
   * @param updates updates or {@code null} for none
   */
  public EmailSettingUpdates setUpdates(java.util.List<EmailSettingUpdate> updates) {
    this.updates = updates;
    return this;
  }

  @Override
  public EmailSettingUpdates set(String fieldName, Object value) {
    return (EmailSettingUpdates) super.set(fieldName, value);
  }

  @Override
  public EmailSettingUpdates clone() {
    return (EmailSettingUpdates) super.clone();
  }

}
