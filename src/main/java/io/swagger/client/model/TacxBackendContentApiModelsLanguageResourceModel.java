/*
 * Describes one language resource as three Gson-mapped fields: a numeric version, a language
 * string and a url string. Each field starts as null and has a chaining setter, a getter and a
 * plain setter that store values without checks. toString prints all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Where the texts of one language are, and their version.
 */
public class TacxBackendContentApiModelsLanguageResourceModel {
    /**
     * Boxed Long, so a missing version stays null rather than 0. Compare two versions only after
     * checking both for null.
     */
    @SerializedName("version")
    private Long version = null;

    @SerializedName("language")
    private String language = null;

    /**
     * Kept as plain text. Nothing here parses or validates it as a URL.
     */
    @SerializedName("url")
    private String url = null;

    /**
     * Returns this so calls can chain, e.g. new
     * TacxBackendContentApiModelsLanguageResourceModel().version(3L).language(l).url(u).
     */
    public TacxBackendContentApiModelsLanguageResourceModel version(Long version) {
        this.version = version;
        return this;
    }

    @Schema(description = "")
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public TacxBackendContentApiModelsLanguageResourceModel language(String language) {
        this.language = language;
        return this;
    }

    @Schema(description = "")
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public TacxBackendContentApiModelsLanguageResourceModel url(String url) {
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

    /**
     * Prints the three fields one per line, with null shown as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendContentApiModelsLanguageResourceModel {\n");
        sb.append("    version: ").append(version).append("\n");
        sb.append("    language: ").append(language).append("\n");
        sb.append("    url: ").append(url).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
