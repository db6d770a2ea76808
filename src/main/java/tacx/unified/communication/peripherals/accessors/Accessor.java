/*
 * Defines the command surface callers use to drive a peripheral. Four members must be implemented:
 * the peripheral getter, the validity check, the capability query and release. Every control
 * command has an empty default body, so an implementation overrides only the commands its device
 * supports, and a call to any other command is silently ignored.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.units.RoadFeel;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;

public interface Accessor {
    @Nullable
    Peripheral getPeripheral();

    boolean isValid();

    boolean hasCapability(@Nonnull final Capability capability);

    void release();

    default void startCalibration() { }

    default void endCalibration() { }

    default void resetToFactoryDefault() { }

    default void setWheelCircumference(double wheelCircumferenceInMeters) { }

    default void setRoadFeel(@Nonnull final RoadFeel road_feel, int road_feel_level) { }

    default void changeTrainingSetPoint(boolean use_dynsis, int set_point_value) { }

    default void changeIsotonic(boolean is_custom_velocity, double velocity) { }

    default void setPower(int watts) { }

    default void setForce(int newton) { }

    default void setSlope(final double slope, final double crr, final double cw) { }

    default void setWeight(double riderWeight, double driverWeight) { }
}
