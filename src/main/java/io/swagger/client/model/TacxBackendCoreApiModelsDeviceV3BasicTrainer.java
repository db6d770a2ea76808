/*
 * Describes one trainer model as Gson-mapped fields. It holds two names, a type, a product
 * identifier, image and support links, a list of supported protocols plus one preferred protocol,
 * and a list of power stands. The type, protocol and power-stand fields use other classes of this
 * package, which Gson reads and writes through their own mappings. Each field starts as null and
 * has a chaining setter, a getter and a plain setter that store values as given. toString prints
 * every field and calls the nested values' own toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;

/**
 * A trainer without electronics, described by its power curves.
 */
public class TacxBackendCoreApiModelsDeviceV3BasicTrainer {
    @SerializedName("name")
    private String name = null;

    /**
     * Held separately from name. The two may differ, and neither is derived from the other.
     */
    @SerializedName("bluetoothName")
    private String bluetoothName = null;

    /**
     * Typed by another class of this package. Gson fills it using that class's own mapping.
     */
    @SerializedName("type")
    private TacxBackendCoreApiModelsDeviceV3DeviceType type = null;

    @SerializedName("productIdentifier")
    private String productIdentifier = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    @SerializedName("supportUrl")
    private String supportUrl = null;

    @SerializedName("protocols")
    private List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> protocols = null;

    /**
     * Held separately from protocols. Nothing here checks that the preferred protocol appears in
     * that list.
     */
    @SerializedName("preferredTrainingProtocol")
    private TacxBackendCoreApiModelsDeviceV3TrainingProtocol preferredTrainingProtocol = null;

    /**
     * The list reference is stored and returned as is. Changes made through getPowerStands change
     * this object.
     */
    @SerializedName("powerStands")
    private List<TacxBackendCoreApiModelsDeviceV3PowerStand> powerStands = null;

    /**
     * Returns this so a trainer can be built in one chain, e.g. new
     * TacxBackendCoreApiModelsDeviceV3BasicTrainer().name(n).bluetoothName(b).protocols(ps).
     */
    public TacxBackendCoreApiModelsDeviceV3BasicTrainer name(String name) {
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

    public TacxBackendCoreApiModelsDeviceV3BasicTrainer bluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
        return this;
    }

    @Schema(description = "")
    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public TacxBackendCoreApiModelsDeviceV3BasicTrainer type(TacxBackendCoreApiModelsDeviceV3DeviceType type) {
        this.type = type;
        return this;
    }

    @Schema(description = "")
    public TacxBackendCoreApiModelsDeviceV3DeviceType getType() {
        return type;
    }

    public void setType(TacxBackendCoreApiModelsDeviceV3DeviceType type) {
        this.type = type;
    }

    public TacxBackendCoreApiModelsDeviceV3BasicTrainer productIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
        return this;
    }

    @Schema(description = "")
    public String getProductIdentifier() {
        return productIdentifier;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public TacxBackendCoreApiModelsDeviceV3BasicTrainer imageUrl(String imageUrl) {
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

    public TacxBackendCoreApiModelsDeviceV3BasicTrainer supportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
        return this;
    }

    @Schema(description = "")
    public String getSupportUrl() {
        return supportUrl;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    /**
     * Replaces the whole protocols list and returns this. preferredTrainingProtocol is not updated
     * to match.
     */
    public TacxBackendCoreApiModelsDeviceV3BasicTrainer protocols(List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> protocols) {
        this.protocols = protocols;
        return this;
    }

    @Schema(description = "")
    public List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> getProtocols() {
        return protocols;
    }

    public void setProtocols(List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> protocols) {
        this.protocols = protocols;
    }

    public TacxBackendCoreApiModelsDeviceV3BasicTrainer preferredTrainingProtocol(TacxBackendCoreApiModelsDeviceV3TrainingProtocol preferredTrainingProtocol) {
        this.preferredTrainingProtocol = preferredTrainingProtocol;
        return this;
    }

    @Schema(description = "")
    public TacxBackendCoreApiModelsDeviceV3TrainingProtocol getPreferredTrainingProtocol() {
        return preferredTrainingProtocol;
    }

    public void setPreferredTrainingProtocol(TacxBackendCoreApiModelsDeviceV3TrainingProtocol preferredTrainingProtocol) {
        this.preferredTrainingProtocol = preferredTrainingProtocol;
    }

    /**
     * Replaces the whole power-stand list. Passing null clears it back to unset.
     */
    public TacxBackendCoreApiModelsDeviceV3BasicTrainer powerStands(List<TacxBackendCoreApiModelsDeviceV3PowerStand> powerStands) {
        this.powerStands = powerStands;
        return this;
    }

    @Schema(description = "")
    public List<TacxBackendCoreApiModelsDeviceV3PowerStand> getPowerStands() {
        return powerStands;
    }

    public void setPowerStands(List<TacxBackendCoreApiModelsDeviceV3PowerStand> powerStands) {
        this.powerStands = powerStands;
    }

    /**
     * Nested objects and lists print through their own toString. Null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceV3BasicTrainer {\n");
        sb.append("    name: ").append(name).append("\n");
        sb.append("    bluetoothName: ").append(bluetoothName).append("\n");
        sb.append("    type: ").append(type).append("\n");
        sb.append("    productIdentifier: ").append(productIdentifier).append("\n");
        sb.append("    imageUrl: ").append(imageUrl).append("\n");
        sb.append("    supportUrl: ").append(supportUrl).append("\n");
        sb.append("    protocols: ").append(protocols).append("\n");
        sb.append("    preferredTrainingProtocol: ").append(preferredTrainingProtocol).append("\n");
        sb.append("    powerStands: ").append(powerStands).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
