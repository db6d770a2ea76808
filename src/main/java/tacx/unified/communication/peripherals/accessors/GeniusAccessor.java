/*
 * Adapts a trainer that has a Genius profile alongside FE-C and Tacx-specific profiles. Power,
 * slope, weight and calibration commands, plus the extra startAlignment, go to the Genius profile
 * when the accessor is valid and the profile is non-null. Force, wheel and road-feel commands are
 * not overridden and are left to the superclass.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.communication.peripherals.profiles.GeniusProfile;
import tacx.unified.communication.peripherals.profiles.TacxSpecificProfile;

public class GeniusAccessor extends TacxFECAccessor {
    @Nullable
    private final GeniusProfile geniusProfile;

    /**
     * Only the peripheral parameter is marked nullable, but the field accepts null and every use
     * checks it.
     */
    public GeniusAccessor(
            final @Nullable Peripheral peripheral,
            final GeniusProfile geniusProfile,
            final FECProfile fecProfile,
            final TacxSpecificProfile tacxSpecificProfile) {
        super(peripheral, fecProfile, tacxSpecificProfile);
        this.geniusProfile = geniusProfile;
    }

    @Override
    public void setPower(int watts) {
        if (isValid() && geniusProfile != null) {
            geniusProfile.changeResistancePower(watts);
        }
    }

    @Override
    public void setSlope(final double slope, final double crr, final double cw) {
        if (isValid() && geniusProfile != null) {
            // Only slope and crr reach the Genius profile; cw is not passed on.
            geniusProfile.changeSlope(slope, crr);
        }
    }

    @Override
    public void setWeight(final double riderWeight, final double bikeWeight) {
        if (isValid() && geniusProfile != null) {
            geniusProfile.changeWeight(riderWeight, bikeWeight);
        }
    }

    @Override
    public void startCalibration() {
        if (isValid() && geniusProfile != null) {
            geniusProfile.startCalibration();
        }
    }

    /**
     * Not declared in Accessor; MixedAccessor reaches it by casting its native accessor.
     */
    public void startAlignment() {
        if (isValid() && geniusProfile != null) {
            geniusProfile.startAlignment();
        }
    }

    @Override
    public void endCalibration() {
        if (isValid() && geniusProfile != null) {
            geniusProfile.endCalibration();
        }
    }
    @Override
    public boolean hasCapability(@Nonnull final Capability capability)
    {
        // Same precedence as the Bushido check: the Genius result is tried first, with the
        // Tacx-specific check as the fallback.
        return geniusProfile != null && geniusProfile.hasCapabilityEnabled(capability) || super.hasTacxSpecificCapability(capability);
    }
}
