package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for JWT.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class JWT extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String value;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getValue() {
    // This holds the token text exactly as received. The class neither decodes it nor checks its
    // signature or expiry.
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public JWT setValue(java.lang.String value) {
    this.value = value;
    return this;
  }

  /**
   * This override only narrows the return type so chained calls keep this class's setters.
   */
  @Override
  public JWT set(String fieldName, Object value) {
    return (JWT) super.set(fieldName, value);
  }

  @Override
  public JWT clone() {
    return (JWT) super.clone();
  }

}
