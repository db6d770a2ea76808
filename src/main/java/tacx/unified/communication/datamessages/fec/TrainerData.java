package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBUXBIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 25, specific trainer data: the cadence in byte 2, the accumulated power in bytes 3-4, the
 * instantaneous power in the 12 bits from byte 5 and the trainer status bits after it.
 */
public class TrainerData {

    @Page(25)
    int page;

    @U8BIT(1)
    public int updateEventCount;

    @U8BIT(2)
    public int cadence;

    @LSBU16BIT(3)
    public int accumulatedPower;

    @LSBUXBIT(startBit = 0, bitLength = 12, value = 5)
    public int instantaneousPower;

    @LSBUXBIT(startBit = 12, bitLength = 1, value = 5)
    public int bicyclePowerCalibrationRequired;

    @LSBUXBIT(startBit = 13, bitLength = 1, value = 5)
    public int bicycleResistanceCalibrationRequired;

    @LSBUXBIT(startBit = 14, bitLength = 1, value = 5)
    public int userConfigurationRequired;

    @U8BIT(7)
    public int flagsAndState;
}
