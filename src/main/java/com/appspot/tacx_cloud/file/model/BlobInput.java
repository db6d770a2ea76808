package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for BlobInput.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class BlobInput extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public BlobInput setId(java.lang.String id) {
    // Stored as given; a null id is left out of the serialized JSON rather than sent as null.
    this.id = id;
    return this;
  }

  @Override
  public BlobInput set(String fieldName, Object value) {
    return (BlobInput) super.set(fieldName, value);
  }

  @Override
  public BlobInput clone() {
    // The class is final, so the clone is always exactly a BlobInput.
    return (BlobInput) super.clone();
  }

}
