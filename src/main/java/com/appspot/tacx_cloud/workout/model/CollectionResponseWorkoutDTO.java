package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseWorkoutDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseWorkoutDTO extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<WorkoutDTO> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public List<WorkoutDTO> getItems() {
    // Null when the items key was absent, so check before iterating; the list is returned by
    // reference.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseWorkoutDTO setItems(List<WorkoutDTO> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // A null token is left out entirely when this object is serialized.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseWorkoutDTO setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseWorkoutDTO set(String fieldName, Object value) {
    return (CollectionResponseWorkoutDTO) super.set(fieldName, value);
  }

  /**
   * The cast always holds because the clone keeps the runtime class, so the copy is a
   * CollectionResponseWorkoutDTO.
   */
  @Override
  public CollectionResponseWorkoutDTO clone() {
    return (CollectionResponseWorkoutDTO) super.clone();
  }

  static {
    // creates the cached null instance of WorkoutDTO
    Data.nullOf(WorkoutDTO.class);
  }

}
