/*
 * Maps each fan speed level to the exact, case-sensitive string it has in JSON and back; the
 * @JsonAdapter annotation makes Gson use the nested Adapter for this type.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The speed level of a fan.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3FanLevel.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3FanLevel {
    OFF("Off"),
    LOW("Low"),
    MEDIUM("Medium"),
    HARD("Hard"),
    UNKNOWN("Unknown");

    /**
     * This is the wire text, which fromValue compares and the Adapter writes; the constant's name
     * is never used, so HARD goes out as "Hard".
     */
    private String value;

    TacxBackendCoreApiModelsDeviceV3FanLevel(String value) {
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
    public static TacxBackendCoreApiModelsDeviceV3FanLevel fromValue(String text) {
        // Scans the five constants in order; "hard" or "High" match none and give null, and so
        // does a null text, since equals(null) is false.
        for (TacxBackendCoreApiModelsDeviceV3FanLevel b : TacxBackendCoreApiModelsDeviceV3FanLevel.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3FanLevel> {
        @Override
        public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3FanLevel enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TacxBackendCoreApiModelsDeviceV3FanLevel read(final JsonReader jsonReader) throws IOException {
            // nextString also accepts a JSON number and returns it as text, which then matches no
            // constant and reads as null.
            String value = jsonReader.nextString();
            return TacxBackendCoreApiModelsDeviceV3FanLevel.fromValue(String.valueOf(value));
        }
    }
}
