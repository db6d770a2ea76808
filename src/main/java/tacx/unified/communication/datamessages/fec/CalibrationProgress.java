/*
 * Describes FE-C calibration progress page 2, which holds flags, condition fields, temperature and
 * target values that the antbytes annotations pack into bits and bytes. The getters turn the raw
 * 2-bit condition codes into the Condition enum.
 */
package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

public class CalibrationProgress {

    @Page(2)
    int page;

    /**
     * The spin-down and zero-offset flags are adjacent single bits with the same value slot, 1, so
     * moving one can overlap the other.
     */
    @UXBIT(startBit = 0, bitLength = 1, value=1)
    public int spinDownCalibration;

    @UXBIT(startBit = 1, bitLength = 1, value=1)
    public int zeroOffsetCalibration;

    /**
     * Temperature uses bits 2 to 3 and speed uses bits 0 to 1 of the same value slot, 2, so the
     * two bit ranges must not overlap.
     */
    @UXBIT(startBit = 2, bitLength = 2, value=2)
    public int temperatureCondition;

    @UXBIT(startBit = 0, bitLength = 2, value=2)
    public int SpeedCondition;

    /**
     * The all-ones defaults stand until a caller or decoder sets a real reading.
     */
    @U8BIT(3)
    public int Temperature = 0xFF;

    @LSBU16BIT(4)
    public int targetSpeed = 0xFFFF;

    @LSBU16BIT(6)
    public int targetSpinDownTime = 0xFFFF;


    public enum Condition {
        NOT_APPLICABLE(0),
        TOO_LOW(1),
        OK(2),
        TOO_HIGH(3);

        final int con;
        Condition(int con) {
            this.con = con;
        }

        /**
         * A 2-bit field can only hold 0 to 3, so every decoded value matches. The NOT_APPLICABLE
         * fallback is reached only for out-of-range ints.
         */
        static Condition fromInt(int con) {
            for (Condition condition: values()) {
                if (condition.con == con) {
                    return condition;
                }
            }
            return NOT_APPLICABLE;
        }

        int intValue() {
            return con;
        }
    }

    public Condition getTemperatureCondition() {
        return Condition.fromInt(temperatureCondition);
    }

    public Condition getSpeedCondition() {
        return Condition.fromInt(SpeedCondition);
    }
}
