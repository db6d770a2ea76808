package com.appspot.tacx_cloud.file.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Upload.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Upload extends GenericJson {

  /**
   * Null whenever the response omits it. Each field here is independent of the others.
   */
  @Key
  private String generatedCourseUuid;

  @Key
  private String generatedTrainingUuid;

  /**
   * Held as a string, and nothing here checks that it is a well-formed URL.
   */
  @Key
  private String uploadUrl;

  @Key
  private String uuid;

  /**
   * @return value or {@code null} for none
   */
  public String getGeneratedCourseUuid() {
    return generatedCourseUuid;
  }

  /**
   * @param generatedCourseUuid generatedCourseUuid or {@code null} for none
   */
  public Upload setGeneratedCourseUuid(String generatedCourseUuid) {
    this.generatedCourseUuid = generatedCourseUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGeneratedTrainingUuid() {
    return generatedTrainingUuid;
  }

  /**
   * @param generatedTrainingUuid generatedTrainingUuid or {@code null} for none
   */
  public Upload setGeneratedTrainingUuid(String generatedTrainingUuid) {
    this.generatedTrainingUuid = generatedTrainingUuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUploadUrl() {
    return uploadUrl;
  }

  /**
   * @param uploadUrl uploadUrl or {@code null} for none
   */
  public Upload setUploadUrl(String uploadUrl) {
    this.uploadUrl = uploadUrl;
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
  public Upload setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep the Upload type. A name matching no field is
   * stored as an extra key.
   */
  @Override
  public Upload set(String fieldName, Object value) {
    return (Upload) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class, and this class is final.
   */
  @Override
  public Upload clone() {
    return (Upload) super.clone();
  }

}
