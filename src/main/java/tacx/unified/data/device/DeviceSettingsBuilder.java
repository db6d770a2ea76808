/*
 * Builds DeviceSettings either from scratch, where the gear lists start empty and the enum fields
 * start as UNDEFINED, or from an existing settings object. In the second case it copies the values
 * field by field so that a few can be changed. Setters chain by returning the builder, and build
 * passes the current values to a new DeviceSettings each time. The shifter configuration can be
 * supplied directly or derived from a string map through ShifterConfiguration.create.
 */
package tacx.unified.data.device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;

public class DeviceSettingsBuilder {

    /**
     * Starts as a new empty list, so settings built without the gear setters have empty, non-null
     * gear lists.
     */
    private List<Integer>            mFrontVirtualGears       = new ArrayList<>();
    private List<Integer>            mRearVirtualGears        = new ArrayList<>();
    @Nullable
    private Double                   mCrankLength;
    private DisplayPowerInterval     mDisplayPowerAverage     = DisplayPowerInterval.UNDEFINED;
    private DisplaySpeedUnit         mDisplaySpeedUnit        = DisplaySpeedUnit.UNDEFINED;
    private VentilationControl       mVentilationControl      = VentilationControl.UNDEFINED;
    private VentilationLevel         mVentilationLevel        = VentilationLevel.UNDEFINED;
    @Nullable
    private Integer                  mRoadFeelIntensity;
    /**
     * Starts as null. Both setShifterConfiguration and setShifterMap overwrite it, so whichever is
     * called last wins.
     */
    private ShifterConfiguration mShifterConfiguration = null;

    public DeviceSettingsBuilder() {}

    /**
     * Copies references, not contents. The gear lists here are the same lists held by the source
     * settings, so settings built from this builder share them with the original.
     */
    public DeviceSettingsBuilder(@Nonnull final DeviceSettings deviceSettings) {
        mFrontVirtualGears   = deviceSettings.getFrontVirtualGears();
        mRearVirtualGears    = deviceSettings.getRearVirtualGears();
        mCrankLength         = deviceSettings.getCrankLength();
        mDisplayPowerAverage = deviceSettings.getDisplayPowerAverage();
        mDisplaySpeedUnit    = deviceSettings.getDisplaySpeedUnit();
        mVentilationControl  = deviceSettings.getFanControl();
        mVentilationLevel    = deviceSettings.getFanLevel();
        mRoadFeelIntensity   = deviceSettings.getRoadFeelIntensity();
        mShifterConfiguration = deviceSettings.getShifterConfiguration();
    }

    /**
     * Each call builds a new settings object from the current values. The gear lists are passed as
     * references, so two builds share the same list objects.
     */
    @Nonnull
    public DeviceSettings build(){
        return new DeviceSettings(mFrontVirtualGears,
                                  mRearVirtualGears,
                                  mCrankLength,
                                  mDisplayPowerAverage,
                                  mDisplaySpeedUnit,
                                  mVentilationControl,
                                  mVentilationLevel,
                                  mRoadFeelIntensity,
                                  mShifterConfiguration);
    }

    @Nonnull
    public DeviceSettingsBuilder setFrontVirtualGears(@Nonnull List<Integer> mFrontVirtualGears) {
        // The parameter has the same name as the field, so the this qualifier is what makes this
        // line assign the field rather than the parameter.
        this.mFrontVirtualGears = mFrontVirtualGears;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setRearVirtualGears(@Nonnull List<Integer> mRearVirtualGears) {
        this.mRearVirtualGears = mRearVirtualGears;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setCrankLength(@Nullable Double crankLength){
        this.mCrankLength = crankLength;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setDisplayPowerAverage(@Nonnull DisplayPowerInterval displayPowerInterval) {
        this.mDisplayPowerAverage = displayPowerInterval;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setDisplaySpeedUnit(@Nonnull DisplaySpeedUnit displaySpeedUnit) {
        this.mDisplaySpeedUnit = displaySpeedUnit;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setFanControl(@Nonnull VentilationControl ventilationControl) {
        this.mVentilationControl = ventilationControl;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setFanLevel(@Nonnull VentilationLevel ventilationLevel) {
        this.mVentilationLevel = ventilationLevel;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setRoadFeelIntensity(@Nullable Integer roadFeelIntensity) {
        this.mRoadFeelIntensity = roadFeelIntensity;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setShifterConfiguration(@Nullable ShifterConfiguration configuration) {
        this.mShifterConfiguration = configuration;
        return this;
    }

    @Nonnull
    public DeviceSettingsBuilder setShifterMap(@Nullable Map<String, String> map) {
        // Hands conversion of the map, including a null map, to ShifterConfiguration.create.
        // Whatever it returns, null or not, becomes the shifter configuration.
        this.mShifterConfiguration = ShifterConfiguration.create(map);
        return this;
    }
}
