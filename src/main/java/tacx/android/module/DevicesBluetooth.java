/*
 * A Guice module supplying the Android implementations the shared device layer needs: resources,
 * settings, device id, ANT and Bluetooth LE radios, threading, battery and a localization cache
 * taken from the training singleton. Each provider is a singleton. The InstanceManager provider
 * ties the others together by configuring the shared InstanceManager. It installs a dual discovery
 * service, registers the supported peripheral classes and attaches both radios, then wires in
 * threading, scheduling, battery, settings, id and crash reporting.
 */
package tacx.android.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;

import houtbecke.rs.le.BleException;
import houtbecke.rs.le.LeDevice;
import houtbecke.rs.le.fourdotthree.LeDevice43;

import java.util.ArrayList;
import java.util.List;

import tacx.android.core.unified.impl.AndroidDeviceBatteryService;
import tacx.android.core.unified.impl.AndroidDeviceIdProvider;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.core.unified.impl.AndroidSettingsManager;
import tacx.unified.DeviceIdProvider;
import tacx.unified.InstanceManager;
import tacx.unified.android.AndroidAntDevice;
import tacx.unified.android.AndroidBasicSettingsManager;
import tacx.unified.android.AndroidThreadManager;
import tacx.unified.battery.BatteryManager;
import tacx.unified.battery.BatteryManagerImpl;
import tacx.unified.communication.DualDiscoveryService;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.ant.AntDevice;
import tacx.unified.communication.peripherals.BushidoForTabletsPeripheral;
import tacx.unified.communication.peripherals.BushidoSmartPeripheral;
import tacx.unified.communication.peripherals.FlowPeripheral;
import tacx.unified.communication.peripherals.FluxPeripheral;
import tacx.unified.communication.peripherals.GeniusPeripheral;
import tacx.unified.communication.peripherals.HrPeripheral;
import tacx.unified.communication.peripherals.MagnumPeripheral;
import tacx.unified.communication.peripherals.NeoFECPeripheral;
import tacx.unified.communication.peripherals.SatoriPeripheral;
import tacx.unified.communication.peripherals.SecureBootPeripheral;
import tacx.unified.communication.peripherals.SpeedCadencePeripheral;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.communication.peripherals.VortexPeripheral;
import tacx.unified.localization.cache.LocalizationCacheProvider;
import tacx.unified.logging.CrashReporterWrapper;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.SchedulerImpl;
import tacx.unified.training.TrainingInstanceManager;

public class DevicesBluetooth extends AbstractModule {

    @Override
    protected void configure() {
        // The only explicit binding; the other types come from the provider methods below.
        bind(ResourceManager.class).to(AndroidResourceManager.class);
    }

    @Provides
    @Singleton
    LocalizationCacheProvider getLocalizationCacheProvider() {
        // Called once because of @Singleton; the result is whatever the training singleton returns
        // at that moment.
        return TrainingInstanceManager.getInstance().getLocalizationCacheProvider();
    }

    @Provides
    @Singleton
    AntDevice getAntDevice(Context context) {
        return new AndroidAntDevice(context);
    }

    @Provides
    @Singleton
    LeDevice getLeDevice(Context context) {
        LeDevice device;
        // Construction of the LE device can throw BleException; this provider then yields null
        // instead of failing.
        try {
            device = new LeDevice43(context);
        } catch (BleException e) {
            device = null;
        }

        return device;
    }

    @Provides
    @Singleton
    DeviceIdProvider deviceIdProvider(Context context) {
        return new AndroidDeviceIdProvider(context);
    }

    @Provides
    @Singleton
    BasicSettingsManager BasicSettingsManagerProvider(Context context,
                                                      Application application, SharedPreferences
                                                              sharedPreferences) {
        // Built from the context and the injected shared preferences.
        return new AndroidBasicSettingsManager(context, sharedPreferences);
    }

    /**
     * A plain helper rather than a provider; the list order is the order in which classes are
     * registered with discovery.
     */
    List<Class> getSupportedDevices() {
        List<Class> result = new ArrayList<>();

        result.add(VortexPeripheral.class);
        result.add(SatoriPeripheral.class);
        result.add(BushidoSmartPeripheral.class);
        result.add(BushidoForTabletsPeripheral.class);
        result.add(FlowPeripheral.class);
        result.add(FluxPeripheral.class);
        result.add(MagnumPeripheral.class);
        result.add(GeniusPeripheral.class);
        result.add(NeoFECPeripheral.class);
        result.add(VirtualTrainerPeripheral.class);
        result.add(SpeedCadencePeripheral.class);
        result.add(HrPeripheral.class);
        result.add(SecureBootPeripheral.class);

        return result;
    }

    @Provides
    @Singleton
    InstanceManager getInstanceManager(ResourceManager resourceManager,
                                       CrashReporterWrapper crashReporterWrapper,
                                       AndroidSettingsManager settingsManager,
                                       DeviceIdProvider deviceIdProvider, LeDevice leDevice,
                                       AntDevice antDevice, ThreadManager threadManager,
                                       BatteryManager batteryManager) {
        List<Class> supportedDevices = getSupportedDevices();

        // The shared singleton is configured and returned rather than a new object, so code
        // reaching it through sharedInstance sees the same setup.
        InstanceManager instanceManager = InstanceManager.sharedInstance();
        // Installed before the registration and scanning calls below, which all go through
        // InstanceManager.discoveryService().
        instanceManager.setDiscoveryService(new DualDiscoveryService());
        InstanceManager.peripheralManager().setOnePerClass(true);

        // Registers all 13 classes in the order getSupportedDevices lists them.
        for (Class clazz : supportedDevices) {
            InstanceManager.discoveryService().registerClass(clazz);
        }

        InstanceManager.sharedInstance().setDeviceIdProvider(deviceIdProvider);
        InstanceManager.sharedInstance().setResourceManager(resourceManager);
        InstanceManager.sharedInstance().crashReporterManager().setWrapper
                (crashReporterWrapper);

        InstanceManager.discoveryService().setAutoStopScanning(true);
        InstanceManager.discoveryService().setRestartScanning(true);

        instanceManager.setSettingsManager(settingsManager);

        // Both radios go to the same discovery service, the LE one first; the LE argument is null
        // when its provider caught BleException.
        InstanceManager.discoveryService().changeDevice(leDevice);
        InstanceManager.discoveryService().changeDevice(antDevice);
        instanceManager.setThreadManager(threadManager);
        // The scheduler is built on the same injected thread manager singleton.
        instanceManager.setScheduler(new SchedulerImpl(threadManager));
        instanceManager.setBatteryManager(batteryManager);

        return instanceManager;
    }

    @Provides
    @Singleton
    ThreadManager getThreadManager() {
        return new AndroidThreadManager();
    }

    @Provides
    @Singleton
    BatteryManager getBatteryManager(Context context) {
        // Battery readings reach the manager through this service, which is built from the app
        // context.
        AndroidDeviceBatteryService batteryService = new AndroidDeviceBatteryService(context);
        return new BatteryManagerImpl(batteryService);
    }

}
