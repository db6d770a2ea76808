package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for MapStringDouble.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MapStringDouble extends GenericJson {

  /**
   * With no declared fields, every name given here goes into GenericJson's own key map.
   */
  @Override
  public MapStringDouble set(String fieldName, Object value) {
    return (MapStringDouble) super.set(fieldName, value);
  }

  @Override
  public MapStringDouble clone() {
    return (MapStringDouble) super.clone();
  }

}
