/*
 * Holds the description of one trainer device as Gson maps it to and from JSON, with twenty
 * nullable fields each tied to a JSON key by @SerializedName. Callers either chain the fluent
 * methods, each of which stores a value and returns the same instance, or use the plain getters
 * and setters. The add…Item methods create a list on first use and append to it. equals, hashCode
 * and toString all cover the same twenty fields, so two instances built from the same JSON compare
 * equal and print the same.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TacxBackendCoreApiModelsDeviceV3Trainer
 */
public class TacxBackendCoreApiModelsDeviceV3Trainer {
  /**
   * Gson writes and reads this field under the key "features"; the field stays null when the key
   * is missing from the JSON or was never set.
   */
  @SerializedName("features")
  private List<TacxBackendCoreApiModelsDeviceSharedFeature> features = null;

  @SerializedName("motionTypes")
  private List<TacxBackendCoreApiModelsDeviceV3MotionType> motionTypes = null;

  /**
   * Stored as an enum, so JSON text goes through that enum's own adapter; a string that matches
   * none of its constants is read as null.
   */
  @SerializedName("trainerType")
  private TacxBackendCoreApiModelsDeviceV3TrainerType trainerType = null;

  @SerializedName("calibrationType")
  private TacxBackendCoreApiModelsDeviceV3CalibrationType calibrationType = null;

  @SerializedName("supportedTargetModes")
  private List<TacxBackendCoreApiModelsDeviceV3TargetMode> supportedTargetModes = null;

  /**
   * Boxed Double so that null (no value) stays distinct from 0.0; no range or sign check is made
   * here or in the setters.
   */
  @SerializedName("maxPowerInWatt")
  private Double maxPowerInWatt = null;

  @SerializedName("maxForceInNewton")
  private Double maxForceInNewton = null;

  /**
   * calibrationMin and calibrationMax are stored independently, and nothing in this class requires
   * min to be at most max.
   */
  @SerializedName("calibrationMin")
  private Double calibrationMin = null;

  @SerializedName("calibrationMax")
  private Double calibrationMax = null;

  @SerializedName("firmwareUpdateProtocols")
  private List<TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol> firmwareUpdateProtocols = null;

  @SerializedName("errors")
  private List<TacxBackendCoreApiModelsDeviceV3Error> errors = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("bluetoothName")
  private String bluetoothName = null;

  /**
   * Separate from trainerType: this uses the device type enum, while trainerType uses the trainer
   * type enum, and each is set and compared on its own.
   */
  @SerializedName("type")
  private TacxBackendCoreApiModelsDeviceV3DeviceType type = null;

  @SerializedName("productIdentifier")
  private String productIdentifier = null;

  @SerializedName("correlationId")
  private String correlationId = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("supportUrl")
  private String supportUrl = null;

  @SerializedName("protocols")
  private List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> protocols = null;

  /**
   * Not checked against the protocols list, so it may name a protocol that list does not contain.
   */
  @SerializedName("preferredTrainingProtocol")
  private TacxBackendCoreApiModelsDeviceV3TrainingProtocol preferredTrainingProtocol = null;

  /**
   * Replaces the stored reference with the argument (null included) and returns this so that calls
   * chain, e.g. new instance.features(list).name("x").maxPowerInWatt(2000.0) sets three fields in
   * one expression.
   */
  public TacxBackendCoreApiModelsDeviceV3Trainer features(List<TacxBackendCoreApiModelsDeviceSharedFeature> features) {
    this.features = features;
    return this;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer addFeaturesItem(TacxBackendCoreApiModelsDeviceSharedFeature featuresItem) {
    // Creates the list only on first use, so starting from null, two calls leave a list of size 2
    // holding both items in call order.
    if (this.features == null) {
      this.features = new ArrayList<TacxBackendCoreApiModelsDeviceSharedFeature>();
    }
    // If a list was supplied earlier through features(...) or setFeatures, the item goes into that
    // same caller-owned list, so the caller sees the change.
    this.features.add(featuresItem);
    return this;
  }

   /**
   * Get features
   * @return features
  **/
  @Schema(description = "")
  public List<TacxBackendCoreApiModelsDeviceSharedFeature> getFeatures() {
    // Returns the stored list itself, not a copy, so edits made through it change this object; the
    // result is null until something sets or adds features.
    return features;
  }

  /**
   * Void form of features(...); it stores the same reference without returning this, so it cannot
   * be chained.
   */
  public void setFeatures(List<TacxBackendCoreApiModelsDeviceSharedFeature> features) {
    this.features = features;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer motionTypes(List<TacxBackendCoreApiModelsDeviceV3MotionType> motionTypes) {
    this.motionTypes = motionTypes;
    return this;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer addMotionTypesItem(TacxBackendCoreApiModelsDeviceV3MotionType motionTypesItem) {
    // Same lazy creation as the other add…Item methods: an empty ArrayList is made only while the
    // field is null.
    if (this.motionTypes == null) {
      this.motionTypes = new ArrayList<TacxBackendCoreApiModelsDeviceV3MotionType>();
    }
    this.motionTypes.add(motionTypesItem);
    return this;
  }

   /**
   * Get motionTypes
   * @return motionTypes
  **/
  @Schema(description = "")
  public List<TacxBackendCoreApiModelsDeviceV3MotionType> getMotionTypes() {
    return motionTypes;
  }

  public void setMotionTypes(List<TacxBackendCoreApiModelsDeviceV3MotionType> motionTypes) {
    this.motionTypes = motionTypes;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer trainerType(TacxBackendCoreApiModelsDeviceV3TrainerType trainerType) {
    this.trainerType = trainerType;
    return this;
  }

   /**
   * Get trainerType
   * @return trainerType
  **/
  @Schema(description = "")
  public TacxBackendCoreApiModelsDeviceV3TrainerType getTrainerType() {
    return trainerType;
  }

  public void setTrainerType(TacxBackendCoreApiModelsDeviceV3TrainerType trainerType) {
    this.trainerType = trainerType;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer calibrationType(TacxBackendCoreApiModelsDeviceV3CalibrationType calibrationType) {
    this.calibrationType = calibrationType;
    return this;
  }

   /**
   * Get calibrationType
   * @return calibrationType
  **/
  @Schema(description = "")
  public TacxBackendCoreApiModelsDeviceV3CalibrationType getCalibrationType() {
    return calibrationType;
  }

  public void setCalibrationType(TacxBackendCoreApiModelsDeviceV3CalibrationType calibrationType) {
    this.calibrationType = calibrationType;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer supportedTargetModes(List<TacxBackendCoreApiModelsDeviceV3TargetMode> supportedTargetModes) {
    this.supportedTargetModes = supportedTargetModes;
    return this;
  }

  /**
   * Appends without checking for duplicates, so adding the same target mode twice leaves two equal
   * entries.
   */
  public TacxBackendCoreApiModelsDeviceV3Trainer addSupportedTargetModesItem(TacxBackendCoreApiModelsDeviceV3TargetMode supportedTargetModesItem) {
    if (this.supportedTargetModes == null) {
      this.supportedTargetModes = new ArrayList<TacxBackendCoreApiModelsDeviceV3TargetMode>();
    }
    this.supportedTargetModes.add(supportedTargetModesItem);
    return this;
  }

   /**
   * Get supportedTargetModes
   * @return supportedTargetModes
  **/
  @Schema(description = "")
  public List<TacxBackendCoreApiModelsDeviceV3TargetMode> getSupportedTargetModes() {
    return supportedTargetModes;
  }

  public void setSupportedTargetModes(List<TacxBackendCoreApiModelsDeviceV3TargetMode> supportedTargetModes) {
    this.supportedTargetModes = supportedTargetModes;
  }

  /**
   * Accepts any Double including null or negative values, because the class enforces no limits on
   * power.
   */
  public TacxBackendCoreApiModelsDeviceV3Trainer maxPowerInWatt(Double maxPowerInWatt) {
    this.maxPowerInWatt = maxPowerInWatt;
    return this;
  }

   /**
   * Get maxPowerInWatt
   * @return maxPowerInWatt
  **/
  @Schema(description = "")
  public Double getMaxPowerInWatt() {
    return maxPowerInWatt;
  }

  public void setMaxPowerInWatt(Double maxPowerInWatt) {
    this.maxPowerInWatt = maxPowerInWatt;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer maxForceInNewton(Double maxForceInNewton) {
    this.maxForceInNewton = maxForceInNewton;
    return this;
  }

   /**
   * Get maxForceInNewton
   * @return maxForceInNewton
  **/
  @Schema(description = "")
  public Double getMaxForceInNewton() {
    return maxForceInNewton;
  }

  public void setMaxForceInNewton(Double maxForceInNewton) {
    this.maxForceInNewton = maxForceInNewton;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer calibrationMin(Double calibrationMin) {
    this.calibrationMin = calibrationMin;
    return this;
  }

   /**
   * Get calibrationMin
   * @return calibrationMin
  **/
  @Schema(description = "")
  public Double getCalibrationMin() {
    return calibrationMin;
  }

  public void setCalibrationMin(Double calibrationMin) {
    this.calibrationMin = calibrationMin;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer calibrationMax(Double calibrationMax) {
    this.calibrationMax = calibrationMax;
    return this;
  }

   /**
   * Get calibrationMax
   * @return calibrationMax
  **/
  @Schema(description = "")
  public Double getCalibrationMax() {
    return calibrationMax;
  }

  public void setCalibrationMax(Double calibrationMax) {
    this.calibrationMax = calibrationMax;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer firmwareUpdateProtocols(List<TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol> firmwareUpdateProtocols) {
    this.firmwareUpdateProtocols = firmwareUpdateProtocols;
    return this;
  }

  /**
   * Each add…Item method touches only its own list, so calling this never creates or changes
   * protocols or any other list field.
   */
  public TacxBackendCoreApiModelsDeviceV3Trainer addFirmwareUpdateProtocolsItem(TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol firmwareUpdateProtocolsItem) {
    if (this.firmwareUpdateProtocols == null) {
      this.firmwareUpdateProtocols = new ArrayList<TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol>();
    }
    this.firmwareUpdateProtocols.add(firmwareUpdateProtocolsItem);
    return this;
  }

   /**
   * Get firmwareUpdateProtocols
   * @return firmwareUpdateProtocols
  **/
  @Schema(description = "")
  public List<TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol> getFirmwareUpdateProtocols() {
    return firmwareUpdateProtocols;
  }

  public void setFirmwareUpdateProtocols(List<TacxBackendCoreApiModelsDeviceV3FirmwareUpdateProtocol> firmwareUpdateProtocols) {
    this.firmwareUpdateProtocols = firmwareUpdateProtocols;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer errors(List<TacxBackendCoreApiModelsDeviceV3Error> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Errors accumulate in insertion order, and because the list is compared by equals, two trainers
   * holding the same errors in a different order are unequal.
   */
  public TacxBackendCoreApiModelsDeviceV3Trainer addErrorsItem(TacxBackendCoreApiModelsDeviceV3Error errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<TacxBackendCoreApiModelsDeviceV3Error>();
    }
    this.errors.add(errorsItem);
    return this;
  }

   /**
   * Get errors
   * @return errors
  **/
  @Schema(description = "")
  public List<TacxBackendCoreApiModelsDeviceV3Error> getErrors() {
    return errors;
  }

  public void setErrors(List<TacxBackendCoreApiModelsDeviceV3Error> errors) {
    this.errors = errors;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer bluetoothName(String bluetoothName) {
    this.bluetoothName = bluetoothName;
    return this;
  }

   /**
   * Get bluetoothName
   * @return bluetoothName
  **/
  @Schema(description = "")
  public String getBluetoothName() {
    return bluetoothName;
  }

  public void setBluetoothName(String bluetoothName) {
    this.bluetoothName = bluetoothName;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer type(TacxBackendCoreApiModelsDeviceV3DeviceType type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TacxBackendCoreApiModelsDeviceV3DeviceType getType() {
    return type;
  }

  public void setType(TacxBackendCoreApiModelsDeviceV3DeviceType type) {
    this.type = type;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer productIdentifier(String productIdentifier) {
    this.productIdentifier = productIdentifier;
    return this;
  }

   /**
   * Get productIdentifier
   * @return productIdentifier
  **/
  @Schema(description = "")
  public String getProductIdentifier() {
    return productIdentifier;
  }

  public void setProductIdentifier(String productIdentifier) {
    this.productIdentifier = productIdentifier;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer correlationId(String correlationId) {
    this.correlationId = correlationId;
    return this;
  }

   /**
   * Get correlationId
   * @return correlationId
  **/
  @Schema(description = "")
  public String getCorrelationId() {
    return correlationId;
  }

  public void setCorrelationId(String correlationId) {
    this.correlationId = correlationId;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

   /**
   * Get imageUrl
   * @return imageUrl
  **/
  @Schema(description = "")
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer supportUrl(String supportUrl) {
    this.supportUrl = supportUrl;
    return this;
  }

   /**
   * Get supportUrl
   * @return supportUrl
  **/
  @Schema(description = "")
  public String getSupportUrl() {
    return supportUrl;
  }

  public void setSupportUrl(String supportUrl) {
    this.supportUrl = supportUrl;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer protocols(List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> protocols) {
    this.protocols = protocols;
    return this;
  }

  /**
   * Builds the protocols list lazily in the same way as addFeaturesItem; preferredTrainingProtocol
   * is left unchanged.
   */
  public TacxBackendCoreApiModelsDeviceV3Trainer addProtocolsItem(TacxBackendCoreApiModelsDeviceV3TrainingProtocol protocolsItem) {
    if (this.protocols == null) {
      this.protocols = new ArrayList<TacxBackendCoreApiModelsDeviceV3TrainingProtocol>();
    }
    this.protocols.add(protocolsItem);
    return this;
  }

   /**
   * Get protocols
   * @return protocols
  **/
  @Schema(description = "")
  public List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> getProtocols() {
    return protocols;
  }

  public void setProtocols(List<TacxBackendCoreApiModelsDeviceV3TrainingProtocol> protocols) {
    this.protocols = protocols;
  }

  public TacxBackendCoreApiModelsDeviceV3Trainer preferredTrainingProtocol(TacxBackendCoreApiModelsDeviceV3TrainingProtocol preferredTrainingProtocol) {
    this.preferredTrainingProtocol = preferredTrainingProtocol;
    return this;
  }

   /**
   * Get preferredTrainingProtocol
   * @return preferredTrainingProtocol
  **/
  @Schema(description = "")
  public TacxBackendCoreApiModelsDeviceV3TrainingProtocol getPreferredTrainingProtocol() {
    return preferredTrainingProtocol;
  }

  public void setPreferredTrainingProtocol(TacxBackendCoreApiModelsDeviceV3TrainingProtocol preferredTrainingProtocol) {
    this.preferredTrainingProtocol = preferredTrainingProtocol;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an instance always equals itself without comparing twenty fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to this class,
    // and null gives false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has already passed.
    TacxBackendCoreApiModelsDeviceV3Trainer tacxBackendCoreApiModelsDeviceV3Trainer = (TacxBackendCoreApiModelsDeviceV3Trainer) o;
    // Compares every field with Objects.equals, so null equals null, lists match only with the
    // same elements in the same order, and Double compares by Double.equals (NaN equals NaN, 0.0
    // differs from -0.0).
    return Objects.equals(this.features, tacxBackendCoreApiModelsDeviceV3Trainer.features) &&
        Objects.equals(this.motionTypes, tacxBackendCoreApiModelsDeviceV3Trainer.motionTypes) &&
        Objects.equals(this.trainerType, tacxBackendCoreApiModelsDeviceV3Trainer.trainerType) &&
        Objects.equals(this.calibrationType, tacxBackendCoreApiModelsDeviceV3Trainer.calibrationType) &&
        Objects.equals(this.supportedTargetModes, tacxBackendCoreApiModelsDeviceV3Trainer.supportedTargetModes) &&
        Objects.equals(this.maxPowerInWatt, tacxBackendCoreApiModelsDeviceV3Trainer.maxPowerInWatt) &&
        Objects.equals(this.maxForceInNewton, tacxBackendCoreApiModelsDeviceV3Trainer.maxForceInNewton) &&
        Objects.equals(this.calibrationMin, tacxBackendCoreApiModelsDeviceV3Trainer.calibrationMin) &&
        Objects.equals(this.calibrationMax, tacxBackendCoreApiModelsDeviceV3Trainer.calibrationMax) &&
        Objects.equals(this.firmwareUpdateProtocols, tacxBackendCoreApiModelsDeviceV3Trainer.firmwareUpdateProtocols) &&
        Objects.equals(this.errors, tacxBackendCoreApiModelsDeviceV3Trainer.errors) &&
        Objects.equals(this.name, tacxBackendCoreApiModelsDeviceV3Trainer.name) &&
        Objects.equals(this.bluetoothName, tacxBackendCoreApiModelsDeviceV3Trainer.bluetoothName) &&
        Objects.equals(this.type, tacxBackendCoreApiModelsDeviceV3Trainer.type) &&
        Objects.equals(this.productIdentifier, tacxBackendCoreApiModelsDeviceV3Trainer.productIdentifier) &&
        Objects.equals(this.correlationId, tacxBackendCoreApiModelsDeviceV3Trainer.correlationId) &&
        Objects.equals(this.imageUrl, tacxBackendCoreApiModelsDeviceV3Trainer.imageUrl) &&
        Objects.equals(this.supportUrl, tacxBackendCoreApiModelsDeviceV3Trainer.supportUrl) &&
        Objects.equals(this.protocols, tacxBackendCoreApiModelsDeviceV3Trainer.protocols) &&
        Objects.equals(this.preferredTrainingProtocol, tacxBackendCoreApiModelsDeviceV3Trainer.preferredTrainingProtocol);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, so equal instances give equal hashes;
    // changing a stored list after the object is placed in a hash-based collection changes its
    // hash.
    return Objects.hash(features, motionTypes, trainerType, calibrationType, supportedTargetModes, maxPowerInWatt, maxForceInNewton, calibrationMin, calibrationMax, firmwareUpdateProtocols, errors, name, bluetoothName, type, productIdentifier, correlationId, imageUrl, supportUrl, protocols, preferredTrainingProtocol);
  }


  @Override
  public String toString() {
    // Builds a multi-line text with one "    field: value" line per field, e.g. "class ... {\n
    // name: X\n ... }".
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsDeviceV3Trainer {\n");
    
    // Each value passes through toIndentedString, so a nested object's own multi-line output stays
    // indented under its field name.
    sb.append("    features: ").append(toIndentedString(features)).append("\n");
    sb.append("    motionTypes: ").append(toIndentedString(motionTypes)).append("\n");
    sb.append("    trainerType: ").append(toIndentedString(trainerType)).append("\n");
    sb.append("    calibrationType: ").append(toIndentedString(calibrationType)).append("\n");
    sb.append("    supportedTargetModes: ").append(toIndentedString(supportedTargetModes)).append("\n");
    sb.append("    maxPowerInWatt: ").append(toIndentedString(maxPowerInWatt)).append("\n");
    sb.append("    maxForceInNewton: ").append(toIndentedString(maxForceInNewton)).append("\n");
    sb.append("    calibrationMin: ").append(toIndentedString(calibrationMin)).append("\n");
    sb.append("    calibrationMax: ").append(toIndentedString(calibrationMax)).append("\n");
    sb.append("    firmwareUpdateProtocols: ").append(toIndentedString(firmwareUpdateProtocols)).append("\n");
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    bluetoothName: ").append(toIndentedString(bluetoothName)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    productIdentifier: ").append(toIndentedString(productIdentifier)).append("\n");
    sb.append("    correlationId: ").append(toIndentedString(correlationId)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    supportUrl: ").append(toIndentedString(supportUrl)).append("\n");
    sb.append("    protocols: ").append(toIndentedString(protocols)).append("\n");
    sb.append("    preferredTrainingProtocol: ").append(toIndentedString(preferredTrainingProtocol)).append("\n");
    // The closing brace gets no trailing newline, so a parent that embeds this text adds its own
    // line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b"; the first
    // line is left as is because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
