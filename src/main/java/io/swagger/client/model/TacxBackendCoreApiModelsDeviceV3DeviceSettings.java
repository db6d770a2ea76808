/*
 * Holds one device's settings as a mutable bean that Gson maps to and from JSON, with each field
 * bound to the key named in its @SerializedName annotation. Every field starts null, so an absent
 * key and an unset value look the same to callers. Each property has three accessors: a fluent
 * method that sets it and returns the same object for chaining, a getter, and a void setter. The
 * three list properties also get an add method that creates the list on first use. equals,
 * hashCode and toString all cover the same twelve fields, so two instances are equal only when
 * every field matches.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
  Contains settings specific to a certain device.
 */
public class TacxBackendCoreApiModelsDeviceV3DeviceSettings {
    /**
     * Stays null until it is set or until the first addShifterSelectionItem call, and toString
     * then shows it as the text null rather than an empty list.
     */
    @SerializedName("shifterSelection")
    private List<TacxBackendCoreApiModelsDeviceV3ShifterSelection> shifterSelection = null;
    /**
     * The list is stored by reference, so later changes to a list passed in through the setter or
     * the fluent method show up here too.
     */
    @SerializedName("frontVirtualGears")
    private List<Integer> frontVirtualGears = null;
    @SerializedName("rearVirtualGears")
    private List<Integer> rearVirtualGears = null;
    /**
     * Boxed Double, so an unset value is null rather than 0.0. equals compares it with
     * Double.equals, where NaN equals NaN and 0.0 differs from -0.0.
     */
    @SerializedName("crankLength")
    private Double crankLength = null;
    @SerializedName("displayPowerAverage")
    private TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage displayPowerAverage = null;
    @SerializedName("displaySpeedUnit")
    private TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit displaySpeedUnit = null;
    @SerializedName("fanController")
    private TacxBackendCoreApiModelsDeviceV3FanController fanController = null;
    @SerializedName("fanLevel")
    private TacxBackendCoreApiModelsDeviceV3FanLevel fanLevel = null;
    /**
     * Boxed Boolean with three states: true, false, and null when unset.
     */
    @SerializedName("antSensorProfiles")
    private Boolean antSensorProfiles = null;
    @SerializedName("defaultBikeWeight")
    private Double defaultBikeWeight = null;
    @SerializedName("defaultPersonWeight")
    private Double defaultPersonWeight = null;
    /**
     * Boxed Integer, so null (unset) stays distinct from an intensity of 0.
     */
    @SerializedName("roadFeelIntensity")
    private Integer roadFeelIntensity = null;
    /**
     * Replaces the whole list, and passing null clears it. It returns this so setters chain, as in
     * new TacxBackendCoreApiModelsDeviceV3DeviceSettings().crankLength(x).fanLevel(y).
     */
    public TacxBackendCoreApiModelsDeviceV3DeviceSettings shifterSelection(List<TacxBackendCoreApiModelsDeviceV3ShifterSelection> shifterSelection) {
        this.shifterSelection = shifterSelection;
        return this;
    }

    /**
     * Appends one entry and creates an ArrayList first when the field is null, so the first call
     * on a fresh object yields a one-element list. Null items and duplicates are kept as given.
     */
    public TacxBackendCoreApiModelsDeviceV3DeviceSettings addShifterSelectionItem(TacxBackendCoreApiModelsDeviceV3ShifterSelection shifterSelectionItem) {
        if (this.shifterSelection == null) {
            this.shifterSelection = new ArrayList<TacxBackendCoreApiModelsDeviceV3ShifterSelection>();
        }
        // Adds to whatever list the field holds at that moment. A list given earlier through the
        // setter is changed in place, and an unmodifiable list there makes this call throw
        // UnsupportedOperationException.
        this.shifterSelection.add(shifterSelectionItem);
        return this;
    }

  /**
   * The getter hands back the stored list itself, so a caller who modifies it modifies this
   * object's state and its hash.
   */
  @Schema(description = "")

    public List<TacxBackendCoreApiModelsDeviceV3ShifterSelection> getShifterSelection() {
        return shifterSelection;
    }

    public void setShifterSelection(List<TacxBackendCoreApiModelsDeviceV3ShifterSelection> shifterSelection) {
        this.shifterSelection = shifterSelection;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings frontVirtualGears(List<Integer> frontVirtualGears) {
        this.frontVirtualGears = frontVirtualGears;
        return this;
    }

    /**
     * Uses the same lazy creation as addShifterSelectionItem. On a null field,
     * addFrontVirtualGearsItem(3) followed by addFrontVirtualGearsItem(5) leaves the list [3, 5],
     * kept in call order.
     */
    public TacxBackendCoreApiModelsDeviceV3DeviceSettings addFrontVirtualGearsItem(Integer frontVirtualGearsItem) {
        if (this.frontVirtualGears == null) {
            this.frontVirtualGears = new ArrayList<Integer>();
        }
        this.frontVirtualGears.add(frontVirtualGearsItem);
        return this;
    }

  @Schema(description = "")

    public List<Integer> getFrontVirtualGears() {
        return frontVirtualGears;
    }

    public void setFrontVirtualGears(List<Integer> frontVirtualGears) {
        this.frontVirtualGears = frontVirtualGears;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings rearVirtualGears(List<Integer> rearVirtualGears) {
        this.rearVirtualGears = rearVirtualGears;
        return this;
    }

    /**
     * Kept separate from the front list: adding here never touches frontVirtualGears, even when
     * both lists start null.
     */
    public TacxBackendCoreApiModelsDeviceV3DeviceSettings addRearVirtualGearsItem(Integer rearVirtualGearsItem) {
        if (this.rearVirtualGears == null) {
            this.rearVirtualGears = new ArrayList<Integer>();
        }
        this.rearVirtualGears.add(rearVirtualGearsItem);
        return this;
    }

  @Schema(description = "")

    public List<Integer> getRearVirtualGears() {
        return rearVirtualGears;
    }

    public void setRearVirtualGears(List<Integer> rearVirtualGears) {
        this.rearVirtualGears = rearVirtualGears;
    }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public TacxBackendCoreApiModelsDeviceV3DeviceSettings crankLength(Double crankLength) {
        this.crankLength = crankLength;
        return this;
    }

  @Schema(description = "")

    public Double getCrankLength() {
        return crankLength;
    }

    public void setCrankLength(Double crankLength) {
        this.crankLength = crankLength;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings displayPowerAverage(TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage displayPowerAverage) {
        this.displayPowerAverage = displayPowerAverage;
        return this;
    }

   /**
   Gets or Sets DisplayPowerAverage 
   * @return displayPowerAverage
  **/
  @Schema(description = "")

    public TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage getDisplayPowerAverage() {
        return displayPowerAverage;
    }

    public void setDisplayPowerAverage(TacxBackendCoreApiModelsDeviceV3DisplayPowerAverage displayPowerAverage) {
        this.displayPowerAverage = displayPowerAverage;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings displaySpeedUnit(TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit displaySpeedUnit) {
        this.displaySpeedUnit = displaySpeedUnit;
        return this;
    }

   /**
   Gets or Sets DisplaySpeedUnit 
   * @return displaySpeedUnit
  **/
  @Schema(description = "")

    public TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit getDisplaySpeedUnit() {
        return displaySpeedUnit;
    }

    public void setDisplaySpeedUnit(TacxBackendCoreApiModelsDeviceV3DisplaySpeedUnit displaySpeedUnit) {
        this.displaySpeedUnit = displaySpeedUnit;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings fanController(TacxBackendCoreApiModelsDeviceV3FanController fanController) {
        this.fanController = fanController;
        return this;
    }

   /**
   Gets or Sets FanController 
   * @return fanController
  **/
  @Schema(description = "")

    public TacxBackendCoreApiModelsDeviceV3FanController getFanController() {
        return fanController;
    }

    public void setFanController(TacxBackendCoreApiModelsDeviceV3FanController fanController) {
        this.fanController = fanController;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings fanLevel(TacxBackendCoreApiModelsDeviceV3FanLevel fanLevel) {
        this.fanLevel = fanLevel;
        return this;
    }

   /**
   Gets or Sets FanLevel 
   * @return fanLevel
  **/
  @Schema(description = "")

    public TacxBackendCoreApiModelsDeviceV3FanLevel getFanLevel() {
        return fanLevel;
    }

    public void setFanLevel(TacxBackendCoreApiModelsDeviceV3FanLevel fanLevel) {
        this.fanLevel = fanLevel;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings antSensorProfiles(Boolean antSensorProfiles) {
        this.antSensorProfiles = antSensorProfiles;
        return this;
    }

  /**
   * The getter uses the is prefix but returns a boxed Boolean that is null when unset, and
   * unboxing that into a primitive boolean throws NullPointerException.
   */
  @Schema(description = "")

    public Boolean isAntSensorProfiles() {
        return antSensorProfiles;
    }

    public void setAntSensorProfiles(Boolean antSensorProfiles) {
        this.antSensorProfiles = antSensorProfiles;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings defaultBikeWeight(Double defaultBikeWeight) {
        this.defaultBikeWeight = defaultBikeWeight;
        return this;
    }

  @Schema(description = "")

    public Double getDefaultBikeWeight() {
        return defaultBikeWeight;
    }

    public void setDefaultBikeWeight(Double defaultBikeWeight) {
        this.defaultBikeWeight = defaultBikeWeight;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings defaultPersonWeight(Double defaultPersonWeight) {
        this.defaultPersonWeight = defaultPersonWeight;
        return this;
    }

  @Schema(description = "")

    public Double getDefaultPersonWeight() {
        return defaultPersonWeight;
    }

    public void setDefaultPersonWeight(Double defaultPersonWeight) {
        this.defaultPersonWeight = defaultPersonWeight;
    }

    public TacxBackendCoreApiModelsDeviceV3DeviceSettings roadFeelIntensity(Integer roadFeelIntensity) {
        this.roadFeelIntensity = roadFeelIntensity;
        return this;
    }

  @Schema(description = "")

    public Integer getRoadFeelIntensity() {
        return roadFeelIntensity;
    }

    public void setRoadFeelIntensity(Integer roadFeelIntensity) {
        this.roadFeelIntensity = roadFeelIntensity;
    }


    /**
     * Matches only an object of exactly this class, checked with getClass rather than instanceof.
     * All twelve fields must match by Objects.equals, which treats two nulls as equal and compares
     * lists element by element in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TacxBackendCoreApiModelsDeviceV3DeviceSettings tacxBackendCoreApiModelsDeviceV3DeviceSettings = (TacxBackendCoreApiModelsDeviceV3DeviceSettings) o;
        return Objects.equals(this.shifterSelection, tacxBackendCoreApiModelsDeviceV3DeviceSettings.shifterSelection) &&
            Objects.equals(this.frontVirtualGears, tacxBackendCoreApiModelsDeviceV3DeviceSettings.frontVirtualGears) &&
            Objects.equals(this.rearVirtualGears, tacxBackendCoreApiModelsDeviceV3DeviceSettings.rearVirtualGears) &&
            Objects.equals(this.crankLength, tacxBackendCoreApiModelsDeviceV3DeviceSettings.crankLength) &&
            Objects.equals(this.displayPowerAverage, tacxBackendCoreApiModelsDeviceV3DeviceSettings.displayPowerAverage) &&
            Objects.equals(this.displaySpeedUnit, tacxBackendCoreApiModelsDeviceV3DeviceSettings.displaySpeedUnit) &&
            Objects.equals(this.fanController, tacxBackendCoreApiModelsDeviceV3DeviceSettings.fanController) &&
            Objects.equals(this.fanLevel, tacxBackendCoreApiModelsDeviceV3DeviceSettings.fanLevel) &&
            Objects.equals(this.antSensorProfiles, tacxBackendCoreApiModelsDeviceV3DeviceSettings.antSensorProfiles) &&
            Objects.equals(this.defaultBikeWeight, tacxBackendCoreApiModelsDeviceV3DeviceSettings.defaultBikeWeight) &&
            Objects.equals(this.defaultPersonWeight, tacxBackendCoreApiModelsDeviceV3DeviceSettings.defaultPersonWeight) &&
            Objects.equals(this.roadFeelIntensity, tacxBackendCoreApiModelsDeviceV3DeviceSettings.roadFeelIntensity);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects give equal hashes. Mutating a
     * list field after the object is stored in a HashSet or used as a HashMap key changes its
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(shifterSelection, frontVirtualGears, rearVirtualGears, crankLength, displayPowerAverage, displaySpeedUnit, fanController, fanLevel, antSensorProfiles, defaultBikeWeight, defaultPersonWeight, roadFeelIntensity);
    }


    /**
     * Writes one field per line between braces, and each value goes through toIndentedString so
     * nested model objects stay indented under their field name.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendCoreApiModelsDeviceV3DeviceSettings {\n");
        
        sb.append("    shifterSelection: ").append(toIndentedString(shifterSelection)).append("\n");
        sb.append("    frontVirtualGears: ").append(toIndentedString(frontVirtualGears)).append("\n");
        sb.append("    rearVirtualGears: ").append(toIndentedString(rearVirtualGears)).append("\n");
        sb.append("    crankLength: ").append(toIndentedString(crankLength)).append("\n");
        sb.append("    displayPowerAverage: ").append(toIndentedString(displayPowerAverage)).append("\n");
        sb.append("    displaySpeedUnit: ").append(toIndentedString(displaySpeedUnit)).append("\n");
        sb.append("    fanController: ").append(toIndentedString(fanController)).append("\n");
        sb.append("    fanLevel: ").append(toIndentedString(fanLevel)).append("\n");
        sb.append("    antSensorProfiles: ").append(toIndentedString(antSensorProfiles)).append("\n");
        sb.append("    defaultBikeWeight: ").append(toIndentedString(defaultBikeWeight)).append("\n");
        sb.append("    defaultPersonWeight: ").append(toIndentedString(defaultPersonWeight)).append("\n");
        sb.append("    roadFeelIntensity: ").append(toIndentedString(roadFeelIntensity)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of raising NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // For example, a value whose toString is "a\nb" becomes "a\n    b", which keeps nested
        // blocks aligned inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }

}
