/*
 * Holds a single pair of speed and power that Gson fills from the keys speedKmH and power.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * One point of a power curve: the power at a speed.
 */
public class TacxBackendCoreApiModelsDeviceV3PowerCurve {
    /**
     * The field is a boxed Double rather than a double, so a value absent from the JSON stays null
     * instead of becoming 0.0.
     */
    @SerializedName("speedKmH")
    private Double speedKmH = null;

    @SerializedName("power")
    private Double power = null;

    public TacxBackendCoreApiModelsDeviceV3PowerCurve speedKmH(Double speedKmH) {
        this.speedKmH = speedKmH;
        return this;
    }

    @Schema(description = "")
    public Double getSpeedKmH() {
        return speedKmH;
    }

    public void setSpeedKmH(Double speedKmH) {
        this.speedKmH = speedKmH;
    }

    /**
     * There is no unit conversion or range check; the number is stored as given.
     */
    public TacxBackendCoreApiModelsDeviceV3PowerCurve power(Double power) {
        this.power = power;
        return this;
    }

    @Schema(description = "")
    public Double getPower() {
        return power;
    }

    public void setPower(Double power) {
        this.power = power;
    }

    @Override
    public String toString() {
        // Nulls print as null, and numbers print in Double's own form, for example 25.0 for a
        // whole speed.
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceV3PowerCurve {\n");
        sb.append("    speedKmH: ").append(speedKmH).append("\n");
        sb.append("    power: ").append(power).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
