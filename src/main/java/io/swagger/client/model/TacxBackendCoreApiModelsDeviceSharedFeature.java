/*
 * Describes one feature as three Gson-mapped fields: a name, a configurable flag and an image
 * link. Each field starts as null and has a chaining setter, a getter and a plain setter that
 * store values without checks. toString prints all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A feature of a trainer.
 */
public class TacxBackendCoreApiModelsDeviceSharedFeature {
    @SerializedName("name")
    private String name = null;

    /**
     * Boxed Boolean, so null (not sent) is distinct from false.
     */
    @SerializedName("configurable")
    private Boolean configurable = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    public TacxBackendCoreApiModelsDeviceSharedFeature name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TacxBackendCoreApiModelsDeviceSharedFeature configurable(Boolean configurable) {
        this.configurable = configurable;
        return this;
    }

    /**
     * The getter is named isConfigurable but returns a boxed Boolean. Using it directly as a
     * condition throws NullPointerException when the value is null.
     */
    @Schema(description = "")
    public Boolean isConfigurable() {
        return configurable;
    }

    public void setConfigurable(Boolean configurable) {
        this.configurable = configurable;
    }

    public TacxBackendCoreApiModelsDeviceSharedFeature imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Schema(description = "")
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Prints each field on its own line, with null shown as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceSharedFeature {\n");
        sb.append("    name: ").append(name).append("\n");
        sb.append("    configurable: ").append(configurable).append("\n");
        sb.append("    imageUrl: ").append(imageUrl).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
