/*
 * Pairs a protocol name with its kind. Gson fills both fields from the keys name and type, and the
 * type is read through its enum's own adapter.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A protocol a trainer takes firmware updates by.
 */
public class TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol {
    @SerializedName("name")
    private String name = null;

    /**
     * This is null when the JSON lacks the key, and also when the text matches none of the enum's
     * wire values, for example "DFU" rather than "Dfu".
     */
    @SerializedName("type")
    private TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType type = null;

    public TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol name(String name) {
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

    public TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol type(TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType type) {
        this.type = type;
        return this;
    }

    @Schema(description = "")
    public TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType getType() {
        return type;
    }

    public void setType(TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocolType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol {\n");
        sb.append("    name: ").append(name).append("\n");
        // The enum's toString returns its wire value, so this line prints, for example, "    type:
        // SecureDfu".
        sb.append("    type: ").append(type).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
