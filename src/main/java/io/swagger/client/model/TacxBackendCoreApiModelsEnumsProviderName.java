/*
 * Carries the identity provider name as a JSON string through its Gson Adapter. UNKNOWN is its
 * only constant, so any other text reads as null.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The name of an identity provider.
 */
@JsonAdapter(TacxBackendCoreApiModelsEnumsProviderName.Adapter.class)
public enum TacxBackendCoreApiModelsEnumsProviderName {
    /**
     * The wire text "Unknown" is the single value that fromValue can match.
     */
    UNKNOWN("Unknown");

    private String value;

    TacxBackendCoreApiModelsEnumsProviderName(String value) {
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
    public static TacxBackendCoreApiModelsEnumsProviderName fromValue(String text) {
        // The equals test is case-sensitive, so "UNKNOWN", the constant's own name, does not
        // match; only its value does.
        for (TacxBackendCoreApiModelsEnumsProviderName b : TacxBackendCoreApiModelsEnumsProviderName.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsEnumsProviderName> {
        @Override
        public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsEnumsProviderName enumeration) throws IOException {
            // Writes "Unknown" for the one constant; the name is never written.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TacxBackendCoreApiModelsEnumsProviderName read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            // A failed match gives null rather than an exception, so a field of this type becomes
            // null.
            return TacxBackendCoreApiModelsEnumsProviderName.fromValue(String.valueOf(value));
        }
    }
}
