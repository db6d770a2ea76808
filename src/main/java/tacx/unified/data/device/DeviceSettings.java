package tacx.unified.data.device;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;

/**
 * Holds a device's configuration values: front and rear virtual gear lists, crank length, display
 * power interval, speed unit, fan control and level, road feel intensity and shifter
 * configuration. Every field is final and set once by the constructor. The gear lists are stored
 * and returned as the same references that were passed in. Crank length, road feel intensity and
 * shifter configuration may be null, while the other fields are declared non-null.
 * DeviceSettingsBuilder reads these getters to start a modified copy.
 */
public class DeviceSettings {

    @Nonnull
    private final List<Integer>          mFrontVirtualGears;
    @Nonnull
    private final List<Integer>          mRearVirtualGears;
    /**
     * Null when no crank length was provided. No unit or range is enforced here.
     */
    @Nullable
    private final Double                 mCrankLength;
    @Nonnull
    private final DisplayPowerInterval   mDisplayPowerAverage;
    @Nonnull
    private final DisplaySpeedUnit       mDisplaySpeedUnit;
    @Nonnull
    private final VentilationControl     mVentilationControl;
    @Nonnull
    private final VentilationLevel       mVentilationLevel;
    @Nullable
    private final Integer                mRoadFeelIntensity;
    @Nullable
    private final ShifterConfiguration mShifterConfiguration;

    public DeviceSettings(@Nonnull List<Integer> frontVirtualGears,
                          @Nonnull List<Integer> rearVirtualGears,
                          @Nullable Double crankLength,
                          @Nonnull DisplayPowerInterval displayPowerAverage,
                          @Nonnull DisplaySpeedUnit displaySpeedUnit,
                          @Nonnull VentilationControl ventilationControl,
                          @Nonnull VentilationLevel ventilationLevel,
                          @Nullable Integer roadFeelIntensity,
                          @Nullable ShifterConfiguration shifterConfiguration) {
        mFrontVirtualGears = frontVirtualGears;
        mRearVirtualGears = rearVirtualGears;
        mCrankLength = crankLength;
        mDisplayPowerAverage = displayPowerAverage;
        mDisplaySpeedUnit = displaySpeedUnit;
        mVentilationControl = ventilationControl;
        mVentilationLevel = ventilationLevel;
        mRoadFeelIntensity = roadFeelIntensity;
        mShifterConfiguration = shifterConfiguration;
    }

    @Nonnull
    public List<Integer> getFrontVirtualGears() {
        return mFrontVirtualGears;
    }

    @Nonnull
    public List<Integer> getRearVirtualGears() {
        return mRearVirtualGears;
    }

    @Nullable
    public Double getCrankLength() {
        return mCrankLength;
    }

    @Nonnull
    public DisplayPowerInterval getDisplayPowerAverage() {
        return mDisplayPowerAverage;
    }

    @Nonnull
    public DisplaySpeedUnit getDisplaySpeedUnit() {
        return mDisplaySpeedUnit;
    }

    /**
     * Returns the ventilation control value. The builder's setFanControl writes this same field.
     */
    @Nonnull
    public VentilationControl getFanControl() {
        return mVentilationControl;
    }

    /**
     * Returns the ventilation level, which the builder sets through setFanLevel.
     */
    @Nonnull
    public VentilationLevel getFanLevel() {
        return mVentilationLevel;
    }

    @Nullable
    public Integer getRoadFeelIntensity() {
        return mRoadFeelIntensity;
    }

    @Nullable
    public ShifterConfiguration getShifterConfiguration() {
        return mShifterConfiguration;
    }
}
