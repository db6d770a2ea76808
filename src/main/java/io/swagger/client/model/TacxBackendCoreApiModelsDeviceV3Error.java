/*
 * Describes one device error as a bean that Gson maps to and from JSON. It carries integer byte
 * and bit fields, a code string, an error level, and text fields for a description, a URL and
 * steps to resolve. Like the other models, every field starts null, and each property has a fluent
 * setter that returns this, plus a getter and a setter. equals, hashCode and toString span all
 * seven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
  Defines the supported error codes and descriptions.
 */
public class TacxBackendCoreApiModelsDeviceV3Error {
    /**
     * The JSON key is byte, which is a Java keyword. The field is therefore named _byte, its
     * accessors are getByte and setByte, and the fluent method keeps the name _byte.
     */
    @SerializedName("byte")
    private Integer _byte = null;
    /**
     * Boxed Integer, so null marks an unset value, distinct from 0.
     */
    @SerializedName("bit")
    private Integer bit = null;
    /**
     * The code is kept as a String, so equals compares it exactly, including case and any leading
     * zeros.
     */
    @SerializedName("errorCode")
    private String errorCode = null;
    /**
     * Holds an enum value from TacxBackendCoreApiModelsDeviceV3ErrorLevel, and null when the key
     * is absent.
     */
    @SerializedName("errorLevel")
    private TacxBackendCoreApiModelsDeviceV3ErrorLevel errorLevel = null;
    @SerializedName("description")
    private String description = null;
    /**
     * Kept as a plain String; nothing here parses or checks it as a URL.
     */
    @SerializedName("errorUrl")
    private String errorUrl = null;
    @SerializedName("stepsToResolve")
    private String stepsToResolve = null;
    /**
     * Fluent form of setByte, named after the field because byte cannot be a method name. It
     * returns this so calls chain, as in new
     * TacxBackendCoreApiModelsDeviceV3Error()._byte(b).bit(n).
     */
    public TacxBackendCoreApiModelsDeviceV3Error _byte(Integer _byte) {
        this._byte = _byte;
        return this;
    }

  @Schema(description = "")

    public Integer getByte() {
        return _byte;
    }

    /**
     * Accepts null, which returns the value to its unset state.
     */
    public void setByte(Integer _byte) {
        this._byte = _byte;
    }

    public TacxBackendCoreApiModelsDeviceV3Error bit(Integer bit) {
        this.bit = bit;
        return this;
    }

  @Schema(description = "")

    public Integer getBit() {
        return bit;
    }

    public void setBit(Integer bit) {
        this.bit = bit;
    }

    public TacxBackendCoreApiModelsDeviceV3Error errorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

  @Schema(description = "")

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public TacxBackendCoreApiModelsDeviceV3Error errorLevel(TacxBackendCoreApiModelsDeviceV3ErrorLevel errorLevel) {
        this.errorLevel = errorLevel;
        return this;
    }

   /**
   Gets or Sets ErrorLevel 
   * @return errorLevel
  **/
  @Schema(description = "")

    public TacxBackendCoreApiModelsDeviceV3ErrorLevel getErrorLevel() {
        return errorLevel;
    }

    public void setErrorLevel(TacxBackendCoreApiModelsDeviceV3ErrorLevel errorLevel) {
        this.errorLevel = errorLevel;
    }

    /**
     * Stores the text as given, and null or empty strings are accepted.
     */
    public TacxBackendCoreApiModelsDeviceV3Error description(String description) {
        this.description = description;
        return this;
    }

   /**
   A description of this error 
   * @return description
  **/
  @Schema(description = "")

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TacxBackendCoreApiModelsDeviceV3Error errorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
        return this;
    }

  @Schema(description = "")

    public String getErrorUrl() {
        return errorUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }

    public TacxBackendCoreApiModelsDeviceV3Error stepsToResolve(String stepsToResolve) {
        this.stepsToResolve = stepsToResolve;
        return this;
    }

  @Schema(description = "")

    public String getStepsToResolve() {
        return stepsToResolve;
    }

    public void setStepsToResolve(String stepsToResolve) {
        this.stepsToResolve = stepsToResolve;
    }


    /**
     * Matches only an object of exactly this class whose seven fields all match by Objects.equals,
     * where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TacxBackendCoreApiModelsDeviceV3Error tacxBackendCoreApiModelsDeviceV3Error = (TacxBackendCoreApiModelsDeviceV3Error) o;
        return Objects.equals(this._byte, tacxBackendCoreApiModelsDeviceV3Error._byte) &&
            Objects.equals(this.bit, tacxBackendCoreApiModelsDeviceV3Error.bit) &&
            Objects.equals(this.errorCode, tacxBackendCoreApiModelsDeviceV3Error.errorCode) &&
            Objects.equals(this.errorLevel, tacxBackendCoreApiModelsDeviceV3Error.errorLevel) &&
            Objects.equals(this.description, tacxBackendCoreApiModelsDeviceV3Error.description) &&
            Objects.equals(this.errorUrl, tacxBackendCoreApiModelsDeviceV3Error.errorUrl) &&
            Objects.equals(this.stepsToResolve, tacxBackendCoreApiModelsDeviceV3Error.stepsToResolve);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal errors hash alike and can be
        // used as HashMap keys or HashSet entries while unchanged.
        return Objects.hash(_byte, bit, errorCode, errorLevel, description, errorUrl, stepsToResolve);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceV3Error {\n");
        
        // The label here is _byte, the field name, not the JSON key byte, so logged output and the
        // JSON differ in that one name.
        sb.append("    _byte: ").append(toIndentedString(_byte)).append("\n");
        sb.append("    bit: ").append(toIndentedString(bit)).append("\n");
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    errorLevel: ").append(toIndentedString(errorLevel)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    errorUrl: ").append(toIndentedString(errorUrl)).append("\n");
        sb.append("    stepsToResolve: ").append(toIndentedString(stepsToResolve)).append("\n");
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
        // Nested values such as a multi-line description are indented four spaces after each line
        // break, so "a\nb" prints as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
