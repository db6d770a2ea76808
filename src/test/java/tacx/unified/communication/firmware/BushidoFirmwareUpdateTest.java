/*
 * Runs a firmware update against the mock Bushido brake. It waits on a latch that the delegate
 * releases on either upload done or upload error, and the delegate records which of the two came.
 * After the wait it expects the done outcome, the DONE state, and a blob on the brake equal byte
 * for byte to the image that was sent.
 */
package tacx.unified.communication.firmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import tacx.unified.InstanceManager;
import tacx.unified.communication.mock.MockBushidoFirmwarePeripheral;

/** A firmware update of a Bushido brake, over its bootloader and ANT bursts, against the app's mock brake. */
public class BushidoFirmwareUpdateTest {

    @Test
    public void imageArrivesBlockByBlockAndTheBrakeRestarts() throws InterruptedException {
        InstanceManager.sharedInstance();
        MockBushidoFirmwarePeripheral brake = new MockBushidoFirmwarePeripheral();
        // three blocks of 512, the last one short
        byte[] image = new byte[1300];
        // 1300 bytes in blocks of 512 give blocks of 512, 512 and 276. The (byte) cast wraps i *
        // 7, so at i = 40 the value 280 becomes 24, which varies the bytes between blocks.
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 7);
        }
        BushidoFirmwareUpdater updater = new BushidoFirmwareUpdater(new BushidoGeniusFirmware(image, 512), brake);
        CountDownLatch finished = new CountDownLatch(1);
        // A one-element array lets the anonymous delegate write the outcome. If neither callback
        // fires, it stays "none".
        String[] outcome = {"none"};
        updater.addDelegate(new FirmwareUpdaterDelegate() {
            @Override
            public void firmwareUpdaterStatus(FirmwareUpdater updater, UpdateState state) {
            }

            @Override
            public void firmwareUpdaterProgress(FirmwareUpdater updater, double progress) {
            }

            @Override
            public void firmwareUpdaterUploadDone(FirmwareUpdater updater) {
                outcome[0] = "done";
                finished.countDown();
            }

            @Override
            public void firmwareUpdaterUploadError(FirmwareUpdater updater, FirmUpdaterError error) {
                outcome[0] = error.name();
                finished.countDown();
            }
        });

        // The brake is connected before the update starts.
        brake.connect();
        updater.startUpdateFirmware();
        // The result of await is not checked. If the 20 seconds run out, outcome stays "none" and
        // the first assertion fails.
        finished.await(20, TimeUnit.SECONDS);

        assertEquals("done", outcome[0]);
        assertEquals(UpdateState.DONE, updater.getState());
        // Comparing the whole blob checks that all three blocks, including the short last one,
        // arrived in order.
        assertArrayEquals(image, brake.bushidoGeniusFirmware.getRawBlob());
    }
}
