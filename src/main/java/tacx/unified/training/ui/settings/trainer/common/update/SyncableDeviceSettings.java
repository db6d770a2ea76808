/*
 * Mutable holder for the values read from a trainer: virtual gear lists, display power interval
 * and speed unit, fan control and level, and shifter configuration. Fields start as empty lists,
 * UNDEFINED or null, so a value never read still has something to compare; the matcher treats a
 * trainer value left at UNDEFINED or an empty list as different from any defined cloud value, but
 * a null shifter as a match.
 */
package tacx.unified.training.ui.settings.trainer.common.update;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;

public class SyncableDeviceSettings {

    /**
     * Empty by default; in the matcher an empty trainer list differs from any non-empty cloud
     * list.
     */
    private List<Integer> mFrontVirtualGears = new ArrayList<>();
    private List<Integer> mRearVirtualGears = new ArrayList<>();
    private DisplayPowerInterval mDisplayPowerAverage = DisplayPowerInterval.UNDEFINED;
    private DisplaySpeedUnit mDisplaySpeedUnit = DisplaySpeedUnit.UNDEFINED;
    private VentilationControl mVentilationControl = VentilationControl.UNDEFINED;
    private VentilationLevel mVentilationLevel = VentilationLevel.UNDEFINED;
    /**
     * The only field that may be null, and the only one whose setter accepts null.
     */
    private ShifterConfiguration mShifterConfiguration = null;

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object.
     */
    @Nonnull
    public List<Integer> getFrontVirtualGears() {
        return mFrontVirtualGears;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up here and in
     * the getter.
     */
    public void setFrontVirtualGears(@Nonnull List<Integer> mFrontVirtualGears) {
        this.mFrontVirtualGears = mFrontVirtualGears;
    }

    @Nonnull
    public List<Integer> getRearVirtualGears() {
        return mRearVirtualGears;
    }

    public void setRearVirtualGears(@Nonnull List<Integer> mRearVirtualGears) {
        this.mRearVirtualGears = mRearVirtualGears;
    }

    @Nonnull
    public DisplayPowerInterval getDisplayPowerAverage() {
        return mDisplayPowerAverage;
    }

    public void setDisplayPowerAverage(@Nonnull DisplayPowerInterval mDisplayPowerAverage) {
        this.mDisplayPowerAverage = mDisplayPowerAverage;
    }

    @Nonnull
    public DisplaySpeedUnit getDisplaySpeedUnit() {
        return mDisplaySpeedUnit;
    }

    public void setDisplaySpeedUnit(@Nonnull DisplaySpeedUnit mDisplaySpeedUnit) {
        this.mDisplaySpeedUnit = mDisplaySpeedUnit;
    }

    @Nonnull
    public VentilationControl getVentilationControl() {
        return mVentilationControl;
    }

    public void setVentilationControl(@Nonnull VentilationControl mVentilationControl) {
        this.mVentilationControl = mVentilationControl;
    }

    @Nonnull
    public VentilationLevel getVentilationLevel() {
        return mVentilationLevel;
    }

    public void setVentilationLevel(@Nonnull VentilationLevel mVentilationLevel) {
        this.mVentilationLevel = mVentilationLevel;
    }

    @Nullable
    public ShifterConfiguration getShifterConfiguration() {
        return mShifterConfiguration;
    }

    public void setShifterConfiguration(@Nullable ShifterConfiguration mShifterConfiguration) {
        this.mShifterConfiguration = mShifterConfiguration;
    }
}
