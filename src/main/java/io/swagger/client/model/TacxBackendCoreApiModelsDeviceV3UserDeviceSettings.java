/*
 * Pairs a user's UUID with that user's device settings object so both travel together as one JSON
 * object. Fields are filled through the fluent methods or setters, or by Gson from the "userId"
 * and "deviceSettings" keys. equals, hashCode and toString cover both fields alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

/**
 * TacxBackendCoreApiModelsDeviceV3UserDeviceSettings
 */
public class TacxBackendCoreApiModelsDeviceV3UserDeviceSettings {
  /**
   * Kept as UUID, so Gson's built-in UUID handling uses the standard hyphenated string form in
   * JSON.
   */
  @SerializedName("userId")
  private UUID userId = null;

  /**
   * Nested model; its own equals, hashCode and toString are used by the methods below.
   */
  @SerializedName("deviceSettings")
  private TacxBackendCoreApiModelsDeviceV3DeviceSettings deviceSettings = null;

  /**
   * Stores the id and returns this, so it can be chained with deviceSettings(...) in one
   * expression.
   */
  public TacxBackendCoreApiModelsDeviceV3UserDeviceSettings userId(UUID userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @Schema(description = "")
  public UUID getUserId() {
    // Returns null until an id is set or read from JSON.
    return userId;
  }

  public void setUserId(UUID userId) {
    this.userId = userId;
  }

  public TacxBackendCoreApiModelsDeviceV3UserDeviceSettings deviceSettings(TacxBackendCoreApiModelsDeviceV3DeviceSettings deviceSettings) {
    this.deviceSettings = deviceSettings;
    return this;
  }

   /**
   * Get deviceSettings
   * @return deviceSettings
  **/
  @Schema(description = "")
  public TacxBackendCoreApiModelsDeviceV3DeviceSettings getDeviceSettings() {
    return deviceSettings;
  }

  public void setDeviceSettings(TacxBackendCoreApiModelsDeviceV3DeviceSettings deviceSettings) {
    this.deviceSettings = deviceSettings;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TacxBackendCoreApiModelsDeviceV3UserDeviceSettings tacxBackendCoreApiModelsDeviceV3UserDeviceSettings = (TacxBackendCoreApiModelsDeviceV3UserDeviceSettings) o;
    // Both fields must match under Objects.equals; a null id equals only another null id.
    return Objects.equals(this.userId, tacxBackendCoreApiModelsDeviceV3UserDeviceSettings.userId) &&
        Objects.equals(this.deviceSettings, tacxBackendCoreApiModelsDeviceV3UserDeviceSettings.deviceSettings);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, which keeps equal instances hashing alike.
    return Objects.hash(userId, deviceSettings);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsDeviceV3UserDeviceSettings {\n");
    
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    deviceSettings: ").append(toIndentedString(deviceSettings)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the nested settings' extra lines by four spaces so they sit under the deviceSettings
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
