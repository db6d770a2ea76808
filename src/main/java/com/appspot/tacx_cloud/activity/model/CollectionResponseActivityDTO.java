package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseActivityDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Activity API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseActivityDTO extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<ActivityDTO> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public List<ActivityDTO> getItems() {
    // The list is null rather than empty when the response has no items key, so check for null
    // before iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseActivityDTO setItems(List<ActivityDTO> items) {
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
  public CollectionResponseActivityDTO setNextPageToken(String nextPageToken) {
    // The token is stored as given and is never parsed or validated here.
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseActivityDTO set(String fieldName, Object value) {
    // Narrows the return type for chaining. Unknown field names are kept as extra JSON keys.
    return (CollectionResponseActivityDTO) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseActivityDTO clone() {
    return (CollectionResponseActivityDTO) super.clone();
  }

}
