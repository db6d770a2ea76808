/*
 * A mutable data holder that Gson fills from, and writes to, a JSON object whose keys come from
 * the @SerializedName annotations. It has three Boolean flags, three strings and a list of device
 * entries. Every field starts as null, so a key missing from the JSON stays null rather than
 * becoming false or empty. Values move only through the getters and setters. equals, hashCode and
 * toString all cover the same seven fields, so two instances read from identical JSON compare
 * equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * TacxBackendCoreApiModelsUpdate
 */
@ApiModel(description = "")
public class TacxBackendCoreApiModelsUpdate {
  /**
   * The field is a Boolean wrapper, so a missing value stays null and can be told apart from
   * false; callers must check for null, because a bare if (getAllowDowngrade()) unboxes and throws
   * NullPointerException when it is null.
   */
  @SerializedName("allowDowngrade")
  private Boolean allowDowngrade = null;

  @SerializedName("developerMode")
  private Boolean developerMode = null;

  @SerializedName("allowDowngradeWhenVersionIsDifferent")
  private Boolean allowDowngradeWhenVersionIsDifferent = null;

  @SerializedName("minVersionText")
  private String minVersionText = null;

  @SerializedName("androidMinVersion")
  private String androidMinVersion = null;

  @SerializedName("iosMinVersion")
  private String iosMinVersion = null;

  /**
   * The setter stores the list reference it is given and the getter hands back that same
   * reference, so changes made through either are seen by this object and by its equals and
   * hashCode.
   */
  @SerializedName("devices")
  private List<TacxBackendCoreApiModelsTrainerUpdate> devices = null;

  /**
   * Get allowDowngrade
   * @return allowDowngrade
  **/
  @ApiModelProperty(value = "")
  public Boolean getAllowDowngrade() {
    return allowDowngrade;
  }

  public void setAllowDowngrade(Boolean allowDowngrade) {
    this.allowDowngrade = allowDowngrade;
  }

  /**
   * Get developerMode
   * @return developerMode
  **/
  @ApiModelProperty(value = "")
  public Boolean getDeveloperMode() {
    return developerMode;
  }

  public void setDeveloperMode(Boolean developerMode) {
    this.developerMode = developerMode;
  }

  /**
   * Get allowDowngradeWhenVersionIsDifferent
   * @return allowDowngradeWhenVersionIsDifferent
  **/
  @ApiModelProperty(value = "")
  public Boolean getAllowDowngradeWhenVersionIsDifferent() {
    return allowDowngradeWhenVersionIsDifferent;
  }

  public void setAllowDowngradeWhenVersionIsDifferent(Boolean allowDowngradeWhenVersionIsDifferent) {
    this.allowDowngradeWhenVersionIsDifferent = allowDowngradeWhenVersionIsDifferent;
  }

  /**
   * Get minVersionText
   * @return minVersionText
  **/
  @ApiModelProperty(value = "")
  public String getMinVersionText() {
    return minVersionText;
  }

  public void setMinVersionText(String minVersionText) {
    this.minVersionText = minVersionText;
  }

  /**
   * Get androidMinVersion
   * @return androidMinVersion
  **/
  @ApiModelProperty(value = "")
  public String getAndroidMinVersion() {
    return androidMinVersion;
  }

  public void setAndroidMinVersion(String androidMinVersion) {
    this.androidMinVersion = androidMinVersion;
  }

  /**
   * Get iosMinVersion
   * @return iosMinVersion
  **/
  @ApiModelProperty(value = "")
  public String getIosMinVersion() {
    return iosMinVersion;
  }

  public void setIosMinVersion(String iosMinVersion) {
    this.iosMinVersion = iosMinVersion;
  }

  /**
   * Get devices
   * @return devices
  **/
  @ApiModelProperty(value = "")
  public List<TacxBackendCoreApiModelsTrainerUpdate> getDevices() {
    return devices;
  }

  public void setDevices(List<TacxBackendCoreApiModelsTrainerUpdate> devices) {
    this.devices = devices;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TacxBackendCoreApiModelsUpdate tacxBackendCoreApiModelsUpdate = (TacxBackendCoreApiModelsUpdate) o;
    // Objects.equals treats two nulls as equal, and the list is compared element by element under
    // the List contract; the exact getClass check above means a subclass instance never equals
    // this one.
    return Objects.equals(this.allowDowngrade, tacxBackendCoreApiModelsUpdate.allowDowngrade) &&
        Objects.equals(this.developerMode, tacxBackendCoreApiModelsUpdate.developerMode) &&
        Objects.equals(this.allowDowngradeWhenVersionIsDifferent, tacxBackendCoreApiModelsUpdate.allowDowngradeWhenVersionIsDifferent) &&
        Objects.equals(this.minVersionText, tacxBackendCoreApiModelsUpdate.minVersionText) &&
        Objects.equals(this.androidMinVersion, tacxBackendCoreApiModelsUpdate.androidMinVersion) &&
        Objects.equals(this.iosMinVersion, tacxBackendCoreApiModelsUpdate.iosMinVersion) &&
        Objects.equals(this.devices, tacxBackendCoreApiModelsUpdate.devices);
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result + fieldHash, with null adding 0, and int overflow
    // wraps silently; for example, with only allowDowngrade set to true, the first step gives 17 *
    // 31 + 1231 = 1758.
    int result = 17;
    result = 31 * result + (allowDowngrade == null ? 0 : allowDowngrade.hashCode());
    result = 31 * result + (developerMode == null ? 0 : developerMode.hashCode());
    result = 31 * result + (allowDowngradeWhenVersionIsDifferent == null ? 0 : allowDowngradeWhenVersionIsDifferent.hashCode());
    result = 31 * result + (minVersionText == null ? 0 : minVersionText.hashCode());
    result = 31 * result + (androidMinVersion == null ? 0 : androidMinVersion.hashCode());
    result = 31 * result + (iosMinVersion == null ? 0 : iosMinVersion.hashCode());
    result = 31 * result + (devices == null ? 0 : devices.hashCode());
    return result;
  }


  @Override
  public String toString() {
    // StringBuilder.append prints null fields as the text null, and the device list is printed
    // with its own toString on one line, with no extra indentation.
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsUpdate {\n");
    
    sb.append("  allowDowngrade: ").append(allowDowngrade).append("\n");
    sb.append("  developerMode: ").append(developerMode).append("\n");
    sb.append("  allowDowngradeWhenVersionIsDifferent: ").append(allowDowngradeWhenVersionIsDifferent).append("\n");
    sb.append("  minVersionText: ").append(minVersionText).append("\n");
    sb.append("  androidMinVersion: ").append(androidMinVersion).append("\n");
    sb.append("  iosMinVersion: ").append(iosMinVersion).append("\n");
    sb.append("  devices: ").append(devices).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
