/*
 * Holds one paragraph of consent text in a single field that Gson maps to the JSON key copy. The
 * field can be set with the chaining method or the setter, and toString prints it, showing null
 * when it is unset.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A paragraph of a consent text.
 */
public class ConsentTextConsentCopyBlocks {
    @SerializedName("copy")
    private String copy = null;

    public ConsentTextConsentCopyBlocks copy(String copy) {
        this.copy = copy;
        return this;
    }

    @Schema(description = "")
    public String getCopy() {
        return copy;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsentTextConsentCopyBlocks {\n");
        sb.append("    copy: ").append(copy).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
