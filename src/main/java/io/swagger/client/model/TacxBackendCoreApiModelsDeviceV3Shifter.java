/*
 * Maps each shifter lever action to the exact string used in JSON. The annotation attaches the
 * nested Gson adapter, so fields of this type are written as that string and read back through
 * fromValue. A string that matches no constant is read as null rather than causing an error.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(TacxBackendCoreApiModelsDeviceV3Shifter.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3Shifter {
  
  UNASSIGNED("Unassigned"),
  
  LEFTLEVERFRONTACTION("LeftLeverFrontAction"),
  
  LEFTLEVERREARACTION("LeftLeverRearAction"),
  
  LEFTLEVERINNERACTION("LeftLeverInnerAction"),
  
  RIGHTLEVERFRONTACTION("RightLeverFrontAction"),
  
  RIGHTLEVERREARACTION("RightLeverRearAction"),
  
  RIGHTLEVERINNERACTION("RightLeverInnerAction"),
  
  LEFTANDRIGHTLEVERACTION("LeftAndRightLeverAction");

  private String value;

  TacxBackendCoreApiModelsDeviceV3Shifter(String value) {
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
   * Scans all constants in declaration order and compares the stored strings case-sensitively, so
   * "RightLeverRearAction" gives RIGHTLEVERREARACTION while "rightleverrearaction" or null gives
   * null.
   */
  public static TacxBackendCoreApiModelsDeviceV3Shifter fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3Shifter shifter : TacxBackendCoreApiModelsDeviceV3Shifter.values()) {
      if (String.valueOf(shifter.value).equals(text)) {
        return shifter;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3Shifter> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3Shifter enumeration) throws IOException {
      // Writes the wire string, such as "LeftAndRightLeverAction", not the constant name
      // LEFTANDRIGHTLEVERACTION.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3Shifter read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return TacxBackendCoreApiModelsDeviceV3Shifter.fromValue(String.valueOf(value));
    }
  }
}
