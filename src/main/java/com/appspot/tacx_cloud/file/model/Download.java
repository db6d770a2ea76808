package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for Download.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class Download extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String downloadUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String lifeSpan;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String md5;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.appspot.tacx_cloud.file.model.Metadata metadata;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String publishedOn;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long size;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String uuid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer version;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDownloadUrl() {
    return downloadUrl;
  }

  /**
   * @param downloadUrl downloadUrl or {@code null} for none
   */
  public Download setDownloadUrl(java.lang.String downloadUrl) {
    this.downloadUrl = downloadUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLifeSpan() {
    // Kept as a raw string; nothing here parses it as a duration.
    return lifeSpan;
  }

  /**
   * @param lifeSpan lifeSpan or {@code null} for none
   */
  public Download setLifeSpan(java.lang.String lifeSpan) {
    this.lifeSpan = lifeSpan;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMd5() {
    // Stored as text only; no check against any downloaded content happens in this class.
    return md5;
  }

  /**
   * @param md5 md5 or {@code null} for none
   */
  public Download setMd5(java.lang.String md5) {
    this.md5 = md5;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.appspot.tacx_cloud.file.model.Metadata getMetadata() {
    // Nested object that is null when the key is absent; callers must check before reading its
    // fields.
    return metadata;
  }

  /**
   * @param metadata metadata or {@code null} for none
   */
  public Download setMetadata(com.appspot.tacx_cloud.file.model.Metadata metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPublishedOn() {
    // Not parsed as a date, so comparing two values compares text.
    return publishedOn;
  }

  /**
   * @param publishedOn publishedOn or {@code null} for none
   */
  public Download setPublishedOn(java.lang.String publishedOn) {
    this.publishedOn = publishedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getSize() {
    // The JsonString mapping sends the size as a quoted number; for example, "size": "1048576"
    // reads back as 1048576L. Null when absent.
    return size;
  }

  /**
   * @param size size or {@code null} for none
   */
  public Download setSize(java.lang.Long size) {
    this.size = size;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStatus() {
    // Free text; no set of allowed values is enforced here.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public Download setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUuid() {
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public Download setUuid(java.lang.String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getVersion() {
    // A plain JSON number, unlike size. It is boxed, so an absent key gives null, which is
    // distinct from 0.
    return version;
  }

  /**
   * @param version version or {@code null} for none
   */
  public Download setVersion(java.lang.Integer version) {
    this.version = version;
    return this;
  }

  @Override
  public Download set(String fieldName, Object value) {
    // Returns this same object; undeclared names go into the unknown-key map.
    return (Download) super.set(fieldName, value);
  }

  @Override
  public Download clone() {
    return (Download) super.clone();
  }

}
