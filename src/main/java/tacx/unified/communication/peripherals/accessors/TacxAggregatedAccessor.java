/*
 * Routes trainer commands for a peripheral that offers the fitness machine service alongside a
 * Tacx private service and a Tacx trainer service. Weight goes down two paths: the inherited
 * fitness machine path, then the trainer service. Configuration writes, ANT settings and factory
 * reset go only to the private service, and road feel goes to the trainer service. Each Tacx write
 * is skipped unless isValid() holds at the moment of the call. A capability counts as present when
 * any of the three services reports it.
 */
package tacx.unified.communication.peripherals.accessors;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;
import tacx.unified.communication.domain.configurations.CrankConfiguration;
import tacx.unified.communication.domain.configurations.DisplayConfiguration;
import tacx.unified.communication.domain.configurations.GearConfiguration;
import tacx.unified.communication.domain.configurations.RoadSurfaceSimulationConfiguration;
import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.configurations.VentilationConfiguration;
import tacx.unified.communication.domain.units.RoadFeel;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.FitnessMachineService;
import tacx.unified.communication.peripherals.profiles.TacxPrivateService;
import tacx.unified.communication.peripherals.profiles.TacxTrainerService;

public class TacxAggregatedAccessor extends FTMSAccessor implements TacxAccessor {
    /**
     * Receives ANT, default weight, shifter, gear, ventilation, display and crank configuration
     * writes plus factory reset; also consulted for capabilities.
     */
    private final TacxPrivateService mTacxPrivateService;
    /**
     * Receives weight and road surface simulation writes, alongside the fitness machine service
     * held by the superclass.
     */
    private final TacxTrainerService mTacxTrainerService;

    public TacxAggregatedAccessor(@Nonnull final Peripheral peripheral,
                                  @Nonnull final TacxPrivateService tacxPrivateService,
                                  @Nonnull final TacxTrainerService tacxTrainerService,
                                  @Nonnull final FitnessMachineService ftmsService) {
        super(peripheral, ftmsService);
        mTacxPrivateService = tacxPrivateService;
        mTacxTrainerService = tacxTrainerService;
    }

    @Override
    public void setWeight(double weight, double weightResolution) {
        // Weight is delivered twice: first along the inherited fitness machine path, and then to
        // the trainer service only if the accessor is still valid at that point.
        super.setWeight(weight, weightResolution);
        if (isValid()) {mTacxTrainerService.setWeight(weight,weightResolution);}
    }

    // Tacx Private Service

    @Override
    public void setAntConfiguration(@Nonnull final AntProfileConfigurationFlags antProfileConfigurationFlags) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setAntConfiguration(antProfileConfigurationFlags);}
    }

    @Override
    public void setDefaultWeight(final double weight, final double weightResolution) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setDefaultWeight(weight, weightResolution);}
    }

    @Override
    public void setShifterConfiguration(@Nonnull final ShifterConfiguration shifterConfiguration) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setShifterConfiguration(shifterConfiguration);}
    }

    @Override
    public void setFrontGearConfiguration(@Nonnull final GearConfiguration frontGearConfiguration) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setFrontGearConfiguration(frontGearConfiguration);}
    }

    @Override
    public void setRearGearConfiguration(@Nonnull final GearConfiguration rearGearConfiguration) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setRearGearConfiguration(rearGearConfiguration);}
    }

    @Override
    public void setGearConfiguration(@Nonnull final GearConfiguration frontGearConfiguration,
                                     @Nonnull final GearConfiguration rearGearConfiguration) {
        // Front is sent before rear, and each call repeats its own validity check. If the accessor
        // stops being valid between the two calls, only the front configuration is written.
        setFrontGearConfiguration(frontGearConfiguration);
        setRearGearConfiguration(rearGearConfiguration);
    }

    @Override
    public void setVentilationConfiguration(@Nonnull final VentilationConfiguration ventilationConfiguration) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setVentilationConfiguration(ventilationConfiguration);}
    }

    @Override
    public void setDisplayConfiguration(@Nonnull final DisplayConfiguration displayConfiguration) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setDisplayConfiguration(displayConfiguration);}
    }

    @Override
    public void setCrankConfiguration(@Nonnull final CrankConfiguration crankConfiguration) {
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.setCrankConfiguration(crankConfiguration);}
    }

    // Tacx Trainer Service

    @Override
    public void setRoadFeel(@Nonnull final RoadFeel roadFeel, final int value) {
        // The road feel and its value are packed into one RoadSurfaceSimulationConfiguration, so
        // the trainer service receives both in a single write.
        if (isValid() && mTacxPrivateService != null) {mTacxTrainerService.setRoadSurfaceSimulation(new RoadSurfaceSimulationConfiguration(roadFeel, value));}
    }

    @Override
    public void resetToFactoryDefault() {
        // Only the private service gets a reset request; the fitness machine and trainer services
        // receive no reset from here.
        if (isValid() && mTacxPrivateService != null) {mTacxPrivateService.resetToFactoryDefaults();}
    }

    @Override
    public boolean hasCapability(@Nonnull final Capability capability) {
        // Checks in order: fitness machine through the superclass first, then the private service,
        // then the trainer service, stopping at the first true. The null checks let the query run
        // even when a service reference is absent, and unlike the setters it does not depend on
        // isValid().
        return super.hasCapability(capability) ||
                (mTacxPrivateService != null && mTacxPrivateService.hasCapabilityEnabled(capability)) ||
                (mTacxTrainerService != null && mTacxTrainerService.hasCapabilityEnabled(capability));
    }

}
