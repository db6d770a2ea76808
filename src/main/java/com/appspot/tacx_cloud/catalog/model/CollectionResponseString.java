package com.appspot.tacx_cloud.catalog.model;

/**
 * Model definition for CollectionResponseString.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the catalog. </p>
 */
public final class CollectionResponseString extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getItems() {
    // Returns the stored list itself, not a copy, so changes made through it show up in the next
    // serialization of this object.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseString setItems(java.util.List<java.lang.String> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNextPageToken() {
    // Null when the response carried no nextPageToken key.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseString setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseString set(String fieldName, Object value) {
    // The cast holds because the superclass returns this same object. A declared key such as
    // "items" updates the field; any other name goes into the unknown-key map.
    return (CollectionResponseString) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseString clone() {
    return (CollectionResponseString) super.clone();
  }

}
