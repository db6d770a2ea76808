/*
 * Enumerates the speed display units as constants paired with their JSON strings. The nested Gson
 * adapter, linked by @JsonAdapter, writes those strings and reads them back through fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
  Defines the speed display modes.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit {
  /**
   * Reading "Unknown" yields this constant, while unrecognised text yields null, so the two cases
   * stay distinguishable.
   */
  UNKNOWN("Unknown"),
  METRIC("Metric"),
  IMPERIAL("Imperial");

  private String value;

  TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Returns the first constant whose string equals the text exactly: "Metric" gives METRIC, while
   * "metric" or null gives null.
   */
  public static TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit b : TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit read(final JsonReader jsonReader) throws IOException {
      // The string is looked up as is, with no trimming or case folding.
      String value = jsonReader.nextString();
      return TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit.fromValue(String.valueOf(value));
    }
  }
}
