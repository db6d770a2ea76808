package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for LongLivedToken.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class LongLivedToken extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String value;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getType() {
    // type and value are independent strings. Nothing here ties a type to the format of the value.
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public LongLivedToken setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getValue() {
    // value is the token text itself. The object's string form lists its keys and values, so
    // logging the object also logs the token.
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public LongLivedToken setValue(java.lang.String value) {
    this.value = value;
    return this;
  }

  @Override
  public LongLivedToken set(String fieldName, Object value) {
    return (LongLivedToken) super.set(fieldName, value);
  }

  @Override
  public LongLivedToken clone() {
    return (LongLivedToken) super.clone();
  }

}
