/*
 * Lists the training protocols a trainer can use, each tied to its JSON text. Gson calls the
 * nested Adapter through @JsonAdapter, which writes that text and reads it back by lookup, so JSON
 * always carries "Fec" rather than FEC.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
* Gets or Sets TacxBackendCoreApiModelsDeviceV3TrainingProtocol
*/
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3TrainingProtocol.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3TrainingProtocol {
  
  UNKNOWN("Unknown"),
  
  NATIVE("Native"),
  
  FEC("Fec"),
  
  FTMS("Ftms");

  private String value;

  TacxBackendCoreApiModelsDeviceV3TrainingProtocol(String value) {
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
   * Linear scan over the four constants using exact, case-sensitive equality; "Ftms" returns FTMS,
   * while "FTMS", an empty string or null return null.
   */
  public static TacxBackendCoreApiModelsDeviceV3TrainingProtocol fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3TrainingProtocol b : TacxBackendCoreApiModelsDeviceV3TrainingProtocol.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3TrainingProtocol enumeration) throws IOException {
      // Emits getValue(), so the JSON form stays the same even if the constant names change.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3TrainingProtocol read(final JsonReader jsonReader) throws IOException {
      // Unrecognised protocol text becomes a null field or list entry rather than an exception.
      String value = jsonReader.nextString();
      return TacxBackendCoreApiModelsDeviceV3TrainingProtocol.fromValue(String.valueOf(value));
    }
  }
}
