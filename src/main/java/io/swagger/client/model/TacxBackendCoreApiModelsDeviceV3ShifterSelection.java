/*
 * Pairs a shifter lever action with the gear or button value it triggers, as a Gson model whose
 * two fields serialize under the keys "shifter" and "shifterValue". Each field goes through its
 * own enum's adapter. Both fields start null and can be set through the setters or through the
 * fluent methods, which return the same instance so that calls can be chained.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TacxBackendCoreApiModelsDeviceV3ShifterSelection {
  @SerializedName("shifter")
  private TacxBackendCoreApiModelsDeviceV3Shifter shifter = null;

  @SerializedName("shifterValue")
  private TacxBackendCoreApiModelsDeviceV3ShifterValue shifterValue = null;

  /**
   * Returns this rather than a copy, so new
   * TacxBackendCoreApiModelsDeviceV3ShifterSelection().shifter(a).shifterValue(b) sets both fields
   * on one object.
   */
  public TacxBackendCoreApiModelsDeviceV3ShifterSelection shifter(TacxBackendCoreApiModelsDeviceV3Shifter shifter) {
    this.shifter = shifter;
    return this;
  }

  /**
   * Get shifter
   * @return shifter
  **/
  @Schema(description = "")
  public TacxBackendCoreApiModelsDeviceV3Shifter getShifter() {
    return shifter;
  }

  public void setShifter(TacxBackendCoreApiModelsDeviceV3Shifter shifter) {
    this.shifter = shifter;
  }

  public TacxBackendCoreApiModelsDeviceV3ShifterSelection shifterValue(TacxBackendCoreApiModelsDeviceV3ShifterValue shifterValue) {
    this.shifterValue = shifterValue;
    return this;
  }

  /**
   * Get shifterValue
   * @return shifterValue
  **/
  @Schema(description = "")
  public TacxBackendCoreApiModelsDeviceV3ShifterValue getShifterValue() {
    return shifterValue;
  }

  public void setShifterValue(TacxBackendCoreApiModelsDeviceV3ShifterValue shifterValue) {
    this.shifterValue = shifterValue;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass is never equal to this one, even
    // when both fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TacxBackendCoreApiModelsDeviceV3ShifterSelection tacxBackendCoreApiModelsDeviceV3ShifterSelection = (TacxBackendCoreApiModelsDeviceV3ShifterSelection) o;
    // Objects.equals treats two null fields as equal, so two freshly created instances compare
    // equal.
    return Objects.equals(this.shifter, tacxBackendCoreApiModelsDeviceV3ShifterSelection.shifter) &&
        Objects.equals(this.shifterValue, tacxBackendCoreApiModelsDeviceV3ShifterSelection.shifterValue);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always have equal hash
    // codes.
    return Objects.hash(shifter, shifterValue);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsDeviceV3ShifterSelection {\n");
    
    // With shifter set to LEFTLEVERFRONTACTION and shifterValue unset, these two lines read
    // "shifter: LeftLeverFrontAction" and "shifterValue: null".
    sb.append("    shifter: ").append(toIndentedString(shifter)).append("\n");
    sb.append("    shifterValue: ").append(toIndentedString(shifterValue)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
