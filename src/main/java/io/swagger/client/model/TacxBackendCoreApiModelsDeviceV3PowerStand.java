/*
 * Groups a stand value with its list of speed and power points, both filled by Gson from the keys
 * stand and powerCurves.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;

/**
 * A resistance stand of a basic trainer with its power curve.
 */
public class TacxBackendCoreApiModelsDeviceV3PowerStand {
    @SerializedName("stand")
    private Double stand = null;

    @SerializedName("powerCurves")
    private List<TacxBackendCoreApiModelsDeviceV3PowerCurve> powerCurves = null;

    public TacxBackendCoreApiModelsDeviceV3PowerStand stand(Double stand) {
        this.stand = stand;
        return this;
    }

    @Schema(description = "")
    public Double getStand() {
        return stand;
    }

    public void setStand(Double stand) {
        this.stand = stand;
    }

    public TacxBackendCoreApiModelsDeviceV3PowerStand powerCurves(List<TacxBackendCoreApiModelsDeviceV3PowerCurve> powerCurves) {
        this.powerCurves = powerCurves;
        return this;
    }

    @Schema(description = "")
    public List<TacxBackendCoreApiModelsDeviceV3PowerCurve> getPowerCurves() {
        return powerCurves;
    }

    public void setPowerCurves(List<TacxBackendCoreApiModelsDeviceV3PowerCurve> powerCurves) {
        this.powerCurves = powerCurves;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceV3PowerStand {\n");
        sb.append("    stand: ").append(stand).append("\n");
        // Each point's own toString runs inside the list's toString, so the points appear as
        // nested blocks.
        sb.append("    powerCurves: ").append(powerCurves).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
