package com.appspot.tacx_cloud.file.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for SyncFile.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class SyncFile extends GenericJson {

  /**
   * Parsed into a Metadata object, and null when the key is missing.
   */
  @Key
  private Metadata metadata;

  /**
   * Kept as an opaque string, with no check on its format.
   */
  @Key
  private String uuid;

  /**
   * @return value or {@code null} for none
   */
  public Metadata getMetadata() {
    return metadata;
  }

  /**
   * @param metadata metadata or {@code null} for none
   */
  public SyncFile setMetadata(Metadata metadata) {
    this.metadata = metadata;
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
  public SyncFile setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names with no matching field are kept as extra keys.
   */
  @Override
  public SyncFile set(String fieldName, Object value) {
    return (SyncFile) super.set(fieldName, value);
  }

  @Override
  public SyncFile clone() {
    return (SyncFile) super.clone();
  }

}
