/*
 * Lists the gear and button actions a shifter can produce, each tied to the exact string sent in
 * JSON. The annotation attaches the nested Gson adapter, so fields of this type are written as
 * that string and parsed back through fromValue. A string that matches no constant is read as
 * null, not as UNASSIGNED.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(TacxBackendCoreApiModelsDeviceV3ShifterValue.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3ShifterValue {
  
  UNASSIGNED("Unassigned"),
  
  LARGERCHAINRING("LargerChainRing"),
  
  SMALLERCHAINRING("SmallerChainRing"),
  
  TOGGLECHAINRING("ToggleChainRing"),
  
  SMALLERCOG("SmallerCog"),
  
  LARGERCOG("LargerCog"),
  
  FUNCTIONBUTTONDOWN("FunctionButtonDown"),
  
  FUNCTIONBUTTONUP("FunctionButtonUp");

  private String value;

  TacxBackendCoreApiModelsDeviceV3ShifterValue(String value) {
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
   * Performs a linear, case-sensitive match on the stored strings: "LargerCog" gives LARGERCOG,
   * while "largercog" or null gives null.
   */
  public static TacxBackendCoreApiModelsDeviceV3ShifterValue fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3ShifterValue shifterValue : TacxBackendCoreApiModelsDeviceV3ShifterValue.values()) {
      if (String.valueOf(shifterValue.value).equals(text)) {
        return shifterValue;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3ShifterValue> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3ShifterValue enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3ShifterValue read(final JsonReader jsonReader) throws IOException {
      // The string is passed to fromValue, so an unrecognised value leaves the field null instead
      // of raising an exception.
      String value = jsonReader.nextString();
      return TacxBackendCoreApiModelsDeviceV3ShifterValue.fromValue(String.valueOf(value));
    }
  }
}
