/*
 * Holds a link's text and URL, which Gson maps to the JSON keys text and url. Both start null and
 * can be set with the chaining methods or the setters. toString prints each field on its own line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A link shown with a consent text.
 */
public class ConsentTextConsentLinks {
    @SerializedName("text")
    private String text = null;

    /**
     * Kept as a plain string; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("url")
    private String url = null;

    public ConsentTextConsentLinks text(String text) {
        this.text = text;
        return this;
    }

    @Schema(description = "")
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ConsentTextConsentLinks url(String url) {
        this.url = url;
        return this;
    }

    @Schema(description = "")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsentTextConsentLinks {\n");
        sb.append("    text: ").append(text).append("\n");
        sb.append("    url: ").append(url).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
