/*
 * Maps each trainer error level to the exact text used in JSON and back again. Gson calls the
 * nested Adapter named in JsonAdapter. It writes getValue() and reads through fromValue, so
 * unmatched text parses to null instead of throwing.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * How severe a trainer error is.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3ErrorLevel.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3ErrorLevel {
    UNKNOWN("Unknown"),
    WARNING("Warning"),
    CRITICAL("Critical");

    /**
     * Wire text set once by the constructor. The Adapter and toString both emit it.
     */
    private String value;

    TacxBackendCoreApiModelsDeviceV3ErrorLevel(String value) {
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
    public static TacxBackendCoreApiModelsDeviceV3ErrorLevel fromValue(String text) {
        // Exact, case-sensitive scan over all three constants. For example, "Critical" gives
        // CRITICAL, while "critical" gives null.
        for (TacxBackendCoreApiModelsDeviceV3ErrorLevel b : TacxBackendCoreApiModelsDeviceV3ErrorLevel.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // Returned for unknown or null text. This null is distinct from the UNKNOWN constant,
        // which needs the exact text "Unknown".
        return null;
    }

    public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3ErrorLevel> {
        @Override
        public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3ErrorLevel enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TacxBackendCoreApiModelsDeviceV3ErrorLevel read(final JsonReader jsonReader) throws IOException {
            // Reads the token as a string, then looks it up. An unmatched value comes back as
            // null.
            String value = jsonReader.nextString();
            return TacxBackendCoreApiModelsDeviceV3ErrorLevel.fromValue(String.valueOf(value));
        }
    }
}
