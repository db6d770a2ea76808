package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for MapStringDouble.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class MapStringDouble extends com.google.api.client.json.GenericJson {

  @Override
  public MapStringDouble set(String fieldName, Object value) {
    // With no declared fields, every name given here goes into the unknown-key map.
    return (MapStringDouble) super.set(fieldName, value);
  }

  @Override
  public MapStringDouble clone() {
    return (MapStringDouble) super.clone();
  }

}
