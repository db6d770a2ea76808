/*
 * Lists the kinds of firmware update protocol with their case-sensitive JSON strings, and converts
 * between the two through getValue, fromValue and the nested Gson Adapter.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The kind of a firmware update protocol.
 */
@JsonAdapter(TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType.Adapter.class)
public enum TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType {
    UNKNOWN("Unknown"),
    NATIVE("Native"),
    DFU("Dfu"),
    /**
     * The wire value is mixed case. Only "SecureDfu" reads back as SECUREDFU; "SECUREDFU" or
     * "secureDfu" read as null.
     */
    SECUREDFU("SecureDfu");

    private String value;

    TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType(String value) {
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
    public static TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType fromValue(String text) {
        // Checks the constants in declaration order and returns at the first equal value. The
        // values are distinct, so the order never changes the result.
        for (TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType b : TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType> {
        @Override
        public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType enumeration) throws IOException {
            // Writes the wire value, not the constant's name; for example, DFU goes out as "Dfu".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            // String.valueOf leaves a non-null string unchanged, so the lookup gets exactly the
            // text that was read.
            return TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType.fromValue(String.valueOf(value));
        }
    }
}
