package com.appspot.tacx_cloud.workout.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for ImportStravaActivitiesRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the workout.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ImportStravaActivitiesRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> stravaActivityIds;

  /**
   * @return value or {@code null} for none
   */
  public List<String> getStravaActivityIds() {
    return stravaActivityIds;
  }

  /**
   * @param stravaActivityIds stravaActivityIds or {@code null} for none
   */
  public ImportStravaActivitiesRequest setStravaActivityIds(List<String> stravaActivityIds) {
    // The caller's list is kept by reference, so changing it before serialization changes what is
    // sent. Null leaves the key out; an empty list sends an empty array.
    this.stravaActivityIds = stravaActivityIds;
    return this;
  }

  @Override
  public ImportStravaActivitiesRequest set(String fieldName, Object value) {
    return (ImportStravaActivitiesRequest) super.set(fieldName, value);
  }

  @Override
  public ImportStravaActivitiesRequest clone() {
    return (ImportStravaActivitiesRequest) super.clone();
  }

}
