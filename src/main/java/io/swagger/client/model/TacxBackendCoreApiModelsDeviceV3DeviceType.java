/*
 * Lists the device types as enum constants, each paired with the exact string used in JSON. The
 * nested Adapter, registered through @JsonAdapter, makes Gson write that string and read it back
 * through fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
  Defines the supported device types.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3DeviceType.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3DeviceType {
  UNKNOWN("Unknown"),
  TRAINER("Trainer"),
  BASICTRAINER("BasicTrainer");

  private String value;

  TacxBackendCoreApiModelsDeviceV3DeviceType(String value) {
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
   * Scans values() comparing with equals, so matching is case-sensitive. "Trainer" gives TRAINER,
   * but "trainer" or any unknown text returns null instead of throwing.
   */
  public static TacxBackendCoreApiModelsDeviceV3DeviceType fromValue(String text) {
    for (TacxBackendCoreApiModelsDeviceV3DeviceType b : TacxBackendCoreApiModelsDeviceV3DeviceType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3DeviceType> {
    @Override
    public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3DeviceType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TacxBackendCoreApiModelsDeviceV3DeviceType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // An unrecognised string becomes a null field rather than a parse error.
      return TacxBackendCoreApiModelsDeviceV3DeviceType.fromValue(String.valueOf(value));
    }
  }
}
