/*
 * Wraps the Tacx private service so that ANT profile flags and a default weight can be written to
 * a peripheral, and answers capability queries from that service alone. Writes are skipped when
 * the accessor is not valid or the service reference is null.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.TacxPrivateService;

public class TacxPrivateServiceAccessor extends BaseAccessor {
    private final TacxPrivateService mTacxPrivateService;

    public TacxPrivateServiceAccessor(@Nonnull Peripheral peripheral, @Nonnull TacxPrivateService tacxPrivateService) {
        super(peripheral);

        mTacxPrivateService = tacxPrivateService;
    }

    public void setAntConfiguration(AntProfileConfigurationFlags antProfileConfigurationFlags) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setAntConfiguration(antProfileConfigurationFlags);}
    }

    public void setDefaultWeight(double weight, double weightResolution) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setDefaultWeight(weight, weightResolution);}
    }

    @Override
    public boolean hasCapability(@Nonnull Capability capability) {
        // Does not consult capabilities from the base accessor. With no service, this returns
        // false for every capability, and it never checks isValid().
        return mTacxPrivateService != null && mTacxPrivateService.hasCapabilityEnabled(capability);
    }
}
