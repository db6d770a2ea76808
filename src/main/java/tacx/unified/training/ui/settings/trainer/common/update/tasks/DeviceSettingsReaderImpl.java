/*
 * Collects a trainer's current settings from a peripheral and reports them once every expected
 * value has arrived. readSettings first works out which properties can be read, requiring each
 * feature to be both listed in the device data and supported by the peripheral's capabilities. It
 * then registers two listener objects on the peripheral, which forward device callbacks to the
 * private on...Changed handlers. Each handler stores its value in the shared
 * SyncableDeviceSettings and strikes its property off the pending set. When the set becomes empty
 * the caller's Delegate gets taskFinished, while cancelReadSettings unregisters the listeners and
 * drops the Delegate.
 */
package tacx.unified.training.ui.settings.trainer.common.update.tasks;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.configurations.DisplayConfiguration;
import tacx.unified.communication.domain.configurations.GearConfiguration;
import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.configurations.VentilationConfiguration;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.NeoBikeSpecificProfileDelegate;
import tacx.unified.communication.peripherals.profiles.TacxPrivateServiceDelegate;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.settings.Unit;
import tacx.unified.training.ui.settings.trainer.common.update.SyncableDeviceSettings;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;
import tacx.util.PrimitiveUtils;

public class DeviceSettingsReaderImpl implements DeviceSettingsReader
{
    /**
     * Properties still awaited: detectReadableProperties adds to it and handlePropertyRead removes
     * one entry per handled value, so an empty set means reading is complete.
     */
    private final EnumSet<ReadableProperty> mReadableProperties = EnumSet.noneOf(ReadableProperty.class);
    /**
     * A single result object shared by all handlers; each handler overwrites only its own fields,
     * and this same instance is handed to taskFinished.
     */
    private final SyncableDeviceSettings mDeviceSettings = new SyncableDeviceSettings();
    /**
     * Both listeners are kept as fields so that cancelReadSettings can remove the very instances
     * that readSettings added.
     */
    private final TrainerProfileDelegateImpl mTrainerProfileDelegate = new TrainerProfileDelegateImpl(this);
    private final TacxPrivateServiceDelegateImpl mTacxPrivateServiceDelegateImpl =
        new TacxPrivateServiceDelegateImpl(this);
    /**
     * Held weakly, so this reader does not keep the caller alive; if the caller has been
     * collected, completion is dropped without error. It stays null until readSettings runs.
     */
    private WeakReference<Delegate> mDelegate;

    @Override
    public void readSettings(@Nonnull TrainerDeviceData deviceData, @Nonnull Peripheral peripheral,
        @Nonnull Delegate delegate)
    {
        // The pending set and the delegate are both in place before the listeners are registered,
        // so a callback arriving during addDelegate or delegateUpdated can already update the set
        // and report completion.
        detectReadableProperties(deviceData, peripheral);
        mDelegate = new WeakReference<>(delegate);
        peripheral.addDelegate(mTrainerProfileDelegate);
        peripheral.delegateUpdated((mTrainerProfileDelegate));
        peripheral.addDelegate(mTacxPrivateServiceDelegateImpl);
        peripheral.delegateUpdated(mTacxPrivateServiceDelegateImpl);
        // Nothing to read: report completion right away
        if (mReadableProperties.size() == 0) {
            Optional.ofNullable(mDelegate.get()).ifPresent(d -> d.taskFinished(mDeviceSettings));
        }
    }

    @Override
    public void cancelReadSettings(@Nonnull Peripheral peripheral, @Nonnull Delegate delegate)
    {
        // An empty reference makes later completions a no-op. Both profile delegates are also
        // removed from the peripheral.
        mDelegate = new WeakReference<>(null);
        peripheral.removeDelegate(mTrainerProfileDelegate);
        peripheral.removeDelegate(mTacxPrivateServiceDelegateImpl);
    }

    /**
     * A feature contributes its properties only when the device data lists it and the peripheral's
     * cached or current capabilities support it. Example: VIRTUAL_GEARS and DISPLAY both listed
     * and supported give four pending entries, FRONT_GEAR, REAR_GEAR, DISPLAY_POWER_AVERAGING and
     * DISPLAY_SPEED_UNIT; a listed FAN without the capability adds nothing.
     */
    private void detectReadableProperties(@Nonnull TrainerDeviceData deviceData, @Nonnull Peripheral peripheral)
    {
        if (deviceData.containsFeatureType(TrainerFeatureType.VIRTUAL_GEARS) &&
            TrainerFeatureType.VIRTUAL_GEARS.hasRequiredCapabilities(peripheral.getCachedOrCurrentCapabilities())) {
            mReadableProperties.add(ReadableProperty.FRONT_GEAR);
            mReadableProperties.add(ReadableProperty.REAR_GEAR);
        }
        if (deviceData.containsFeatureType(TrainerFeatureType.FAN) &&
            TrainerFeatureType.FAN.hasRequiredCapabilities(peripheral.getCachedOrCurrentCapabilities())) {
            mReadableProperties.add(ReadableProperty.VENTILATION);
        }
        if (deviceData.containsFeatureType(TrainerFeatureType.DISPLAY) &&
            TrainerFeatureType.DISPLAY.hasRequiredCapabilities(peripheral.getCachedOrCurrentCapabilities())) {
            mReadableProperties.add(ReadableProperty.DISPLAY_POWER_AVERAGING);
            mReadableProperties.add(ReadableProperty.DISPLAY_SPEED_UNIT);
        }
        if (deviceData.containsFeatureType(TrainerFeatureType.SHIFTING_MECHANISM) &&
            TrainerFeatureType.SHIFTING_MECHANISM.hasRequiredCapabilities(peripheral.getCachedOrCurrentCapabilities())) {
            mReadableProperties.add(ReadableProperty.SHIFTING_MECHANISM);
        }
    }

    /**
     * Stores the gear list built from frontGears with bounds 0 and length, then marks FRONT_GEAR
     * as read; either listener can lead here.
     */
    private void onFrontGearsChanged(int length, @Nonnull int[] frontGears)
    {
        mDeviceSettings.setFrontVirtualGears(PrimitiveUtils.asList(frontGears, 0, length));
        handlePropertyRead(ReadableProperty.FRONT_GEAR);
    }

    /**
     * Counterpart of the front gear handler for the rear list and the REAR_GEAR entry.
     */
    private void onRearGearsChanged(int length, @Nonnull int[] rearGears)
    {
        mDeviceSettings.setRearVirtualGears(PrimitiveUtils.asList(rearGears, 0, length));
        handlePropertyRead(ReadableProperty.REAR_GEAR);
    }

    /**
     * Level and control arrive together, so a single VENTILATION entry covers both fields.
     */
    private void onVentilationChanged(@Nonnull VentilationLevel level, @Nonnull VentilationControl control)
    {
        mDeviceSettings.setVentilationLevel(level);
        mDeviceSettings.setVentilationControl(control);
        handlePropertyRead(ReadableProperty.VENTILATION);
    }

    private void onDisplayPowerIntervalChanged(@Nonnull DisplayPowerInterval powerInterval)
    {
        mDeviceSettings.setDisplayPowerAverage(powerInterval);
        handlePropertyRead(ReadableProperty.DISPLAY_POWER_AVERAGING);
    }

    /**
     * The general measurement Unit is mapped to a DisplaySpeedUnit before it is stored.
     */
    private void onMeasurementUnitChanged(@Nonnull Unit measurementUnit)
    {
        mDeviceSettings.setDisplaySpeedUnit(DisplaySpeedUnit.fromUnit(measurementUnit));
        handlePropertyRead(ReadableProperty.DISPLAY_SPEED_UNIT);
    }

    private void onShifterConfigurationChanged(@Nonnull ShifterConfiguration shifterConfiguration)
    {
        mDeviceSettings.setShifterConfiguration(shifterConfiguration);
        handlePropertyRead(ReadableProperty.SHIFTING_MECHANISM);
    }

    /**
     * The completion check runs after every handled value. Removing a property that is not pending
     * leaves the set unchanged, so once the set is empty any later callback calls taskFinished
     * again with the same updated object. That includes a second delivery of a value through the
     * other listener. Example: with only VENTILATION pending, the first ventilation callback
     * empties the set and reports; a repeat callback reports again.
     */
    private void handlePropertyRead(@Nonnull ReadableProperty readProperty)
    {
        mReadableProperties.remove(readProperty);
        if (mReadableProperties.size() == 0) {
            Optional.ofNullable(mDelegate.get()).ifPresent(d -> d.taskFinished(mDeviceSettings));
        }
    }

    /**
     * One entry per value the reader waits for. Gears are split into front and rear, and the
     * display into power averaging and speed unit, because each of these arrives through its own
     * handler.
     */
    private enum ReadableProperty
    {
        FRONT_GEAR,
        REAR_GEAR,
        VENTILATION,
        DISPLAY_POWER_AVERAGING,
        DISPLAY_SPEED_UNIT,
        SHIFTING_MECHANISM
    }

    /**
     * Adapts the trainer profile callbacks to the reader's handlers through notifyOwner. It has no
     * shifter callback, so within this class SHIFTING_MECHANISM is only satisfied through the
     * private service listener.
     */
    private static class TrainerProfileDelegateImpl extends BaseInnerClass<DeviceSettingsReaderImpl>
        implements NeoBikeSpecificProfileDelegate
    {
        public TrainerProfileDelegateImpl(DeviceSettingsReaderImpl impl)
        {
            super(impl);
        }

        @Override
        public void onFrontGearsChanged(int length, @Nonnull int[] frontGears)
        {
            notifyOwner(impl -> impl.onFrontGearsChanged(length, frontGears));
        }

        @Override
        public void onRearGearsChanged(int length, @Nonnull int[] rearGears)
        {
            notifyOwner(impl -> impl.onRearGearsChanged(length, rearGears));
        }

        @Override
        public void onVentilationChanged(@Nonnull VentilationLevel level, @Nonnull VentilationControl control)
        {
            notifyOwner(impl -> impl.onVentilationChanged(level, control));
        }

        @Override
        public void onDisplayPowerIntervalChanged(@Nonnull DisplayPowerInterval behavior)
        {
            notifyOwner(impl -> impl.onDisplayPowerIntervalChanged(behavior));
        }

        @Override
        public void onMeasurementUnitChanged(@Nonnull Unit unit)
        {
            notifyOwner(impl -> impl.onMeasurementUnitChanged(unit));
        }
    }

    /**
     * Adapts the private service's configuration objects to the same handlers, unpacking each
     * configuration into the plain values those handlers take.
     */
    private static class TacxPrivateServiceDelegateImpl extends BaseInnerClass<DeviceSettingsReaderImpl>
        implements TacxPrivateServiceDelegate
    {
        public TacxPrivateServiceDelegateImpl(DeviceSettingsReaderImpl impl)
        {
            super(impl);
        }

        @Override
        public void onDisplayConfigurationChanged(@Nonnull DisplayConfiguration displayConfiguration)
        {
            // One display configuration settles two pending properties, power averaging first and
            // then speed unit, each through its own notifyOwner call.
            notifyOwner(impl -> impl.onDisplayPowerIntervalChanged(displayConfiguration.getPowerAveraging()));
            notifyOwner(impl -> impl.onMeasurementUnitChanged(displayConfiguration.getMeasurementUnit().getUnit()));
        }

        @Override
        public void onVentilationConfigurationChanged(@Nonnull VentilationConfiguration ventilationConfiguration)
        {
            notifyOwner(impl -> impl
                .onVentilationChanged(ventilationConfiguration.getVentilationLevel(),
                    ventilationConfiguration.getVentilationControl()));
        }

        @Override
        public void onFrontGearConfigurationChanged(@Nonnull GearConfiguration frontGearConfiguration)
        {
            notifyOwner(impl -> impl
                .onFrontGearsChanged(frontGearConfiguration.getLength(), frontGearConfiguration.getGears()));
        }

        @Override
        public void onRearGearConfigurationChanged(@Nonnull GearConfiguration rearGearConfiguration)
        {
            notifyOwner(impl -> impl
                .onRearGearsChanged(rearGearConfiguration.getLength(), rearGearConfiguration.getGears()));
        }

        @Override
        public void onShifterConfigurationChanged(@Nonnull ShifterConfiguration shifterConfiguration)
        {
            notifyOwner(impl -> impl.onShifterConfigurationChanged(shifterConfiguration));
        }
    }
}
