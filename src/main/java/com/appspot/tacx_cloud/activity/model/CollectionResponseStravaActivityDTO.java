package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseStravaActivityDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Activity API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseStravaActivityDTO extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<StravaActivityDTO> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public List<StravaActivityDTO> getItems() {
    // This is null, not an empty list, when no items key was present. Callers iterating it must
    // guard against null first.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseStravaActivityDTO setItems(List<StravaActivityDTO> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseStravaActivityDTO setNextPageToken(String nextPageToken) {
    // The page token is opaque text. This setter stores it unchanged, and null clears it.
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseStravaActivityDTO set(String fieldName, Object value) {
    // The cast cannot fail because the superclass returns this instance.
    return (CollectionResponseStravaActivityDTO) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseStravaActivityDTO clone() {
    return (CollectionResponseStravaActivityDTO) super.clone();
  }

}
