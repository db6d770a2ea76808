package com.appspot.tacx_cloud.file.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ScoreMetadata.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ScoreMetadata extends GenericJson {

  /**
   * This is the only declared key. The superclass still keeps any other keys as unknown entries,
   * so they survive a parse and re-serialize.
   */
  @Key
  private String forCourse;

  /**
   * @return value or {@code null} for none
   */
  public String getForCourse() {
    return forCourse;
  }

  /**
   * @param forCourse forCourse or {@code null} for none
   */
  public ScoreMetadata setForCourse(String forCourse) {
    this.forCourse = forCourse;
    return this;
  }

  @Override
  public ScoreMetadata set(String fieldName, Object value) {
    return (ScoreMetadata) super.set(fieldName, value);
  }

  @Override
  public ScoreMetadata clone() {
    return (ScoreMetadata) super.clone();
  }

}
