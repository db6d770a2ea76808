package com.appspot.tacx_cloud.bikeprofile.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import java.util.List;

/**
 * Model definition for BikeProfileDTOCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the bikeprofile API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class BikeProfileDTOCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<BikeProfileDTO> items;

  /**
   * @return value or {@code null} for none
   */
  public List<BikeProfileDTO> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public BikeProfileDTOCollection setItems(List<BikeProfileDTO> items) {
    this.items = items;
    return this;
  }

  @Override
  public BikeProfileDTOCollection set(String fieldName, Object value) {
    return (BikeProfileDTOCollection) super.set(fieldName, value);
  }

  @Override
  public BikeProfileDTOCollection clone() {
    return (BikeProfileDTOCollection) super.clone();
  }

}
