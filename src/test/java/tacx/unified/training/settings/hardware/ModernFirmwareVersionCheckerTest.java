package tacx.unified.training.settings.hardware;

import android.app.Application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.InstanceManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.mock.MockBushidoFirmwarePeripheral;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.training.TrainingWiring;

/** When a firmware version counts as an update for a trainer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModernFirmwareVersionCheckerTest {

    @Test
    public void onlyNewerVersionsUnlessOverwriteIsAllowedOrTheTrainerWaitsInDfu() {
        new TrainingWiring();
        final FirmwareStorageImpl storage = new FirmwareStorageImpl(InstanceManager.resourceManager());
        final ModernFirmwareVersionChecker checker = new ModernFirmwareVersionChecker(storage);
        final Version.Type application = Version.Type.DFU_NORDIC_APPLICATION;
        final MockBushidoFirmwarePeripheral brake = new MockBushidoFirmwarePeripheral();
        brake.setVersion(new Version("1.0.9", application));

        // the parts compare as numbers, not as text
        assertTrue(checker.isUpdateAvailable(brake, new Version("1.0.10", application)));
        assertFalse(checker.isUpdateAvailable(brake, new Version("0.9.12", application)));
        // an update index may allow a different, older version
        storage.setAllowOverwrite(true);
        assertTrue(checker.isUpdateAvailable(brake, new Version("0.9.12", application)));
        storage.setAllowOverwrite(false);
        // a trainer in its DFU bootloader takes any version
        brake.setPeripheralMode(PeripheralMode.DFU_COMMUNICATION);
        assertTrue(checker.isUpdateAvailable(brake, new Version("0.9.12", application)));
    }
}
