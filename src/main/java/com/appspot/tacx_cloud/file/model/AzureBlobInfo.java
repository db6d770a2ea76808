package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for AzureBlobInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class AzureBlobInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String eTag;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long size;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getETag() {
    return eTag;
  }

  /**
   * @param eTag eTag or {@code null} for none
   */
  public AzureBlobInfo setETag(java.lang.String eTag) {
    this.eTag = eTag;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getSize() {
    // The JsonString mapping sends the size as a quoted string; for example, "size": "5242880"
    // reads back as 5242880L. The value is null when the key is absent.
    return size;
  }

  /**
   * @param size size or {@code null} for none
   */
  public AzureBlobInfo setSize(java.lang.Long size) {
    this.size = size;
    return this;
  }

  @Override
  public AzureBlobInfo set(String fieldName, Object value) {
    // Returns this same object; names other than eTag and size go into the unknown-key map.
    return (AzureBlobInfo) super.set(fieldName, value);
  }

  @Override
  public AzureBlobInfo clone() {
    return (AzureBlobInfo) super.clone();
  }

}
