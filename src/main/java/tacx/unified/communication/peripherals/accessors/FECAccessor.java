/*
 * Maps accessor commands onto an FE-C profile. Each command method first requires isValid() and a
 * non-null profile, then forwards its arguments; the wheel setting is converted from circumference
 * to diameter. A null profile turns every command into a no-op and every capability query into
 * false.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FECProfile;

/**
 * Note: methods must check if this accessor is valid
 * {@link #isValid()}
 */
public class FECAccessor extends BaseAccessor {
    /**
     * May be null; every use below guards against that.
     */
    @Nullable
    private final FECProfile fecProtocol;

    public FECAccessor(
            @Nullable final Peripheral peripheral,
            @Nullable final FECProfile fecProtocol) {
        super(peripheral);
        this.fecProtocol = fecProtocol;
    }

    @Override
    public void setPower(int watts) {
        if (isValid() && fecProtocol != null) {
            fecProtocol.changeResistancePower(watts);
        }
    }

    @Override
    public void setForce(int newton) {
        if (isValid() && fecProtocol != null) {
            fecProtocol.changeResistance(newton);
        }
    }

    @Override
    public void setSlope(final double slope, final double crr, final double cw) {
        if (isValid() && fecProtocol != null) {
            fecProtocol.changeSlope(slope, crr, cw);
        }
    }

    @Override
    public void setWeight(final double riderWeight, final double bikeWeight) {
        if (isValid() && fecProtocol != null) {
            fecProtocol.changeWeight(riderWeight, bikeWeight);
        }
    }

    @Override
    public boolean hasCapability(@Nonnull final Capability capability)
    {
        // Answers from the profile alone, so release or a collected peripheral does not change the
        // result.
        return fecProtocol != null && fecProtocol.hasCapabilityEnabled(capability);
    }

    @Override
    public void startCalibration() {
        if (isValid() && fecProtocol != null) {
            fecProtocol.startCalibration();
        }
    }

    @Override
    public void endCalibration() {
        if (isValid() && fecProtocol != null) {
            fecProtocol.endCalibration();
        }
    }

    @Override
    public void setWheelCircumference(double wheelCircumferenceInMeters) {
        if (isValid() && fecProtocol != null) {
            // Converted for changeDiameter by dividing by π; for example, 2.096 m gives 2.096 /
            // 3.1416 ≈ 0.667 m.
            fecProtocol.changeDiameter(wheelCircumferenceInMeters / Math.PI);
        }
    }

    /**
     * An extra command not declared in Accessor, so callers need a FECAccessor reference to reach
     * it. It uses the same guards as the other commands.
     */
    public void setResistancePercentage(double percentage)
    {
        if (isValid() && fecProtocol != null)
        {
            fecProtocol.changeResistancePercentage(percentage);
        }
    }

    @Override
    public void resetToFactoryDefault() {
        if (isValid() && fecProtocol != null) {
            fecProtocol.resetToFactoryDefaults();
        }
    }
}
