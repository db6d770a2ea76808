/*
 * Maps accessor commands onto a Fitness Machine Service profile. Power, force, slope, calibration
 * and wheel circumference are forwarded only when the accessor is valid and the service is
 * present. Unlike the FE-C mapping, slope goes to a simulation call and the wheel circumference is
 * passed unchanged. Weight and factory reset are not overridden, so they stay interface no-ops.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FitnessMachineService;

public class FTMSAccessor extends BaseAccessor {
    @Nullable
    private final FitnessMachineService fitnessMachineService;

    public FTMSAccessor(
            @Nullable final Peripheral peripheral,
            @Nullable final FitnessMachineService fitnessMachineService) {
        super(peripheral);
        this.fitnessMachineService = fitnessMachineService;
    }

    @Override
    public void setPower(int watts) {
        if (isValid() && fitnessMachineService != null) {
            fitnessMachineService.changePower(watts);
        }
    }

    @Override
    public void setForce(int newton) {
        if (isValid() && fitnessMachineService != null) {
            fitnessMachineService.changeResistance(newton);
        }
    }

    @Override
    public void setSlope(final double slope, final double crr, final double cw) {
        if (isValid() && fitnessMachineService != null) {
            // All three arguments reach the simulation call in the same order they arrive.
            fitnessMachineService.changeSimulation(slope, crr, cw);
        }
    }

    @Override
    public boolean hasCapability(@Nonnull final Capability capability)
    {
        // Like the FE-C version, this ignores validity; a null service gives false.
        return fitnessMachineService != null && fitnessMachineService.hasCapabilityEnabled(capability);
    }

    @Override
    public void startCalibration() {
        if (isValid() && fitnessMachineService != null) {
            fitnessMachineService.startCalibration();
        }
    }

    @Override
    public void endCalibration() {
        if (isValid() && fitnessMachineService != null) {
            fitnessMachineService.endCalibration();
        }
    }

    @Override
    public void setWheelCircumference(double wheelCircumferenceInMeters) {
        if (isValid() && fitnessMachineService != null) {
            // The circumference in meters is forwarded as is, with no diameter conversion.
            fitnessMachineService.changeWheelCircumference(wheelCircumferenceInMeters);
        }
    }
}
