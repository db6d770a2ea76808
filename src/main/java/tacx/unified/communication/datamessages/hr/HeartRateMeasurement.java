/*
 * Maps a heart rate measurement whose flag bits decide which fields are present. Flag 0 chooses
 * between the 8-bit and 16-bit value fields, and the Dynamic values of energyExpended and
 * RRInterval (3 and 4) match the flag bits energyExpendedStatus and RRIntervalBit.
 * getHeartRateMeasurementValue reads heartRateValueFormat to return whichever value field applies.
 */
package tacx.unified.communication.datamessages.hr;

import houtbecke.rs.antbytes.Dynamic;
import houtbecke.rs.antbytes.Flag;
import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.ValuesArray;

/**
 * Heart Rate Measurement page
 */


@SuppressWarnings("unused")
public class HeartRateMeasurement
{
    /**
     * Shares position 1 with the 16-bit field; the inverse setting is the only difference between
     * their Dynamic annotations.
     */
    @Dynamic(inverse = true, order = 0, value = 0)
    @U8BIT(1)
    public int heartRateMeasurementValue8;

    @Dynamic(inverse = false, order = 1, value = 0)
    @LSBU16BIT(1)
    public int heartRateMeasurementValue16;

    public int getHeartRateMeasurementValue()
    {
        if (heartRateValueFormat)
        {
            return heartRateMeasurementValue16;
        }

        return heartRateMeasurementValue8;

    }

    @Flag(0)
    public boolean heartRateValueFormat;

    @Flag(1)
    public boolean sensorContactSupported;

    @Flag(2)
    public boolean sensorContactDetected;

    @Flag(3)
    public boolean energyExpendedStatus;

    @Flag(4)
    public boolean RRIntervalBit;

    @Dynamic(order = 2, value = 3)
    @LSBU16BIT(1)
    public int energyExpended;

    @Dynamic(order = 3, value = 4)
    @LSBU16BIT(1)
    @ValuesArray
    public int[] RRInterval;
}
