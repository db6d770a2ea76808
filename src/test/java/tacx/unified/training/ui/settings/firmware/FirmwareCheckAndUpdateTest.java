/*
 * Runs the firmware check and update screens end to end against a local cloud server. Each test
 * first puts an index, and in most cases a firmware zip, on the server. checkBrake then starts the
 * firmware manager, waits for the index, connects and selects the mock brake and starts the check
 * view model; update starts the update view model for the same brake. The two screens record into
 * separate lists, and results are awaited with waitFor because downloads and peripheral readiness
 * arrive asynchronously. Content must be on the server before checkBrake, since the manager reads
 * the index when it starts.
 */
package tacx.unified.training.ui.settings.firmware;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.android.core.unified.impl.AndroidDeviceBatteryService;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.unified.battery.BatteryManagerImpl;
import tacx.unified.InstanceManager;
import tacx.unified.communication.mock.MockBushidoFirmwarePeripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.ui.settings.firmware.check.FirmwareCheckNavigation;
import tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel;
import tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModelObservable;
import tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateNavigation;
import tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModel;
import tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModelObservable;

/**
 * The firmware check of the app's mock Bushido brake (application 1.0.0) against the firmware host on the stand-in
 * server, and the update with the file it serves, over the brake's Nordic DFU.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmwareCheckAndUpdateTest {

    /**
     * The index stores this name without an extension and the upload adds .zip, so both must use
     * the constant for the entry to find its file.
     */
    private static final String FILE = "bushido_1_0_1";

    /** Main-looper thread manager as the app has it; restores the shared managers and the server setting afterwards. */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();
    /**
     * Calls recorded by the check screen's navigation and observable; the update screen records
     * into mUpdate, so each can be asserted on its own.
     */
    private final List<String> mCheck = new ArrayList<>();
    private final List<String> mUpdate = new ArrayList<>();
    private CloudServer mServer;
    private MockBushidoFirmwarePeripheral mBrake;
    /** Held as their open screens hold them: the managers reach them only through weak references. */
    private FirmwareCheckViewModel mCheckViewModel;
    private FirmwareUpdateViewModel mUpdateViewModel;

    @Before
    public void setUp() throws IOException {
        mServer = AppTestSupport.startCloud();
        // The wiring is built first; the resource and battery managers set after it are the ones
        // in place while the tests run.
        new TrainingWiring();
        // the app's resources, where its firmware directory lies, with the localization cache standing aside
        InstanceManager.sharedInstance().setResourceManager(new AndroidResourceManager(RuntimeEnvironment.getApplication()) {
            @Override
            public String getStringByKey(String name) {
                // Returns each key in brackets, so messages are asserted by key, as in
                // [firmware_up_to_date_text].
                return "[" + name + "]";
            }
        });
        InstanceManager.sharedInstance().setBatteryManager(
                new BatteryManagerImpl(new AndroidDeviceBatteryService(RuntimeEnvironment.getApplication())));
        // A new mock brake per test, which tearDown removes from the peripheral manager by its
        // connection identifier.
        mBrake = new MockBushidoFirmwarePeripheral();
    }

    @After
    public void tearDown() {
        // Removing the brake and stopping the server keep the next test from seeing this test's
        // peripheral or server.
        InstanceManager.peripheralManager().removePeripheral(mBrake.getConnectionIdentifierWithType());
        AppTestSupport.stopCloud(mServer);
    }

    /** The firmware host's index offers the brake one Nordic application version. */
    public static void publish(CloudServer server, String version) throws IOException {
        // Writes update.json with one firmware entry for the brake's peripheral type; the type
        // string must match the PeripheralType the storage is later queried with.
        put(server, "update.json", ("{\"peripherals\":[{\"type\":\"BUSHIDO\",\"firmwares\":[{\"filename\":\"" + FILE
                + "\",\"extension\":\"zip\",\"version\":\"" + version + "\",\"versionType\":\"DFU_NORDIC_APPLICATION\"}]}]}")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static void put(CloudServer server, String name, byte[] content) throws IOException {
        // Uploads by HTTP PUT to /firmware/<name> under the server's base URL; only a 201 Created
        // answer passes, so a rejected upload fails here rather than later as a missing file.
        final HttpURLConnection put = (HttpURLConnection) new URL(server.baseUrl() + "/firmware/" + name).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        // Closing the stream completes the request body before the response code is read.
        try (OutputStream out = put.getOutputStream()) {
            out.write(content);
        }
        assertEquals(201, put.getResponseCode());
    }

    /** A Nordic DFU package: its manifest and an application image of 100 bytes, with no init packet (legacy DFU). */
    private static byte[] dfuPackage() throws IOException {
        // The manifest names app.dat, but the zip holds only app.bin, which gives the legacy case
        // with no init packet; the image is 100 zero bytes.
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"manifest\":{\"application\":{\"bin_file\":\"app.bin\",\"dat_file\":\"app.dat\"}}}"
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("app.bin"));
            zip.write(new byte[100]);
        }
        return bytes.toByteArray();
    }

    /** The app's firmware manager reads the index at its start; then the brake is found and selected. */
    private FirmwareCheckViewModel checkBrake() {
        // Starts the firmware manager, which reads the index, and polls until storage holds
        // firmware info for the brake's type, so the check never runs on an empty index.
        AppTestSupport.firmwareManager();
        AppTestSupport.waitFor(() -> !TrainingInstanceManager.getInstance().getFirmwareStorage()
                .getFirmwareInfo(PeripheralType.BUSHIDO).isEmpty());
        // The brake is announced as discovered, then selected, and the check view model is built
        // only once isReady is true.
        InstanceManager.peripheralManager().discoveryServiceDiscovered(InstanceManager.discoveryService(), mBrake);
        mBrake.select();
        AppTestSupport.waitFor(mBrake::isReady);
        mCheckViewModel = new FirmwareCheckViewModel(
                AppTestSupport.recorder(FirmwareCheckNavigation.class, mCheck),
                AppTestSupport.recorder(FirmwareCheckViewModelObservable.class, mCheck),
                mBrake.getConnectionIdentifierWithType());
        mCheckViewModel.start();
        return mCheckViewModel;
    }

    private FirmwareUpdateViewModel update() {
        // Uses the same identifier as the check screen, so the update targets the selected brake.
        mUpdateViewModel = new FirmwareUpdateViewModel(
                AppTestSupport.recorder(FirmwareUpdateNavigation.class, mUpdate),
                AppTestSupport.recorder(FirmwareUpdateViewModelObservable.class, mUpdate),
                mBrake.getConnectionIdentifierWithType());
        mUpdateViewModel.start();
        return mUpdateViewModel;
    }

    @Test
    public void newerFirmwareOnTheServerIsOfferedAndInstalled() throws IOException {
        // The server offers 1.0.1 against the brake's 1.0.0 and has a valid package, so the update
        // should be offered and installed.
        publish(mServer, "1.0.1");
        put(mServer, FILE + ".zip", dfuPackage());

        final FirmwareCheckViewModel check = checkBrake();
        // offered once its file is downloaded: shown and pressable
        AppTestSupport.waitFor(() -> mCheck.contains("onFirmwareButtonChanged:[true, true]"));
        // By the time the button is shown and pressable, the offered version has already been
        // reported.
        assertTrue(mCheck.contains("onAvailableFirmwareChanged:[1.0.1]"));
        check.openFirmwareUpdate();
        assertTrue(mCheck.contains("openFirmwareUpdate:[bluetooth:2]"));

        update();
        // back is the recorded sign that the update finished; activated on the mock brake then
        // shows that the new image was activated.
        AppTestSupport.waitFor(() -> mUpdate.contains("back"));
        assertTrue(mBrake.activated);
    }

    @Test
    public void theSameVersionIsUpToDate() throws IOException {
        // Equal versions, 1.0.0 on the server and on the brake, give the up-to-date message and a
        // hidden, unpressable button, never the offered state.
        publish(mServer, "1.0.0");
        put(mServer, FILE + ".zip", dfuPackage());

        checkBrake();
        AppTestSupport.waitFor(() -> mCheck.contains("onFirmwareMessageChanged:[[firmware_up_to_date_text]]"));
        assertTrue(mCheck.contains("onFirmwareButtonChanged:[false, false]"));
        assertFalse(mCheck.contains("onFirmwareButtonChanged:[true, true]"));
    }

    @Test
    public void aTrainerTypeUnknownToTheAppLeavesTheIndexReadable() throws IOException {
        // The index lists an unknown type ahead of the brake, and the brake's entry must still be
        // read, so one unrecognised type must not fail the whole index.
        put(mServer, "update.json", ("{\"peripherals\":[{\"type\":\"FUTURE_TRAINER\",\"firmwares\":[]},{\"type\":\"BUSHIDO\",\"firmwares\":[{\"filename\":\""
                + FILE + "\",\"extension\":\"zip\",\"version\":\"1.0.1\",\"versionType\":\"DFU_NORDIC_APPLICATION\"}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        put(mServer, FILE + ".zip", dfuPackage());

        checkBrake();
        AppTestSupport.waitFor(() -> mCheck.contains("onAvailableFirmwareChanged:[1.0.1]"));
    }

    @Test
    public void aNewerVersionWhoseFileIsMissingCannotBeInstalled() throws IOException {
        // Only the index is published and no zip is uploaded, so the firmware file cannot be
        // downloaded.
        publish(mServer, "1.0.1");

        checkBrake();
        // offered, but not pressable while its file is missing
        AppTestSupport.waitFor(() -> mCheck.contains("onFirmwareButtonChanged:[true, false]"));
        // The update is started anyway; it must end in the retry error dialog and leave the brake
        // not activated.
        update();
        AppTestSupport.waitFor(() -> mUpdate.contains("showErrorDialog:[error_try_again_message, true]"));
        assertFalse(mBrake.activated);
    }
}
