package tacx.unified.communication.datamessages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import tacx.unified.communication.datamessages.bushido.ProgramData;
import tacx.unified.communication.datamessages.fec.GeneralData;
import tacx.unified.communication.datamessages.fec.TrainerData;
import tacx.unified.communication.datamessages.ftms.FTMSResponse;
import tacx.unified.communication.datamessages.ftms.IndoorBikeData;
import tacx.unified.communication.datamessages.ftms.SpindownControlResponse;
import tacx.unified.communication.datamessages.hr.HeartRateMeasurement;

/** The annotation codec on the app's own message classes. */
public class AntBytesCodecTest {

    @Test
    public void fecGeneralDataPageDecodesAndEncodesBack() {
        // page 16: type (general), elapsed 0x20, distance 0x30, speed 0x1388 (5 m/s), bpm 0x8C, byte 7 0x18
        byte[] page = {0x10, 0x10, 0x20, 0x30, (byte) 0x88, 0x13, (byte) 0x8C, 0x18};
        AntBytes antBytes = new AntBytesImpl();
        antBytes.register(TrainerData.class);
        antBytes.register(GeneralData.class);

        GeneralData data = (GeneralData) antBytes.fromAntBytes(page);

        assertEquals(5000, data.speed);
        assertEquals(0x8C, data.bpm);
        assertEquals(0x30, data.distance);
        // bit fields are counted from the most significant bit: 0x18 = 0001 1000
        assertEquals(1, data.virtualSpeed);
        assertEquals(4, data.feState);
        assertArrayEquals(page, antBytes.toAntBytes(data));
    }

    @Test
    public void unknownPageDecodesToNull() {
        AntBytes antBytes = new AntBytesImpl();
        antBytes.register(GeneralData.class);
        assertNull(antBytes.fromAntBytes(new byte[]{0x19, 0, 0, 0, 0, 0, 0, 0}));
    }

    @Test
    public void requiredFieldPicksTheResponseClass() {
        AntBytes antBytes = new AntBytesImpl();
        antBytes.register(SpindownControlResponse.class);

        // a spin down answer (request 0x13) with a target range of 2500..3000 (25..30 km/h)
        Object spinDown = antBytes.fromAntBytes(new byte[]{(byte) 0x80, 0x13, 0x01, (byte) 0xC4, 0x09, (byte) 0xB8, 0x0B});
        assertTrue(spinDown instanceof SpindownControlResponse);
        assertEquals(25d / 3.6, ((SpindownControlResponse) spinDown).getTargetSpeedLow(), 1e-9);
        assertEquals(30d / 3.6, ((SpindownControlResponse) spinDown).getTargetSpeedHigh(), 1e-9);

        // the answer to request control is left to the generic response
        byte[] control = {(byte) 0x80, 0x00, 0x01};
        assertNull(antBytes.fromAntBytes(control));
        FTMSResponse response = antBytes.instanceFromAntBytes(FTMSResponse.class, control);
        assertEquals(0, response.requestCode);
        assertEquals(1, response.resultCode);
    }

    @Test
    public void flagsDecideWhichDynamicFieldsAreCarried() {
        AntBytes antBytes = new AntBytesImpl();
        // flags 0x0044: speed present (bit 0 clear), cadence (bit 2) and power (bit 6); speed 90 km/h
        byte[] value = {0x44, 0x00, 0x28, 0x23, (byte) 0xB4, 0x00, (byte) 0xFA, 0x00};

        IndoorBikeData data = antBytes.instanceFromAntBytes(IndoorBikeData.class, value);

        assertEquals(25.0, data.getInstantaneousSpeed(), 1e-9);
        assertEquals(90, data.getInstantaneousCadence());
        assertEquals(250, data.getInstantaneousPower());
        assertArrayEquals(value, antBytes.toAntBytes(data));
    }

    @Test
    public void heartRateFormatFlagSelectsTheWidthAndTheRestAreIntervals() {
        AntBytes antBytes = new AntBytesImpl();
        // 16-bit value 0x0102 = 258, then two RR intervals
        HeartRateMeasurement wide = antBytes.instanceFromAntBytes(HeartRateMeasurement.class,
                new byte[]{0x11, 0x02, 0x01, 0x00, 0x04, 0x10, 0x04});
        assertEquals(258, wide.getHeartRateMeasurementValue());
        assertArrayEquals(new int[]{0x400, 0x410}, wide.RRInterval);

        HeartRateMeasurement narrow = antBytes.instanceFromAntBytes(HeartRateMeasurement.class, new byte[]{0x00, 72});
        assertEquals(72, narrow.getHeartRateMeasurementValue());
    }

    @Test
    public void programDataBlockKeepsItsBigEndianFrame() {
        byte[] firmware = {1, 2, 3, 4};
        ProgramData block = new ProgramData(2, firmware, 0x1000, 0x200);

        ProgramData read = new ProgramData(block.getBlockData());

        assertEquals(4, read.getDataLength());
        assertEquals(2, read.getBlockNr());
        assertArrayEquals(firmware, read.getFirmwareData());
        // the address of block 2 is the start address plus one stride, most significant byte first
        assertArrayEquals(new byte[]{0, 0, 0x12, 0}, java.util.Arrays.copyOfRange(block.getBlockData(), 4, 8));
        assertEquals(4 + 0x12 + 1 + 2 + 3 + 4 + 2, read.getChecksum());
    }
}
