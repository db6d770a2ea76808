package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

/**
 * Page 1 starts a calibration and, sent back by the trainer, reports its result: the spin-down
 * and zero offset bits share byte 1 as on page 2, the temperature is in byte 3, the zero offset in
 * bytes 4-5 and the spin-down time in milliseconds in bytes 6-7.
 */
public class CalibrationRequest {

    @Page(1)
    int page;

    @UXBIT(startBit = 0, bitLength = 1, value = 1)
    public int spinDownCalibration;

    @UXBIT(startBit = 1, bitLength = 1, value = 1)
    public int zeroOffsetCalibration;

    @U8BIT(2)
    int reserved = 0;

    @U8BIT(3)
    public int temperature = 0xFF;

    @LSBU16BIT(4)
    public int zeroOffset = 0xFFFF;

    @LSBU16BIT(6)
    public int spinDownTime = 0xFFFF;
}
