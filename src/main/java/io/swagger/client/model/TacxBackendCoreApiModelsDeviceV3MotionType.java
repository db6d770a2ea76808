/*
 * Reads and writes motion types as JSON strings through a Gson Adapter, but knows only a single
 * value, so any text other than exactly Unknown becomes null.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The motion types a trainer supports.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3MotionType.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3MotionType {
    /**
     * This is the only constant, so fromValue and the Adapter can yield UNKNOWN or null and
     * nothing else.
     */
    UNKNOWN("Unknown");

    private String value;

    TacxBackendCoreApiModelsDeviceV3MotionType(String value) {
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
     * @return the constant whose wire value is the given text (case-sensitive), or null
     */
    public static TacxBackendCoreApiModelsDeviceV3MotionType fromValue(String text) {
        // With one constant the scan is a single comparison; "unknown" in lower case fails it.
        for (TacxBackendCoreApiModelsDeviceV3MotionType b : TacxBackendCoreApiModelsDeviceV3MotionType.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3MotionType> {
        @Override
        public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3MotionType enumeration) throws IOException {
            // Always writes "Unknown", the one wire value.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TacxBackendCoreApiModelsDeviceV3MotionType read(final JsonReader jsonReader) throws IOException {
            // A JSON number token is also read here as text; it then fails the lookup and gives
            // null.
            String value = jsonReader.nextString();
            return TacxBackendCoreApiModelsDeviceV3MotionType.fromValue(String.valueOf(value));
        }
    }
}
