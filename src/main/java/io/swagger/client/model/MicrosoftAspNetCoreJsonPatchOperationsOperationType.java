/*
 * Maps each JSON Patch operation kind to the exact text used in JSON and back again. Gson finds
 * the nested Adapter through the JsonAdapter annotation. Writing emits getValue(), and reading
 * sends the string through fromValue, so unrecognised text becomes null instead of raising an
 * error.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The kind of a JSON Patch operation.
 */
@JsonAdapter(MicrosoftAspNetCoreJsonPatchOperationsOperationType.Adapter.class)
public enum MicrosoftAspNetCoreJsonPatchOperationsOperationType {
    ADD("Add"),
    REMOVE("Remove"),
    REPLACE("Replace"),
    MOVE("Move"),
    COPY("Copy"),
    TEST("Test"),
    INVALID("Invalid");

    /**
     * Wire text, set once by the constructor. Both toString and the Adapter read it, so the
     * printed form and the JSON form always match.
     */
    private String value;

    MicrosoftAspNetCoreJsonPatchOperationsOperationType(String value) {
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
    public static MicrosoftAspNetCoreJsonPatchOperationsOperationType fromValue(String text) {
        // Linear scan over all seven constants using exact, case-sensitive equals. For example,
        // "Replace" gives REPLACE, while "replace" or "REPLACE" gives null.
        for (MicrosoftAspNetCoreJsonPatchOperationsOperationType b : MicrosoftAspNetCoreJsonPatchOperationsOperationType.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // Reached for unknown text and also for null text, because equals(null) is false for every
        // constant.
        return null;
    }

    public static class Adapter extends TypeAdapter<MicrosoftAspNetCoreJsonPatchOperationsOperationType> {
        @Override
        public void write(final JsonWriter jsonWriter, final MicrosoftAspNetCoreJsonPatchOperationsOperationType enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public MicrosoftAspNetCoreJsonPatchOperationsOperationType read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            // nextString consumes the token. Unknown text returns null here rather than throwing.
            return MicrosoftAspNetCoreJsonPatchOperationsOperationType.fromValue(String.valueOf(value));
        }
    }
}
