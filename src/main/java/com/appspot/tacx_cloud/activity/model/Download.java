package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for Download.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Activity API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Download extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String downloadUrl;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String lifeSpan;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String md5;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Metadata metadata;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String publishedOn;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long size;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String status;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String uuid;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer version;

  /**
   * @return value or {@code null} for none
   */
  public String getDownloadUrl() {
    return downloadUrl;
  }

  /**
   * @param downloadUrl downloadUrl or {@code null} for none
   */
  public Download setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLifeSpan() {
    // lifeSpan is raw text, with no unit conversion or numeric parsing applied.
    return lifeSpan;
  }

  /**
   * @param lifeSpan lifeSpan or {@code null} for none
   */
  public Download setLifeSpan(String lifeSpan) {
    this.lifeSpan = lifeSpan;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMd5() {
    // The digest is kept as text only. Nothing here checks it against downloaded content.
    return md5;
  }

  /**
   * @param md5 md5 or {@code null} for none
   */
  public Download setMd5(String md5) {
    this.md5 = md5;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Metadata getMetadata() {
    // Returns the stored Metadata by reference, so edits through it change this Download.
    return metadata;
  }

  /**
   * @param metadata metadata or {@code null} for none
   */
  public Download setMetadata(Metadata metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPublishedOn() {
    return publishedOn;
  }

  /**
   * @param publishedOn publishedOn or {@code null} for none
   */
  public Download setPublishedOn(String publishedOn) {
    this.publishedOn = publishedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getSize() {
    // @JsonString means size travels as a quoted string and is parsed into a Long. Without it, the
    // parser would reject the quoted form.
    return size;
  }

  /**
   * @param size size or {@code null} for none
   */
  public Download setSize(Long size) {
    // Long covers sizes beyond the int range. The value is written back as a quoted string when
    // serialized.
    this.size = size;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public Download setStatus(String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public Download setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getVersion() {
    // Unlike size, version has no @JsonString, so it is read and written as a plain JSON number.
    return version;
  }

  /**
   * @param version version or {@code null} for none
   */
  public Download setVersion(Integer version) {
    this.version = version;
    return this;
  }

  @Override
  public Download set(String fieldName, Object value) {
    // The cast holds because GenericData.set returns this. Names that match no field become extra
    // JSON keys.
    return (Download) super.set(fieldName, value);
  }

  @Override
  public Download clone() {
    return (Download) super.clone();
  }

}
