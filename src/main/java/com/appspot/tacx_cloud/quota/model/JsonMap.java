/*
 * Models a JSON object with no declared fields, so every key it carries sits in the inherited
 * generic map.
 */
package com.appspot.tacx_cloud.quota.model;

/**
 * Model definition for the API type <code>jsonMap</code>.
 */
@SuppressWarnings("javadoc")
public final class JsonMap extends com.google.api.client.json.GenericJson {

  @Override
  public JsonMap set(String fieldName, Object value) {
    // Narrows the return type so chained calls keep JsonMap.
    return (JsonMap) super.set(fieldName, value);
  }

  @Override
  public JsonMap clone() {
    return (JsonMap) super.clone();
  }

}
