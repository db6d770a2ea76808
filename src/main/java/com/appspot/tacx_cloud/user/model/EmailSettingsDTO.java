package com.appspot.tacx_cloud.user.model;

import com.google.api.client.util.Data;

/**
 * Model definition for EmailSettingsDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class EmailSettingsDTO extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<EmailSettingDTO> settings;

  static {
    // Creates the null placeholder for EmailSettingDTO up front.
    Data.nullOf(EmailSettingDTO.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<EmailSettingDTO> getSettings() {
    // This is null when the response has no settings key, so guard before iterating. The list is
    // returned as held, so changing it changes this object.
    return settings;
  }

  /**
   * @param settings settings or {@code null} for none
   */
  public EmailSettingsDTO setSettings(java.util.List<EmailSettingDTO> settings) {
    this.settings = settings;
    return this;
  }

  @Override
  public EmailSettingsDTO set(String fieldName, Object value) {
    return (EmailSettingsDTO) super.set(fieldName, value);
  }

  @Override
  public EmailSettingsDTO clone() {
    return (EmailSettingsDTO) super.clone();
  }

}
