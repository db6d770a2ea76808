package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for MapStringDouble.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Activity API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class MapStringDouble extends GenericJson {

  @Override
  public MapStringDouble set(String fieldName, Object value) {
    return (MapStringDouble) super.set(fieldName, value);
  }

  @Override
  public MapStringDouble clone() {
    return (MapStringDouble) super.clone();
  }

}
