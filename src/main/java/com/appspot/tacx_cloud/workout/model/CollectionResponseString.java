package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseString.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseString extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public List<String> getItems() {
    // The list itself is returned, not a copy, so edits made through it change this object's
    // content and what it serializes to.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseString setItems(List<String> items) {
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
  public CollectionResponseString setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  /**
   * Narrows the return type so set calls chain; a name that is not a declared field is kept by
   * GenericJson as an extra key rather than dropped.
   */
  @Override
  public CollectionResponseString set(String fieldName, Object value) {
    return (CollectionResponseString) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseString clone() {
    return (CollectionResponseString) super.clone();
  }

}
