package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for EmailSettingDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class EmailSettingDTO extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String value;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDescription() {
    // description exists here but not in EmailSettingUpdate. An entry copied into an update
    // therefore carries only name and value.
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public EmailSettingDTO setDescription(java.lang.String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public EmailSettingDTO setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getValue() {
    // The value is free text; this class imposes no allowed set of values.
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public EmailSettingDTO setValue(java.lang.String value) {
    this.value = value;
    return this;
  }

  /**
   * This override only narrows the return type so chained calls keep this class's setters.
   */
  @Override
  public EmailSettingDTO set(String fieldName, Object value) {
    return (EmailSettingDTO) super.set(fieldName, value);
  }

  @Override
  public EmailSettingDTO clone() {
    return (EmailSettingDTO) super.clone();
  }

}
