package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Export.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Export extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String blobId;

  /**
   * @return value or {@code null} for none
   */
  public String getBlobId() {
    return blobId;
  }

  /**
   * @param blobId blobId or {@code null} for none
   */
  public Export setBlobId(String blobId) {
    // Stored as given; a null blobId is omitted from the serialized JSON rather than sent as a
    // JSON null.
    this.blobId = blobId;
    return this;
  }

  /**
   * Returns this same object, cast back so chained calls keep the Export type.
   */
  @Override
  public Export set(String fieldName, Object value) {
    return (Export) super.set(fieldName, value);
  }

  @Override
  public Export clone() {
    return (Export) super.clone();
  }

}
