/*
 * Two checks around trainers. The first starts the cloud server, publishes its URL, builds the app
 * wiring, replaces the cloud device settings update manager and the firmware manager on
 * TrainingInstanceManager, then starts ConnectionViewModel and taps the demo trainer found in the
 * latest list the observable received. The second stores one basic trainer with a single power
 * stand and reads it back through DeviceDataStorageImpl. Only the first test sets mServer and
 * mDemo, and tearDown uses a null mServer to tell the second test apart.
 */
package tacx.unified.training.ui.connection;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.cloud.CloudServer;
import tacx.android.files.AndroidDirectoryManager;
import tacx.android.network.AndroidNetworkManager;
import tacx.unified.InstanceManager;
import tacx.unified.communication.firmware.environment.FirmwareEnvironment;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.BasicTrainerDeviceDataBuilder;
import tacx.unified.data.device.PowerStandBuilder;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.device.repository.DeviceDataStorageImpl;
import tacx.unified.training.settings.hardware.FirmwareStorageImpl;
import tacx.unified.training.settings.hardware.ModernFirmwareManagerImpl;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemViewModel;
import tacx.unified.training.ui.connection.peripheral.PeripheralListItem;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManagerImpl;
import tacx.unified.ui.peripherallist.ConnectionState;

/** The connection manager lists the app's demo trainer; tapping it selects and connects it. The trainer data it keeps reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionViewModelTest {

    /**
     * Each change adds a copy of the model, so later changes to the view model's list leave
     * earlier snapshots as they were.
     */
    private final List<List<PeripheralListItem>> mLists = new ArrayList<>();
    private final ConnectionViewModelObservable mObservable = new ConnectionViewModelObservable() {
        @Override
        public void onShowContinueWorkoutButton(boolean show) {
        }

        @Override
        public void peripheralListDidChange(@Nonnull List<PeripheralListItem> model) {
            mLists.add(new ArrayList<>(model));
        }
    };
    /** Main-looper thread manager as the app has it; restores the shared managers and the server setting afterwards. */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();
    private CloudServer mServer;
    private Peripheral mDemo;

    @After
    public void tearDown() {
        // The second test leaves mServer and mDemo null, so teardown returns before touching
        // mDemo.
        if (mServer == null) {
            return;
        }
        // Disconnects and deselects, undoing what the tap did, before the server stops.
        mDemo.disconnect();
        mDemo.deselect();
        mServer.stop();
    }

    private ConnectionPeripheralItemViewModel demoItem() {
        // Idles the main looper first so posted list updates reach mLists; mLists.get throws if no
        // list has arrived yet.
        ShadowLooper.idleMainLooper();
        for (PeripheralListItem item : mLists.get(mLists.size() - 1)) {
            // the demo trainer is listed among the other devices, below the trainers
            if (item.getType() == PeripheralListItem.PeripheralListItemType.DEVICE_OTHER
                    && ((ConnectionPeripheralItemViewModel) item.getViewModel()).isDemoPeripheral()) {
                return (ConnectionPeripheralItemViewModel) item.getViewModel();
            }
        }
        // Null when the latest list has no demo item; the test asserts it is not null.
        return null;
    }

    @Test
    public void demoTrainerIsListedAndConnectsWhenTapped() throws IOException {
        mServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, mServer.baseUrl());
        final TrainingWiring wiring = new TrainingWiring();
        final TrainingInstanceManager instance = TrainingInstanceManager.getInstance();
        // Built from the wiring's training settings and user manager and the shared device data
        // and settings repositories.
        instance.setCloudDeviceSettingsUpdateManager(new CloudDeviceSettingsUpdateManagerImpl(DataSources.deviceDataRepository(),
                DataSources.deviceSettingsRepository(), wiring.trainingSettings, wiring.userManager));
        instance.setFirmwareManager(new ModernFirmwareManagerImpl(FirmwareEnvironment.PRODUCTION, new AndroidNetworkManager(),
                new FirmwareStorageImpl(InstanceManager.resourceManager())));
        mDemo = InstanceManager.peripheralManager().getDemoPeripheral();

        // Null and false for the remaining arguments; start leads to the first list reaching
        // mObservable.
        new ConnectionViewModel(mObservable, null, null, false, null).start();
        final ConnectionPeripheralItemViewModel demo = demoItem();
        assertNotNull(demo);
        // The tap should select and connect the demo peripheral; the assertions check the
        // peripheral itself and then its list item.
        demo.tapPeripheral();

        assertTrue(mDemo.isSelected());
        assertTrue(mDemo.isConnected());
        // demoItem reads a new list after the tap, so the connected state comes from the latest
        // list, not from the item tapped.
        assertEquals(ConnectionState.CONNECTED, demoItem().getConnectionState());
    }

    @Test
    public void storedBasicTrainerWithACurvelessStandIsReadBack() {
        // Storage works on the app's directories only, so this test starts no server and mServer
        // stays null.
        final DeviceDataStorageImpl storage = new DeviceDataStorageImpl(new AndroidDirectoryManager(RuntimeEnvironment.getApplication()));
        storage.store(List.of(DeviceDataItem.basicTrainer(new BasicTrainerDeviceDataBuilder().setName("Blue").setProductIdentifier("T1000")
                .setImageUrl("blue.png").setPowerStands(List.of(new PowerStandBuilder().setStand(1).build())).build())));

        // One item stored, one read back, though its stand has only a stand number and no curve.
        assertEquals(1, storage.retrieve().size());
    }
}
