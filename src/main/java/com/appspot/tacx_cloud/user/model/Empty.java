package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for Empty.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Empty extends com.google.api.client.json.GenericJson {

  /**
   * This class has no fields of its own. Anything added through set is kept as an extra key and is
   * still serialized.
   */
  @Override
  public Empty set(String fieldName, Object value) {
    return (Empty) super.set(fieldName, value);
  }

  @Override
  public Empty clone() {
    return (Empty) super.clone();
  }

}
