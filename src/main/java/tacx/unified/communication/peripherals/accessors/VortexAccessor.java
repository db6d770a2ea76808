/*
 * Drives a Vortex trainer through its own profile for resistance and calibration, while keeping
 * the Tacx-specific settings inherited from TacxFECAccessor. Power and both calibration calls go
 * to the Vortex profile in place of the inherited versions. Each does nothing when that profile is
 * null or the accessor is invalid.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.communication.peripherals.profiles.TacxSpecificProfile;
import tacx.unified.communication.peripherals.profiles.VortexProfile;

public class VortexAccessor extends TacxFECAccessor {
    @Nullable
    private final VortexProfile vortexProfile;

    public VortexAccessor(@Nullable Peripheral peripheral, VortexProfile vortexProfile,
                          @Nullable FECProfile fecProtocol, @Nullable TacxSpecificProfile tacxSpecificProfile) {
        super(peripheral, fecProtocol, tacxSpecificProfile);
        this.vortexProfile = vortexProfile;
    }

    // vortex profile

    @Override
    public void setPower(int power) {
        // The target power is passed as a resistance change on the Vortex profile, and the
        // inherited setPower is not called.
        if (isValid() && vortexProfile != null) {vortexProfile.changeResistancePower(power);}
    }

    @Override
    public void startCalibration() {
        if (isValid() && vortexProfile != null) {vortexProfile.startCalibration();}
    }

    @Override
    public void endCalibration() {
        if (isValid() && vortexProfile != null) {vortexProfile.endCalibration();}
    }

    @Override
    public boolean hasCapability(@Nonnull Capability capability) {
        // Checks the Vortex profile first, then the Tacx-specific profile. Capabilities from
        // super.hasCapability are never consulted, and isValid() plays no part.
        return (vortexProfile != null && vortexProfile.hasCapabilityEnabled(capability)) || super.hasTacxSpecificCapability(capability);
    }
}
