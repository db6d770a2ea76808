package tacx.unified.training.data.device.repository;

import static org.junit.Assert.assertEquals;
import static tacx.unified.training.AppTestSupport.recorder;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.android.api.device.endpoint.AndroidDeviceEndpoint;
import tacx.android.files.AndroidDirectoryManager;
import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.SecureBootPeripheral;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.data.device.repository.strategies.DeviceDataRepositoryFileStrategy;
import tacx.unified.training.data.device.repository.strategies.DeviceDataRepositoryMemoryStrategy;
import tacx.unified.training.data.device.repository.strategies.DeviceDataRepositoryNetworkStrategy;

/** The device data of a trainer in its secure bootloader, looked up by its DFU name in the device service's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDataRepositoryImplTest {

    /**
     * After each test, also idles the main looper, clears the cloud URL property and restores the
     * API manager.
     */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Has one key per distinct callback method called, so a single key means only that callback
     * ran.
     */
    private final Map<String, Object[]> mArguments = new HashMap<>();
    private CloudServer mServer;
    private DeviceDataRepositoryImpl mRepository;

    @Before
    public void setUp() throws IOException {
        // Sets the cloud URL property that the endpoint built below uses with its own environment
        // manager.
        mServer = AppTestSupport.startCloud();
        // The only device: product T2875, with one SecureDfu protocol named TXN2_DFU.
        mServer.put("/api/device-api/v3/devices", "[{\"trainer\":{\"productIdentifier\":\"T2875\",\"name\":\"NEO 2T\",\"type\":\"Trainer\","
                + "\"firmwareUpdateProtocols\":[{\"name\":\"TXN2_DFU\",\"type\":\"SecureDfu\"}]}}]");
        // as DataSources builds it
        mRepository = new DeviceDataRepositoryImpl(new DeviceDataRepositoryMemoryStrategy(),
                new DeviceDataRepositoryNetworkStrategy(new AndroidDeviceEndpoint(AppTestSupport.environmentManager())),
                new DeviceDataRepositoryFileStrategy(new AndroidDirectoryManager(RuntimeEnvironment.getApplication())),
                InstanceManager.threadManager());
    }

    @After
    public void tearDown() {
        // Stops the server and clears the URL property so the next test starts without a cloud.
        AppTestSupport.stopCloud(mServer);
    }

    /** Asked while the list loads, the bootloader's DFU name gets the trainer that lists it. */
    @Test
    public void aDfuNameAskedWhileTheListLoadsGetsItsTrainer() {
        // The peripheral's name equals the trainer's protocol name, and no list has been loaded
        // beforehand.
        mRepository.getDeviceDataByPeripheral(new SecureBootPeripheral("uuid", "TXN2_DFU", null),
                recorder(DeviceDataRepositoryCallback.class, mCalls, mArguments));
        // waitFor idles the main looper and polls until the recorder has logged a call, failing
        // once its time limit passes.
        waitFor(() -> !mCalls.isEmpty());
        assertEquals(List.of("onDeviceDataLoaded"), new ArrayList<>(mArguments.keySet()));
        // T2875 shows that the match was made through the protocol name.
        assertEquals("T2875", ((DeviceDataItem) mArguments.get("onDeviceDataLoaded")[0]).getDeviceData().getProductIdentifier());
    }

    /** Once the list is in, a DFU name that no trainer lists is answered as not found. */
    @Test
    public void aDfuNameNoTrainerListsIsNotFound() {
        // A separate list, so the callback from loading the list is not counted in mCalls.
        final List<String> all = new ArrayList<>();
        mRepository.getAllDeviceData(recorder(DeviceDataRepositoryCallback.class, all));
        // Ensures the list has been answered before the lookup is made.
        waitFor(() -> !all.isEmpty());

        // No trainer in the served list has a protocol named TXSB_DFU.
        mRepository.getDeviceDataByPeripheral(new SecureBootPeripheral("uuid", "TXSB_DFU", null),
                recorder(DeviceDataRepositoryCallback.class, mCalls, mArguments));
        waitFor(() -> !mCalls.isEmpty());
        // Only the error callback ran; no data was loaded.
        assertEquals(List.of("onDeviceDataLoadError"), new ArrayList<>(mArguments.keySet()));
    }
}
