/*
 * Extends the FE-C accessor with calls to an optional Tacx-specific profile for speed-and-cadence
 * and default weight settings. Each setter forwards only while the accessor is valid and the
 * profile is present, and otherwise does nothing.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.communication.peripherals.profiles.TacxSpecificProfile;

public class TacxFECAccessor extends FECAccessor  {
    /**
     * May be null, in which case every setter below does nothing and hasTacxSpecificCapability
     * returns false.
     */
    @Nullable
    private final TacxSpecificProfile tacxSpecificProtocol;

    public TacxFECAccessor(@Nullable Peripheral peripheral, @Nullable FECProfile fecProtocol, @Nullable TacxSpecificProfile tacxSpecificProtocol) {
        super(peripheral, fecProtocol);
        this.tacxSpecificProtocol = tacxSpecificProtocol;
    }

    public void setSpeedAndCadenceEnabled(boolean speedAndCadenceEnabled) {
        if (isValid() && tacxSpecificProtocol != null) {tacxSpecificProtocol.setSpeedAndCadenceEnabled(speedAndCadenceEnabled);}
    }

    public void setDefaultFTMSWeightChanged(double newDefaultWeight, double resolution) {
        if (isValid() && tacxSpecificProtocol != null) {tacxSpecificProtocol.setDefaultFTMSWeightChanged(newDefaultWeight, resolution);}
    }

    public void setDefaultFTMSWeightAndSpeedAndCadenceEnabled(double newDefaultWeight, double resolution, boolean speedAndCadenceEnabled) {
        // Sends all three settings in one profile call instead of calling the two single-setting
        // methods, with the boolean flag moved to the first argument.
        if (isValid() && tacxSpecificProtocol != null) {tacxSpecificProtocol.setSpeedAndCadenceEnabledAndWeight(speedAndCadenceEnabled, newDefaultWeight, resolution);}
    }

    public boolean hasTacxSpecificCapability(Capability capability) {
        // Looks only at the Tacx-specific profile and not at the FE-C profile. Unlike the setters,
        // it does not check isValid().
        return tacxSpecificProtocol != null && tacxSpecificProtocol.hasCapabilityEnabled(capability);
    }
}
