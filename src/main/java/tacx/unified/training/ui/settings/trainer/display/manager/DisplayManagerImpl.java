/*
 * Keeps the display power interval and speed unit for one trainer peripheral, fed from two
 * sources: setters called by the UI, and two profile delegates registered on the peripheral that
 * forward device reports into those same setters. Each accepted change swaps in a new
 * DisplayConfiguration and notifies subscribers, but only when the value actually differs.
 * saveSettings sends the current pair to the trainer through the settings updater and to the cloud
 * through CloudDeviceSettingsManager.
 */
package tacx.unified.training.ui.settings.trainer.display.manager;

import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.configurations.DisplayConfiguration;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.NeoBikeSpecificProfileDelegate;
import tacx.unified.communication.peripherals.profiles.TacxPrivateServiceDelegate;
import tacx.unified.settings.Unit;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.trainer.common.CloudDeviceSettingsManager;
import tacx.unified.training.ui.settings.trainer.common.NeoBikeSettingsUpdater;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class DisplayManagerImpl implements DisplayManager
{
    /**
     * Subscribers told about each accepted change and sent the current values when they subscribe.
     */
    private final WeakReferenceList<DisplayManagerCallback> mCallbacks = new WeakReferenceList<>();
    /**
     * The delegates are static nested classes that reach this object only through notifyOwner,
     * forwarding device reports into the private handlers below.
     */
    private final NeoBikeSpecificProfileDelegate mNeoBikeSpecificProfileDelegate = new NeoBikeSpecificProfileDelegateImpl(this);
    private final TacxPrivateServiceDelegate mTacxPrivateServiceDelegate = new TacxPrivateServiceDelegateImpl(this);
    private final NeoBikeSettingsUpdater mNeoBikeSettingsUpdater;
    private final CloudDeviceSettingsManager mCloudDeviceSettingsManager;

    /**
     * Both values start UNDEFINED, so getters and new subscribers report UNDEFINED until the
     * device or the UI sets a value; every change replaces this object with a new instance rather
     * than changing it.
     */
    private DisplayConfiguration mDisplayConfiguration = new DisplayConfiguration(DisplaySpeedUnit.UNDEFINED, DisplayPowerInterval.UNDEFINED);

    public DisplayManagerImpl(@Nonnull Peripheral peripheral)
    {
        // Production path: builds the settings updater and a cloud settings manager backed by the
        // shared device settings repository, which the package-private constructor otherwise takes
        // directly.
        this(
            new NeoBikeSettingsUpdater(peripheral),
            peripheral,
            new CloudDeviceSettingsManager(DataSources.deviceSettingsRepository())
        );
    }

    /*package*/ DisplayManagerImpl(
        NeoBikeSettingsUpdater neoBikeSettingsUpdater,
        Peripheral peripheral,
        CloudDeviceSettingsManager cloudDeviceSettingsManager)
    {
        mNeoBikeSettingsUpdater = neoBikeSettingsUpdater;
        mCloudDeviceSettingsManager = cloudDeviceSettingsManager;

        // Both delegates are added before delegateUpdated is called, so the peripheral already
        // holds each delegate it is told about.
        peripheral.addDelegate(mNeoBikeSpecificProfileDelegate);
        peripheral.addDelegate(mTacxPrivateServiceDelegate);
        peripheral.delegateUpdated(mNeoBikeSpecificProfileDelegate);
        peripheral.delegateUpdated(mTacxPrivateServiceDelegate);
    }

    @Nonnull
    public Set<DisplayPowerInterval> getPowerIntervals()
    {
        // A fixed list of five selectable intervals that leaves out UNDEFINED, even though
        // UNDEFINED is the starting value; EnumSet.of builds a fresh set on each call, so a caller
        // who changes it affects nothing here.
        return EnumSet.of(
            DisplayPowerInterval.INSTANT,
            DisplayPowerInterval.AVG_3S,
            DisplayPowerInterval.AVG_5S,
            DisplayPowerInterval.AVG_10S,
            DisplayPowerInterval.AVG_30S);
    }

    @Nonnull
    public DisplayPowerInterval getPowerInterval()
    {
        return mDisplayConfiguration.getPowerAveraging();
    }

    @Nonnull
    public Set<DisplaySpeedUnit> getSpeedUnits()
    {
        // Only METRIC and IMPERIAL are offered; UNDEFINED is left out.
        return EnumSet.of(DisplaySpeedUnit.METRIC, DisplaySpeedUnit.IMPERIAL);
    }

    @Nonnull
    public DisplaySpeedUnit getSpeedUnit()
    {
        return mDisplayConfiguration.getMeasurementUnit();
    }

    public void setPowerInterval(@Nonnull DisplayPowerInterval interval)
    {
        // Same-value guard: setting AVG_5S while AVG_5S is current returns without notifying, so
        // repeated reports of one value produce a single notification.
        if (mDisplayConfiguration.getPowerAveraging() == interval)
        {
            return;
        }
        // Keeps the current speed unit and replaces only the interval.
        mDisplayConfiguration = new DisplayConfiguration(mDisplayConfiguration.getMeasurementUnit(), interval);
        mCallbacks.notify(callback -> { callback.onPowerIntervalChanged(interval); });
    }

    public void setSpeedUnit(@Nonnull DisplaySpeedUnit unit)
    {
        if (mDisplayConfiguration.getMeasurementUnit() == unit)
        {
            return;
        }
        // Keeps the current interval and replaces only the speed unit.
        mDisplayConfiguration = new DisplayConfiguration(unit, mDisplayConfiguration.getPowerAveraging());
        mCallbacks.notify(callback -> { callback.onSpeedUnitChanged(unit); });
    }

    public void subscribe(@Nonnull DisplayManagerCallback callback)
    {
        // The action passed along with the callback sends it both current values, interval first,
        // so a late subscriber catches up at once; either value may still be UNDEFINED.
        mCallbacks.addAndNotify(callback, dmc -> {
            dmc.onPowerIntervalChanged(mDisplayConfiguration.getPowerAveraging());
            dmc.onSpeedUnitChanged(mDisplayConfiguration.getMeasurementUnit());
        });
    }

    public void unsubscribe(@Nonnull DisplayManagerCallback callback)
    {
        mCallbacks.remove(callback);
    }

    public void saveSettings()
    {
        DisplayPowerInterval powerAveraging = mDisplayConfiguration.getPowerAveraging();
        DisplaySpeedUnit measurementUnit = mDisplayConfiguration.getMeasurementUnit();
        // The values are captured before the update, and the guard checks that captured pair; the
        // trainer write is skipped when either value is UNDEFINED or the speed unit maps to no
        // Unit.
        mNeoBikeSettingsUpdater.updateSettings(true, accessor -> {
            if ((powerAveraging == DisplayPowerInterval.UNDEFINED) ||
                (measurementUnit == DisplaySpeedUnit.UNDEFINED) ||
                (measurementUnit.getUnit() == null))
            {
                return;
            }
            accessor.setDisplayConfiguration(mDisplayConfiguration);
        });
        // The cloud updates have no guard and receive the captured values even when they are
        // UNDEFINED.
        mCloudDeviceSettingsManager.updateDisplayPowerInterval(powerAveraging);
        mCloudDeviceSettingsManager.updateDisplaySpeedUnit(measurementUnit);
    }

    private void handleDisplayPowerIntervalChanged(DisplayPowerInterval interval)
    {
        setPowerInterval(interval);
    }

    private void handleMeasurementUnitChanged(Unit unit)
    {
        // Device units arrive as Unit and are mapped with DisplaySpeedUnit.fromUnit before
        // reaching the deduplicating setter.
        setSpeedUnit(DisplaySpeedUnit.fromUnit(unit));
    }

    private static class NeoBikeSpecificProfileDelegateImpl
        extends BaseInnerClass<DisplayManagerImpl>
        implements NeoBikeSpecificProfileDelegate
    {
        /*package*/ NeoBikeSpecificProfileDelegateImpl(DisplayManagerImpl owner)
        {
            super(owner);
        }

        @Override
        public void onDisplayPowerIntervalChanged(@Nonnull DisplayPowerInterval interval)
        {
            notifyOwner(owner -> { owner.handleDisplayPowerIntervalChanged(interval); });
        }

        @Override
        public void onMeasurementUnitChanged(@Nonnull Unit units)
        {
            notifyOwner(owner -> { owner.handleMeasurementUnitChanged(units); });
        }
    }

    private static class TacxPrivateServiceDelegateImpl
        extends BaseInnerClass<DisplayManagerImpl>
        implements TacxPrivateServiceDelegate
    {
        public TacxPrivateServiceDelegateImpl(DisplayManagerImpl owner)
        {
            super(owner);
        }

        @Override
        public void onDisplayConfigurationChanged(@Nonnull DisplayConfiguration configuration)
        {
            // One configuration report becomes two separate owner calls, interval first and then
            // unit; each passes the setter's equality guard on its own, so subscribers may get
            // zero, one or two events. The unit goes from DisplaySpeedUnit to Unit and back again
            // through fromUnit.
            notifyOwner(owner -> { owner.handleDisplayPowerIntervalChanged(configuration.getPowerAveraging()); });
            notifyOwner(owner -> { owner.handleMeasurementUnitChanged(configuration.getMeasurementUnit().getUnit()); });
        }
    }
}
