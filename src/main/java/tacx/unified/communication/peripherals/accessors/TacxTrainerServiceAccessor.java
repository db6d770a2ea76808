/*
 * Forwards weight writes to the Tacx trainer service while the accessor is valid, and answers
 * capability queries from that service alone.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.TacxTrainerService;

public class TacxTrainerServiceAccessor extends BaseAccessor {
    private final TacxTrainerService mTacxTrainerService;

    public TacxTrainerServiceAccessor(@Nonnull Peripheral peripheral, @Nonnull TacxTrainerService tacxTrainerService) {
        super(peripheral);

        mTacxTrainerService = tacxTrainerService;
    }

    @Override
    public void setWeight(double weight, double weightResolution) {
        // The weight and its resolution are passed through unchanged, and nothing is sent while
        // the accessor is invalid.
        if (isValid() && mTacxTrainerService != null) {mTacxTrainerService.setWeight(weight,weightResolution);}
    }

    @Override
    public boolean hasCapability(@Nonnull Capability capability) {
        // Returns false for every capability when the service is null; capabilities from the base
        // accessor are not consulted.
        return mTacxTrainerService != null && mTacxTrainerService.hasCapabilityEnabled(capability);
    }
}
