/*
 * Maps each fan-control source to the exact text used in JSON and back again. Gson uses the nested
 * Adapter named in JsonAdapter. Writing emits getValue(), and reading goes through fromValue, so
 * unmatched text parses to null instead of raising an error.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * What drives the speed of a fan.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3FanController.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3FanController {
    POWER("Power"),
    SPEED("Speed"),
    HEARTRATE("HeartRate"),
    FIXED("Fixed");

    /**
     * Wire text set by the constructor. toString and the Adapter both use it, so the printed form
     * and the JSON form agree.
     */
    private String value;

    TacxBackendCoreApiModelsDeviceV3FanController(String value) {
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
    public static TacxBackendCoreApiModelsDeviceV3FanController fromValue(String text) {
        // Exact, case-sensitive scan over all four constants. For example, "HeartRate" gives
        // HEARTRATE, while "Heartrate" or "heartrate" gives null.
        for (TacxBackendCoreApiModelsDeviceV3FanController b : TacxBackendCoreApiModelsDeviceV3FanController.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // Reached for unknown text and for null text, because equals(null) is false for every
        // constant.
        return null;
    }

    public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3FanController> {
        @Override
        public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3FanController enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TacxBackendCoreApiModelsDeviceV3FanController read(final JsonReader jsonReader) throws IOException {
            // nextString consumes the token. An unmatched value returns null here rather than
            // throwing.
            String value = jsonReader.nextString();
            return TacxBackendCoreApiModelsDeviceV3FanController.fromValue(String.valueOf(value));
        }
    }
}
