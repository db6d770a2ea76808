/*
 * Pairs a name with a list of firmware-file entries as a JSON-mapped object, each field bound to
 * its JSON key by a Gson annotation. equals, hashCode and toString all read both fields in the
 * same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * TrainerUpdate
 */
@ApiModel(description = "")
public class TacxBackendCoreApiModelsTrainerUpdate {
  @SerializedName("name")
  private String name = null;
  /**
   * Stores the caller's list reference as is, so later edits to that list change this object's
   * equality and hash.
   */
  @SerializedName("firmware")
  private List<TacxBackendCoreApiModelsFirmwareFile> firmware = null;

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "")
  public List<TacxBackendCoreApiModelsFirmwareFile> getFirmware() {
    return firmware;
  }
  public void setFirmware(List<TacxBackendCoreApiModelsFirmwareFile> firmware) {
    this.firmware = firmware;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TacxBackendCoreApiModelsTrainerUpdate tacxBackendCoreApiModelsTrainerUpdate = (TacxBackendCoreApiModelsTrainerUpdate) o;
    // Null-safe for each field: name is compared first, then List.equals checks the firmware
    // entries element by element in order.
    return (this.name == null ? tacxBackendCoreApiModelsTrainerUpdate.name == null : this.name.equals(tacxBackendCoreApiModelsTrainerUpdate.name)) &&
        (this.firmware == null ? tacxBackendCoreApiModelsTrainerUpdate.firmware == null : this.firmware.equals(tacxBackendCoreApiModelsTrainerUpdate.firmware));
  }

  @Override
  public int hashCode() {
    // With both fields null the result is 17*31*31 = 16337; with name "a" (hash 97) and firmware
    // null it is (527+97)*31 = 19344.
    int hashCode = 17;
    hashCode = hashCode * 31 + (this.name == null ? 0: this.name.hashCode());
    hashCode = hashCode * 31 + (this.firmware == null ? 0: this.firmware.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsTrainerUpdate {\n");
    
    sb.append("  name: ").append(name).append("\n");
    sb.append("  firmware: ").append(firmware).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
