/*
 * Enumerates the power display modes as constants paired with their JSON strings. A Gson adapter,
 * attached through @JsonAdapter, puts those strings in the JSON instead of the constant names, so
 * SECONDS3 travels as "Seconds3".
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
  Defines the power display modes.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage {
  /**
   * UNKNOWN is an ordinary constant with its own string. Unrecognised input does not map to it but
   * to null through fromValue.
   */
  UNKNOWN("Unknown"),
  INSTANT("Instant"),
  SECONDS3("Seconds3"),
  SECONDS5("Seconds5"),
  SECONDS10("Seconds10"),
  SECONDS30("Seconds30");

  private String value;

  TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage(String value) {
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
   * Compares case-sensitively against each constant's string in declaration order and returns null
   * when nothing matches, for example "seconds5" or "Seconds15".
   */
  public static TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage b : TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage enumeration) throws IOException {
      // Writes the mapped string, such as "Instant", never the constant name.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage.fromValue(String.valueOf(value));
    }
  }
}
