/*
 * Holds one firmware release record as Gson reads it from JSON, each field bound to the key in its
 * @SerializedName. Every value has three accessors: a fluent form that returns the object for
 * chaining, a getter and a plain setter. None of them checks its input, and toString lists all six
 * fields for logs.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A firmware release of a device.
 */
public class TacxBackendCoreApiModelsDeviceV3Firmware {
    /**
     * Keys are matched exactly. A response that omits a key leaves that field at its null default.
     */
    @SerializedName("productIdentifier")
    private String productIdentifier = null;

    @SerializedName("correlationId")
    private String correlationId = null;

    @SerializedName("fileName")
    private String fileName = null;

    @SerializedName("version")
    private String version = null;

    @SerializedName("releaseNotes")
    private String releaseNotes = null;

    @SerializedName("url")
    private String url = null;

    /**
     * Returns this, so a record can be built in one expression: for example,
     * firmware.version("1.2").fileName("a.hex") sets both fields and yields the same object.
     */
    public TacxBackendCoreApiModelsDeviceV3Firmware productIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
        return this;
    }

    @Schema(description = "")
    public String getProductIdentifier() {
        return productIdentifier;
    }

    /**
     * Has the same effect as productIdentifier(String) but returns nothing, for bean-style
     * callers.
     */
    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public TacxBackendCoreApiModelsDeviceV3Firmware correlationId(String correlationId) {
        this.correlationId = correlationId;
        return this;
    }

    @Schema(description = "")
    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public TacxBackendCoreApiModelsDeviceV3Firmware fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    @Schema(description = "")
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The version is kept as the raw string; nothing here parses it or compares it.
     */
    public TacxBackendCoreApiModelsDeviceV3Firmware version(String version) {
        this.version = version;
        return this;
    }

    @Schema(description = "")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public TacxBackendCoreApiModelsDeviceV3Firmware releaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
        return this;
    }

    @Schema(description = "")
    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public TacxBackendCoreApiModelsDeviceV3Firmware url(String url) {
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
        // A missing value prints as the word null, for example "    url: null", because
        // StringBuilder.append writes a null String as that text.
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceV3Firmware {\n");
        sb.append("    productIdentifier: ").append(productIdentifier).append("\n");
        sb.append("    correlationId: ").append(correlationId).append("\n");
        sb.append("    fileName: ").append(fileName).append("\n");
        sb.append("    version: ").append(version).append("\n");
        sb.append("    releaseNotes: ").append(releaseNotes).append("\n");
        sb.append("    url: ").append(url).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
