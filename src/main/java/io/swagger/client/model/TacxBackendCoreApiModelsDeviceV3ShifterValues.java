/*
 * Defines the same eight gear and button actions, with the same JSON strings, as the singular
 * shifter value enum, but as a separate type. Converting between the two goes through the string,
 * for example fromValue(other.getValue()). The annotation attaches the nested Gson adapter, which
 * writes each constant as its string and reads it back through fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(TacxBackendCoreApiModelsDeviceV3ShifterValues.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3ShifterValues {
  
  UNASSIGNED("Unassigned"),
  
  LARGERCHAINRING("LargerChainRing"),
  
  SMALLERCHAINRING("SmallerChainRing"),
  
  TOGGLECHAINRING("ToggleChainRing"),
  
  SMALLERCOG("SmallerCog"),
  
  LARGERCOG("LargerCog"),
  
  FUNCTIONBUTTONDOWN("FunctionButtonDown"),
  
  FUNCTIONBUTTONUP("FunctionButtonUp");

  private String value;

  TacxBackendCoreApiModelsDeviceV3ShifterValues(String value) {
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
   * Compares case-sensitively against each stored string in turn, so "ToggleChainRing" gives
   * TOGGLECHAINRING, and any unmatched text, including null, gives null.
   */
  public static TacxBackendCoreApiModelsDeviceV3ShifterValues fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3ShifterValues shifterValues : TacxBackendCoreApiModelsDeviceV3ShifterValues.values()) {
      if (String.valueOf(shifterValues.value).equals(text)) {
        return shifterValues;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3ShifterValues> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3ShifterValues enumeration) throws IOException {
      // Writes the wire string, such as "FunctionButtonUp", not the constant name
      // FUNCTIONBUTTONUP.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3ShifterValues read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return TacxBackendCoreApiModelsDeviceV3ShifterValues.fromValue(String.valueOf(value));
    }
  }
}
