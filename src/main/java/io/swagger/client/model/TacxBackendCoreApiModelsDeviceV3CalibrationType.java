/*
 * Maps each calibration kind to the exact text used in JSON and back again. Gson uses the nested
 * Adapter named in JsonAdapter. Writing emits getValue(), and reading sends the string through
 * fromValue, so text that matches no constant becomes null rather than an error.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * How a trainer is calibrated.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3CalibrationType.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3CalibrationType {
    UNKNOWN("Unknown"),
    NOTAVAILABLE("NotAvailable"),
    WHEELON("WheelOn"),
    DIRECTDRIVE("DirectDrive"),
    WEIGHTBASED("WeightBased");

    /**
     * Wire text set by the constructor. toString and the Adapter both use it, so the printed form
     * matches the JSON form.
     */
    private String value;

    TacxBackendCoreApiModelsDeviceV3CalibrationType(String value) {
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
    public static TacxBackendCoreApiModelsDeviceV3CalibrationType fromValue(String text) {
        // Scans all five constants with exact, case-sensitive matching. For example, "WheelOn"
        // gives WHEELON, while "wheelon" or "WHEELON" gives null.
        for (TacxBackendCoreApiModelsDeviceV3CalibrationType b : TacxBackendCoreApiModelsDeviceV3CalibrationType.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // Reached for unknown text and for null text. Callers must tell a null result apart from
        // the UNKNOWN constant, which is matched only by the text "Unknown".
        return null;
    }

    public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3CalibrationType> {
        @Override
        public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3CalibrationType enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TacxBackendCoreApiModelsDeviceV3CalibrationType read(final JsonReader jsonReader) throws IOException {
            // nextString consumes the token. An unmatched value returns null here instead of
            // throwing.
            String value = jsonReader.nextString();
            return TacxBackendCoreApiModelsDeviceV3CalibrationType.fromValue(String.valueOf(value));
        }
    }
}
