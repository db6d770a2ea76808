package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for StringCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StringCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public StringCollection setItems(java.util.List<java.lang.String> items) {
    // The caller's list is kept by reference, so later changes to that list also change this
    // object.
    this.items = items;
    return this;
  }

  @Override
  public StringCollection set(String fieldName, Object value) {
    // Overridden only to narrow the return type, so chained calls keep the StringCollection type.
    return (StringCollection) super.set(fieldName, value);
  }

  @Override
  public StringCollection clone() {
    // The cast holds because clone keeps the runtime class of this object.
    return (StringCollection) super.clone();
  }

}
