package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for PageDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class PageDTO extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String pageToken;

  /**
   * @return value or {@code null} for none
   */
  public String getPageToken() {
    return pageToken;
  }

  /**
   * @param pageToken pageToken or {@code null} for none
   */
  public PageDTO setPageToken(String pageToken) {
    // Setting null removes pageToken from the serialized body instead of sending an empty value.
    this.pageToken = pageToken;
    return this;
  }

  /**
   * Returning the cast result keeps chained calls typed as PageDTO.
   */
  @Override
  public PageDTO set(String fieldName, Object value) {
    return (PageDTO) super.set(fieldName, value);
  }

  @Override
  public PageDTO clone() {
    return (PageDTO) super.clone();
  }

}
