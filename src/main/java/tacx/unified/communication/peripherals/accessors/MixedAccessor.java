/*
 * Combines FTMS control with two optional accessors. Inherited FTMS methods handle power, force,
 * slope, calibration and wheel size. Road feel is routed to the FE-C accessor and alignment to the
 * native one, each only when that accessor has the expected concrete type.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.units.RoadFeel;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FitnessMachineService;

public class MixedAccessor extends FTMSAccessor {
    @Nullable
    private final Accessor fecAccessor;
    @Nullable
    private final Accessor nativeAccessor;

    public MixedAccessor(
            @Nullable final Peripheral peripheral,
            @Nullable final FitnessMachineService fitnessMachineService,
            @Nullable final Accessor fecAccessor,
            @Nullable final Accessor nativeAccessor) {
        super(peripheral, fitnessMachineService);
        this.fecAccessor = fecAccessor;
        this.nativeAccessor = nativeAccessor;
    }

    @Override
    public void setRoadFeel(@Nonnull final RoadFeel road_feel, int road_feel_level) {
        // instanceof is false for null, so a missing or non-Neo accessor makes this a no-op.
        // Validity is checked by the delegate, not here.
        if (fecAccessor instanceof NeoFECAccessor) {
            fecAccessor.setRoadFeel(road_feel, road_feel_level);
        }
    }

    public void startAlignment() {
        // A GeniusAccessor checks its own validity before forwarding, so this accessor's release
        // state plays no part.
        if (nativeAccessor instanceof GeniusAccessor) {
            ((GeniusAccessor) nativeAccessor).startAlignment();
        }
    }
}
