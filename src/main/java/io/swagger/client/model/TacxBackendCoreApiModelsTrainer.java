/*
 * Describes one trainer device as a JSON-mapped object with twenty fields: eight text values, four
 * Double measurements and eight lists of strings or nested model objects, each bound to a JSON key
 * by its Gson annotation. Gson or the setters fill the fields and the getters return them
 * unchanged, so an absent key stays null rather than becoming an empty list or zero. equals,
 * hashCode and toString each cover all twenty fields in declaration order; a field added to only
 * some of them would let equal objects print differently or break the equals and hashCode pairing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Trainer
 */
@ApiModel(description = "")
public class TacxBackendCoreApiModelsTrainer {
  /**
   * List equality here delegates to each element's own equals, so how deeply two trainers are
   * compared depends on the element classes.
   */
  @SerializedName("features")
  private List<TacxBackendCoreApiModelsFeature> features = null;
  @SerializedName("motionTypes")
  private List<String> motionTypes = null;
  @SerializedName("trainerType")
  private String trainerType = null;
  /**
   * Gson matches the JSON key callibrationTypes exactly as the annotation spells it; renaming the
   * Java field leaves mapping intact, but changing the annotation string would stop incoming
   * values from landing here.
   */
  @SerializedName("callibrationTypes")
  private List<String> callibrationTypes = null;
  @SerializedName("supportedTargetModes")
  private List<String> supportedTargetModes = null;
  /**
   * Boxed Double, so a missing value stays null instead of reading as 0.0; unboxing a null into a
   * primitive double throws NullPointerException.
   */
  @SerializedName("maxPowerInWatt")
  private Double maxPowerInWatt = null;
  @SerializedName("maxForceInNewton")
  private Double maxForceInNewton = null;
  /**
   * Stored independently of calibrationMax; neither setter compares the two, so whatever pair the
   * JSON carries is kept as it is.
   */
  @SerializedName("calibrationMin")
  private Double calibrationMin = null;
  @SerializedName("calibrationMax")
  private Double calibrationMax = null;
  @SerializedName("firmwareUpdateProtocols")
  private List<TacxBackendCoreApiModelsFirmwareUpdateProtocol> firmwareUpdateProtocols = null;
  @SerializedName("errors")
  private List<TacxBackendCoreApiModelsError> errors = null;
  /**
   * Holds TacxBackendCoreApiModelsFirmware entries, a different element type from the firmware
   * list in TacxBackendCoreApiModelsTrainerUpdate, so one list cannot be assigned to the other.
   */
  @SerializedName("firmware")
  private List<TacxBackendCoreApiModelsFirmware> firmware = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("bluetoothName")
  private String bluetoothName = null;
  /**
   * Separate from trainerType and from name and bluetoothName; each is its own JSON key, and
   * nothing here derives one value from another.
   */
  @SerializedName("type")
  private String type = null;
  @SerializedName("productIdentifier")
  private String productIdentifier = null;
  /**
   * Kept as plain text; the string is not parsed or checked, so whatever Gson reads is returned as
   * is.
   */
  @SerializedName("imageUrl")
  private String imageUrl = null;
  @SerializedName("supportUrl")
  private String supportUrl = null;
  @SerializedName("protocols")
  private List<String> protocols = null;
  @SerializedName("preferredTrainingProtocol")
  private String preferredTrainingProtocol = null;

  /**
   * Returns the live list reference, so adding or removing features through it changes this
   * trainer's equals and hashCode results.
   */
  @ApiModelProperty(value = "")
  public List<TacxBackendCoreApiModelsFeature> getFeatures() {
    return features;
  }
  /**
   * Stores the given reference without copying it; passing null makes the field count as absent in
   * equals, hashCode and toString.
   */
  public void setFeatures(List<TacxBackendCoreApiModelsFeature> features) {
    this.features = features;
  }

  @ApiModelProperty(value = "")
  public List<String> getMotionTypes() {
    return motionTypes;
  }
  public void setMotionTypes(List<String> motionTypes) {
    this.motionTypes = motionTypes;
  }

  @ApiModelProperty(value = "")
  public String getTrainerType() {
    return trainerType;
  }
  public void setTrainerType(String trainerType) {
    this.trainerType = trainerType;
  }

  @ApiModelProperty(value = "")
  public List<String> getCallibrationTypes() {
    return callibrationTypes;
  }
  public void setCallibrationTypes(List<String> callibrationTypes) {
    this.callibrationTypes = callibrationTypes;
  }

  @ApiModelProperty(value = "")
  public List<String> getSupportedTargetModes() {
    return supportedTargetModes;
  }
  public void setSupportedTargetModes(List<String> supportedTargetModes) {
    this.supportedTargetModes = supportedTargetModes;
  }

  @ApiModelProperty(value = "")
  public Double getMaxPowerInWatt() {
    return maxPowerInWatt;
  }
  /**
   * Any Double is accepted, including null, negative values and NaN; no range check happens in
   * this class.
   */
  public void setMaxPowerInWatt(Double maxPowerInWatt) {
    this.maxPowerInWatt = maxPowerInWatt;
  }

  @ApiModelProperty(value = "")
  public Double getMaxForceInNewton() {
    return maxForceInNewton;
  }
  public void setMaxForceInNewton(Double maxForceInNewton) {
    this.maxForceInNewton = maxForceInNewton;
  }

  @ApiModelProperty(value = "")
  public Double getCalibrationMin() {
    return calibrationMin;
  }
  public void setCalibrationMin(Double calibrationMin) {
    this.calibrationMin = calibrationMin;
  }

  @ApiModelProperty(value = "")
  public Double getCalibrationMax() {
    return calibrationMax;
  }
  public void setCalibrationMax(Double calibrationMax) {
    this.calibrationMax = calibrationMax;
  }

  @ApiModelProperty(value = "")
  public List<TacxBackendCoreApiModelsFirmwareUpdateProtocol> getFirmwareUpdateProtocols() {
    return firmwareUpdateProtocols;
  }
  public void setFirmwareUpdateProtocols(List<TacxBackendCoreApiModelsFirmwareUpdateProtocol> firmwareUpdateProtocols) {
    this.firmwareUpdateProtocols = firmwareUpdateProtocols;
  }

  @ApiModelProperty(value = "")
  public List<TacxBackendCoreApiModelsError> getErrors() {
    return errors;
  }
  public void setErrors(List<TacxBackendCoreApiModelsError> errors) {
    this.errors = errors;
  }

  @ApiModelProperty(value = "")
  public List<TacxBackendCoreApiModelsFirmware> getFirmware() {
    return firmware;
  }
  public void setFirmware(List<TacxBackendCoreApiModelsFirmware> firmware) {
    this.firmware = firmware;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "")
  public String getBluetoothName() {
    return bluetoothName;
  }
  public void setBluetoothName(String bluetoothName) {
    this.bluetoothName = bluetoothName;
  }

  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }
  public void setType(String type) {
    this.type = type;
  }

  @ApiModelProperty(value = "")
  public String getProductIdentifier() {
    return productIdentifier;
  }
  public void setProductIdentifier(String productIdentifier) {
    this.productIdentifier = productIdentifier;
  }

  @ApiModelProperty(value = "")
  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @ApiModelProperty(value = "")
  public String getSupportUrl() {
    return supportUrl;
  }
  public void setSupportUrl(String supportUrl) {
    this.supportUrl = supportUrl;
  }

  @ApiModelProperty(value = "")
  public List<String> getProtocols() {
    return protocols;
  }
  public void setProtocols(List<String> protocols) {
    this.protocols = protocols;
  }

  @ApiModelProperty(value = "")
  public String getPreferredTrainingProtocol() {
    return preferredTrainingProtocol;
  }
  public void setPreferredTrainingProtocol(String preferredTrainingProtocol) {
    this.preferredTrainingProtocol = preferredTrainingProtocol;
  }


  /**
   * Fields are compared in declaration order and && stops at the first mismatch, so later fields
   * are skipped once one differs.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test means an instance of a subclass never equals a plain trainer, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TacxBackendCoreApiModelsTrainer tacxBackendCoreApiModelsTrainer = (TacxBackendCoreApiModelsTrainer) o;
    // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN equals NaN,
    // unlike ==; lists match only with equal elements in the same order.
    return (this.features == null ? tacxBackendCoreApiModelsTrainer.features == null : this.features.equals(tacxBackendCoreApiModelsTrainer.features)) &&
        (this.motionTypes == null ? tacxBackendCoreApiModelsTrainer.motionTypes == null : this.motionTypes.equals(tacxBackendCoreApiModelsTrainer.motionTypes)) &&
        (this.trainerType == null ? tacxBackendCoreApiModelsTrainer.trainerType == null : this.trainerType.equals(tacxBackendCoreApiModelsTrainer.trainerType)) &&
        (this.callibrationTypes == null ? tacxBackendCoreApiModelsTrainer.callibrationTypes == null : this.callibrationTypes.equals(tacxBackendCoreApiModelsTrainer.callibrationTypes)) &&
        (this.supportedTargetModes == null ? tacxBackendCoreApiModelsTrainer.supportedTargetModes == null : this.supportedTargetModes.equals(tacxBackendCoreApiModelsTrainer.supportedTargetModes)) &&
        (this.maxPowerInWatt == null ? tacxBackendCoreApiModelsTrainer.maxPowerInWatt == null : this.maxPowerInWatt.equals(tacxBackendCoreApiModelsTrainer.maxPowerInWatt)) &&
        (this.maxForceInNewton == null ? tacxBackendCoreApiModelsTrainer.maxForceInNewton == null : this.maxForceInNewton.equals(tacxBackendCoreApiModelsTrainer.maxForceInNewton)) &&
        (this.calibrationMin == null ? tacxBackendCoreApiModelsTrainer.calibrationMin == null : this.calibrationMin.equals(tacxBackendCoreApiModelsTrainer.calibrationMin)) &&
        (this.calibrationMax == null ? tacxBackendCoreApiModelsTrainer.calibrationMax == null : this.calibrationMax.equals(tacxBackendCoreApiModelsTrainer.calibrationMax)) &&
        (this.firmwareUpdateProtocols == null ? tacxBackendCoreApiModelsTrainer.firmwareUpdateProtocols == null : this.firmwareUpdateProtocols.equals(tacxBackendCoreApiModelsTrainer.firmwareUpdateProtocols)) &&
        (this.errors == null ? tacxBackendCoreApiModelsTrainer.errors == null : this.errors.equals(tacxBackendCoreApiModelsTrainer.errors)) &&
        (this.firmware == null ? tacxBackendCoreApiModelsTrainer.firmware == null : this.firmware.equals(tacxBackendCoreApiModelsTrainer.firmware)) &&
        (this.name == null ? tacxBackendCoreApiModelsTrainer.name == null : this.name.equals(tacxBackendCoreApiModelsTrainer.name)) &&
        (this.bluetoothName == null ? tacxBackendCoreApiModelsTrainer.bluetoothName == null : this.bluetoothName.equals(tacxBackendCoreApiModelsTrainer.bluetoothName)) &&
        (this.type == null ? tacxBackendCoreApiModelsTrainer.type == null : this.type.equals(tacxBackendCoreApiModelsTrainer.type)) &&
        (this.productIdentifier == null ? tacxBackendCoreApiModelsTrainer.productIdentifier == null : this.productIdentifier.equals(tacxBackendCoreApiModelsTrainer.productIdentifier)) &&
        (this.imageUrl == null ? tacxBackendCoreApiModelsTrainer.imageUrl == null : this.imageUrl.equals(tacxBackendCoreApiModelsTrainer.imageUrl)) &&
        (this.supportUrl == null ? tacxBackendCoreApiModelsTrainer.supportUrl == null : this.supportUrl.equals(tacxBackendCoreApiModelsTrainer.supportUrl)) &&
        (this.protocols == null ? tacxBackendCoreApiModelsTrainer.protocols == null : this.protocols.equals(tacxBackendCoreApiModelsTrainer.protocols)) &&
        (this.preferredTrainingProtocol == null ? tacxBackendCoreApiModelsTrainer.preferredTrainingProtocol == null : this.preferredTrainingProtocol.equals(tacxBackendCoreApiModelsTrainer.preferredTrainingProtocol));
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's hash, with null adding 0; after twenty steps
    // the int arithmetic wraps on overflow, which is harmless because only agreement with equals
    // matters. The first two null fields give 17*31 = 527 and then 527*31 = 16337.
    int hashCode = 17;
    hashCode = hashCode * 31 + (this.features == null ? 0: this.features.hashCode());
    hashCode = hashCode * 31 + (this.motionTypes == null ? 0: this.motionTypes.hashCode());
    hashCode = hashCode * 31 + (this.trainerType == null ? 0: this.trainerType.hashCode());
    hashCode = hashCode * 31 + (this.callibrationTypes == null ? 0: this.callibrationTypes.hashCode());
    hashCode = hashCode * 31 + (this.supportedTargetModes == null ? 0: this.supportedTargetModes.hashCode());
    // Double.hashCode is built from the same bit pattern that Double.equals compares, so 0.0 and
    // -0.0 hash differently here, which keeps the hash consistent with equals.
    hashCode = hashCode * 31 + (this.maxPowerInWatt == null ? 0: this.maxPowerInWatt.hashCode());
    hashCode = hashCode * 31 + (this.maxForceInNewton == null ? 0: this.maxForceInNewton.hashCode());
    hashCode = hashCode * 31 + (this.calibrationMin == null ? 0: this.calibrationMin.hashCode());
    hashCode = hashCode * 31 + (this.calibrationMax == null ? 0: this.calibrationMax.hashCode());
    hashCode = hashCode * 31 + (this.firmwareUpdateProtocols == null ? 0: this.firmwareUpdateProtocols.hashCode());
    hashCode = hashCode * 31 + (this.errors == null ? 0: this.errors.hashCode());
    hashCode = hashCode * 31 + (this.firmware == null ? 0: this.firmware.hashCode());
    hashCode = hashCode * 31 + (this.name == null ? 0: this.name.hashCode());
    hashCode = hashCode * 31 + (this.bluetoothName == null ? 0: this.bluetoothName.hashCode());
    hashCode = hashCode * 31 + (this.type == null ? 0: this.type.hashCode());
    hashCode = hashCode * 31 + (this.productIdentifier == null ? 0: this.productIdentifier.hashCode());
    hashCode = hashCode * 31 + (this.imageUrl == null ? 0: this.imageUrl.hashCode());
    hashCode = hashCode * 31 + (this.supportUrl == null ? 0: this.supportUrl.hashCode());
    hashCode = hashCode * 31 + (this.protocols == null ? 0: this.protocols.hashCode());
    hashCode = hashCode * 31 + (this.preferredTrainingProtocol == null ? 0: this.preferredTrainingProtocol.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    // Writes one line per field with a two-space indent; StringBuilder.append prints a null field
    // as the text null, and each list prints through its own toString, which uses each element's
    // toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsTrainer {\n");
    
    sb.append("  features: ").append(features).append("\n");
    sb.append("  motionTypes: ").append(motionTypes).append("\n");
    sb.append("  trainerType: ").append(trainerType).append("\n");
    sb.append("  callibrationTypes: ").append(callibrationTypes).append("\n");
    sb.append("  supportedTargetModes: ").append(supportedTargetModes).append("\n");
    sb.append("  maxPowerInWatt: ").append(maxPowerInWatt).append("\n");
    sb.append("  maxForceInNewton: ").append(maxForceInNewton).append("\n");
    sb.append("  calibrationMin: ").append(calibrationMin).append("\n");
    sb.append("  calibrationMax: ").append(calibrationMax).append("\n");
    sb.append("  firmwareUpdateProtocols: ").append(firmwareUpdateProtocols).append("\n");
    sb.append("  errors: ").append(errors).append("\n");
    sb.append("  firmware: ").append(firmware).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  bluetoothName: ").append(bluetoothName).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  productIdentifier: ").append(productIdentifier).append("\n");
    sb.append("  imageUrl: ").append(imageUrl).append("\n");
    sb.append("  supportUrl: ").append(supportUrl).append("\n");
    sb.append("  protocols: ").append(protocols).append("\n");
    sb.append("  preferredTrainingProtocol: ").append(preferredTrainingProtocol).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
