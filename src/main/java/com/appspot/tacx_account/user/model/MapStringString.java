package com.appspot.tacx_account.user.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for MapStringString.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class MapStringString extends GenericJson {


  /**
   * There are no declared fields, so every entry lives in the generic map. The names given here
   * become the JSON keys.
   */
  @Override
  public MapStringString set(String fieldName, Object value) {
    return (MapStringString) super.set(fieldName, value);
  }

  @Override
  public MapStringString clone() {
    return (MapStringString) super.clone();
  }

}
