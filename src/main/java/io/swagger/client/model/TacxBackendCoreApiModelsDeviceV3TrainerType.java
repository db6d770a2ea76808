/*
 * Defines the fixed set of trainer types together with the exact JSON text for each. The nested
 * Adapter, attached by @JsonAdapter, makes Gson write getValue() and read text back through
 * fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
* Gets or Sets TacxBackendCoreApiModelsDeviceV3TrainerType
*/
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3TrainerType.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3TrainerType {
  
  UNKNOWN("Unknown"),
  
  WHEELON("WheelOn"),
  
  DIRECTDRIVE("DirectDrive");

  private String value;

  TacxBackendCoreApiModelsDeviceV3TrainerType(String value) {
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
   * Walks the constants in declaration order and returns the first whose text matches exactly; the
   * match is case-sensitive, so "WheelOn" gives WHEELON while "wheelon" or null give null.
   */
  public static TacxBackendCoreApiModelsDeviceV3TrainerType fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3TrainerType b : TacxBackendCoreApiModelsDeviceV3TrainerType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3TrainerType> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3TrainerType enumeration) throws IOException {
      // Writes the text such as "DirectDrive" rather than the constant name DIRECTDRIVE.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3TrainerType read(final JsonReader jsonReader) throws IOException {
      // Text that matches no constant is read as null instead of raising an error.
      String value = jsonReader.nextString();
      return TacxBackendCoreApiModelsDeviceV3TrainerType.fromValue(String.valueOf(value));
    }
  }
}
