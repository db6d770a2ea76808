/*
 * Names the four target modes, each bound to the exact string exchanged in JSON. The annotation
 * attaches the nested Gson adapter, which writes a constant as its string and reads it back
 * through fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(TacxBackendCoreApiModelsDeviceV3TargetMode.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3TargetMode {
  
  UNKNOWN("Unknown"),
  
  POWER("Power"),
  
  FORCE("Force"),
  
  SIMULATION("Simulation");

  private String value;

  TacxBackendCoreApiModelsDeviceV3TargetMode(String value) {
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
   * Uses an exact, case-sensitive match: "Simulation" gives SIMULATION, while "simulation" or null
   * gives null, so an unrecognised mode stays distinct from UNKNOWN.
   */
  public static TacxBackendCoreApiModelsDeviceV3TargetMode fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3TargetMode mode : TacxBackendCoreApiModelsDeviceV3TargetMode.values()) {
      if (String.valueOf(mode.value).equals(text)) {
        return mode;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3TargetMode> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3TargetMode enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3TargetMode read(final JsonReader jsonReader) throws IOException {
      // Because fromValue returns null on no match, unmatched text leaves the field null instead
      // of raising an error.
      String value = jsonReader.nextString();
      return TacxBackendCoreApiModelsDeviceV3TargetMode.fromValue(String.valueOf(value));
    }
  }
}
