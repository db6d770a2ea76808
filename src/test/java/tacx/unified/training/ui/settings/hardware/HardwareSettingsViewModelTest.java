/*
 * Connects the demo trainer through the app's wiring and drives its hardware settings view model.
 * The firmware update row must be enabled at rest and disabled once a free training is selected.
 * Pressing disconnect must deselect the trainer and report the DISCONNECT row to navigation.
 * Navigation is a stub that records only openChildSetting types, and the observable does nothing,
 * so rows are read directly after the main looper is idled.
 */
package tacx.unified.training.ui.settings.hardware;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.cloud.CloudServer;
import tacx.android.network.AndroidNetworkManager;
import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.firmware.environment.FirmwareEnvironment;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.settings.hardware.FirmwareStorageImpl;
import tacx.unified.training.settings.hardware.ModernFirmwareManagerImpl;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;

/** The demo trainer's hardware settings: the firmware update is blocked during a ride, and disconnect deselects the trainer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HardwareSettingsViewModelTest {

    /**
     * Types passed to openChildSetting, in call order; back records nothing.
     */
    private final List<HardwareSettingsItemType> mOpened = new ArrayList<>();
    private final HardwareSettingsNavigation mNavigation = new HardwareSettingsNavigation() {
        @Override
        public void openChildSetting(HardwareSettingsItemType settingType, String peripheralId) {
            mOpened.add(settingType);
        }

        @Override
        public void back() {
        }
    };
    /**
     * An observable that does nothing; row() reads the current state instead of waiting for
     * updates.
     */
    private final HardwareSettingsObservable mObservable = () -> { };
    /** Main-looper thread manager as the app has it; restores the shared managers and the server setting afterwards. */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();
    private CloudServer mServer;
    private Peripheral mDemo;

    @After
    public void tearDown() {
        // The trainer is disconnected before it is deselected, then the server this test started
        // with CloudServer.start is stopped.
        mDemo.disconnect();
        mDemo.deselect();
        mServer.stop();
    }

    private SettingItemViewModel<HardwareSettingsItemType> row(HardwareSettingsViewModel viewModel, HardwareSettingsItemType type) {
        // Idles the main looper first, so posted row updates are applied before the rows are read;
        // a missing row fails with an AssertionError naming the type.
        ShadowLooper.idleMainLooper();
        for (SettingItemViewModel<HardwareSettingsItemType> item : viewModel.getChildSettings()) {
            if (item.getSetting() == type) {
                return item;
            }
        }
        throw new AssertionError("no row " + type);
    }

    @Test
    public void firmwareUpdateIsBlockedDuringARideAndDisconnectDeselects() throws IOException {
        mServer = CloudServer.start();
        // The server URL property is set before the wiring and the firmware manager are created.
        System.setProperty(CloudServer.URL_PROPERTY, mServer.baseUrl());
        final TrainingWiring wiring = new TrainingWiring();
        // A production-environment firmware manager with the Android network manager and real
        // storage is installed before the demo trainer connects.
        TrainingInstanceManager.getInstance().setFirmwareManager(new ModernFirmwareManagerImpl(FirmwareEnvironment.PRODUCTION,
                new AndroidNetworkManager(), new FirmwareStorageImpl(InstanceManager.resourceManager())));
        mDemo = wiring.connectDemoTrainer();

        final HardwareSettingsViewModel viewModel = new HardwareSettingsViewModel(mNavigation, mObservable,
                mDemo.getConnectionIdentifierWithType());
        viewModel.start();
        // With no training selected, the firmware update row is enabled.
        assertTrue(row(viewModel, HardwareSettingsItemType.FIRMWARE_UPDATE).isEnabled());

        // Selecting a POWER free training in the app state is what disables the row; row() idles
        // the looper, so the change is visible.
        wiring.appState.selectFreeTraining(TrainingType.POWER, new TrainingAppStateContext());
        assertFalse(row(viewModel, HardwareSettingsItemType.FIRMWARE_UPDATE).isEnabled());

        // Pressing DISCONNECT must both deselect the trainer and forward the type to
        // openChildSetting.
        viewModel.onChildSettingItemPressed(row(viewModel, HardwareSettingsItemType.DISCONNECT));
        assertFalse(mDemo.isSelected());
        assertEquals(List.of(HardwareSettingsItemType.DISCONNECT), mOpened);
    }
}
