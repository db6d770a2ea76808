package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for EmailSettingUpdate.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class EmailSettingUpdate extends com.google.api.client.json.GenericJson {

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
  public java.lang.String getName() {
    // Only name and value are sent. A null name or value is left out of the JSON rather than
    // written as null.
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public EmailSettingUpdate setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getValue() {
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public EmailSettingUpdate setValue(java.lang.String value) {
    this.value = value;
    return this;
  }

  /**
   * This override only narrows the return type so chained calls keep this class's setters.
   */
  @Override
  public EmailSettingUpdate set(String fieldName, Object value) {
    return (EmailSettingUpdate) super.set(fieldName, value);
  }

  @Override
  public EmailSettingUpdate clone() {
    return (EmailSettingUpdate) super.clone();
  }

}
