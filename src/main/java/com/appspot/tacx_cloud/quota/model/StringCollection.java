/*
 * Models a JSON object whose items key holds a list of strings, while any other key lands in the
 * inherited generic map.
 */
package com.appspot.tacx_cloud.quota.model;

import com.google.api.client.util.Key;

/**
 * Model definition for the API type <code>stringCollection</code>.
 */
@SuppressWarnings("javadoc")
public final class StringCollection extends com.google.api.client.json.GenericJson {

  @Key
  private java.util.List<String> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getItems() {
    return items;
  }

  /**
   * Keeps the given list itself rather than a copy and returns this for chaining; passing null
   * leaves the field null.
   */
  public StringCollection setItems(java.util.List<String> items) {
    this.items = items;
    return this;
  }

  @Override
  public StringCollection set(String fieldName, Object value) {
    return (StringCollection) super.set(fieldName, value);
  }

  @Override
  public StringCollection clone() {
    return (StringCollection) super.clone();
  }

}
