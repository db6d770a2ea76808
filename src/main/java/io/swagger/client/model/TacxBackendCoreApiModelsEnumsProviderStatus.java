/*
 * Converts identity provider statuses between the constant and its JSON string with a Gson
 * Adapter. Only the text Unknown is known; anything else reads as null.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The status of an identity provider.
 */
@JsonAdapter(TacxBackendCoreApiModelsEnumsProviderStatus.Adapter.class)
public enum TacxBackendCoreApiModelsEnumsProviderStatus {
    /**
     * There is one constant, so a reader of this type can only see UNKNOWN or null.
     */
    UNKNOWN("Unknown");

    private String value;

    TacxBackendCoreApiModelsEnumsProviderStatus(String value) {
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
    public static TacxBackendCoreApiModelsEnumsProviderStatus fromValue(String text) {
        // values() returns a fresh array on each call; with one element the scan ends at once.
        for (TacxBackendCoreApiModelsEnumsProviderStatus b : TacxBackendCoreApiModelsEnumsProviderStatus.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<TacxBackendCoreApiModelsEnumsProviderStatus> {
        @Override
        public void write(final JsonWriter jsonWriter, final TacxBackendCoreApiModelsEnumsProviderStatus enumeration) throws IOException {
            // The text written here is the same text fromValue compares, so a written value reads
            // back as the same constant.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TacxBackendCoreApiModelsEnumsProviderStatus read(final JsonReader jsonReader) throws IOException {
            // nextString consumes the token whether or not the match then succeeds.
            String value = jsonReader.nextString();
            return TacxBackendCoreApiModelsEnumsProviderStatus.fromValue(String.valueOf(value));
        }
    }
}
