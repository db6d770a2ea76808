/*
 * Adapts a trainer that carries a Bushido profile alongside FE-C and Tacx-specific profiles. Force
 * and calibration commands go to the Bushido profile, but only when the accessor is valid and that
 * profile is present. Other commands keep whatever behaviour the superclass gives them.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.BushidoProfile;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.communication.peripherals.profiles.TacxSpecificProfile;

public class BushidoAccessor extends TacxFECAccessor {
    @Nullable
    private final BushidoProfile bushidoProfile;

    public BushidoAccessor(
            @Nullable final Peripheral peripheral,
            @Nullable final BushidoProfile bushidoProfile,
            @Nullable final FECProfile fecProfile,
            @Nullable final TacxSpecificProfile tacxSpecificProfile) {
        super(peripheral, fecProfile, tacxSpecificProfile);
        this.bushidoProfile = bushidoProfile;
    }

    @Override
    public void setForce(int newton) {
        // Force goes only to the Bushido profile; with a null profile the call does nothing, since
        // super is not called.
        if (isValid() && bushidoProfile != null) {
            bushidoProfile.changeResistance(newton);
        }
    }

    @Override
    public void startCalibration() {
        if (isValid() && bushidoProfile != null) {
            bushidoProfile.startCalibration();
        }
    }

    @Override
    public void endCalibration() {
        if (isValid() && bushidoProfile != null) {
            bushidoProfile.endCalibration();
        }
    }
    @Override
    public boolean hasCapability(@Nonnull final Capability capability)
    {
        // Parsed as (bushido present && enabled) || tacxSpecific. With no Bushido profile, or a
        // capability it lacks, the answer comes from the Tacx-specific check. Validity is not
        // consulted.
        return bushidoProfile != null && bushidoProfile.hasCapabilityEnabled(capability) || super.hasTacxSpecificCapability(capability);
    }
}
