package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for BlobOutput.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class BlobOutput extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String error;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String imageUploadUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String lastStatus;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String uploadId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String url;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getError() {
    // Kept as raw text. This class does not decide what a non-null value means, so callers must
    // interpret it.
    return error;
  }

  /**
   * @param error error or {@code null} for none
   */
  public BlobOutput setError(java.lang.String error) {
    this.error = error;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public BlobOutput setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getImageUploadUrl() {
    // Stored exactly as received; the string is never parsed or validated as a URL.
    return imageUploadUrl;
  }

  /**
   * @param imageUploadUrl imageUploadUrl or {@code null} for none
   */
  public BlobOutput setImageUploadUrl(java.lang.String imageUploadUrl) {
    this.imageUploadUrl = imageUploadUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLastStatus() {
    // Any status string the server sends is accepted unchanged; no fixed set of values is checked
    // here.
    return lastStatus;
  }

  /**
   * @param lastStatus lastStatus or {@code null} for none
   */
  public BlobOutput setLastStatus(java.lang.String lastStatus) {
    this.lastStatus = lastStatus;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUploadId() {
    return uploadId;
  }

  /**
   * @param uploadId uploadId or {@code null} for none
   */
  public BlobOutput setUploadId(java.lang.String uploadId) {
    this.uploadId = uploadId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUrl() {
    // Same rule as the other URL field: raw text, and null when the key is missing.
    return url;
  }

  /**
   * @param url url or {@code null} for none
   */
  public BlobOutput setUrl(java.lang.String url) {
    this.url = url;
    return this;
  }

  @Override
  public BlobOutput set(String fieldName, Object value) {
    // Returns this same object; names other than the six declared keys are kept in the unknown-key
    // map.
    return (BlobOutput) super.set(fieldName, value);
  }

  @Override
  public BlobOutput clone() {
    return (BlobOutput) super.clone();
  }

}
