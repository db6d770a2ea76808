/*
 * Adds Neo-specific commands to the Tacx FE-C accessor. Road feel, training set point and isotonic
 * mode are forwarded to a Neo profile only while the accessor is valid and that profile is
 * non-null.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.units.RoadFeel;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.communication.peripherals.profiles.NeoSpecificProfile;

public class NeoFECAccessor extends TacxFECAccessor {
    @Nullable
    private final NeoSpecificProfile neoSpecificProtocol;

    public NeoFECAccessor(
            @Nullable final Peripheral peripheral,
            @Nullable final FECProfile fecProfile,
            @Nullable final NeoSpecificProfile neoSpecificProtocol) {
        // The same profile object goes to the superclass constructor and into this field, so both
        // layers act on one profile instance.
        super(peripheral, fecProfile, neoSpecificProtocol);
        this.neoSpecificProtocol = neoSpecificProtocol;
    }

    @Override
    public void setRoadFeel(@Nonnull final RoadFeel road_feel, int road_feel_level) {
        if (isValid() && neoSpecificProtocol != null) {
            neoSpecificProtocol.changeRoadFeel(road_feel, road_feel_level);
        }
    }

    @Override
    public void changeTrainingSetPoint(boolean use_dynsis, int set_point_value) {
        if (isValid() && neoSpecificProtocol != null) {
            neoSpecificProtocol.changeTrainingSetPoint(use_dynsis, set_point_value);
        }
    }

    @Override
    public void changeIsotonic(boolean is_custom_velocity, double velocity) {
        if (isValid() && neoSpecificProtocol != null) {
            neoSpecificProtocol.changeIsotonic(is_custom_velocity, velocity);
        }
    }

    /**
     * Not declared in Accessor, so callers need a NeoFECAccessor reference. It always requests
     * with true; callers cannot pass another value.
     */
    public void requestNeoManufactureSpecific2() {
        if (isValid() && neoSpecificProtocol != null) {
            neoSpecificProtocol.requestNeoTraining(true);
        }
    }

}
