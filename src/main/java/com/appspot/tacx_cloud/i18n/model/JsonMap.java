package com.appspot.tacx_cloud.i18n.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for JsonMap.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the i18n.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class JsonMap extends GenericJson {

  /**
   * Declares no fields, so every response key is kept as generic data and read with get. set and
   * clone only narrow the return type.
   */
  @Override
  public JsonMap set(String fieldName, Object value) {
    return (JsonMap) super.set(fieldName, value);
  }

  @Override
  public JsonMap clone() {
    return (JsonMap) super.clone();
  }

}
