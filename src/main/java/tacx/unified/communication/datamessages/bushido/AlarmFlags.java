/*
 * Maps the Bushido alarm page (page 16) onto one-bit warning flags, a three-bit over-temperature
 * field, a temperature byte and an alarm level. getAlarmLevel turns the raw alarm level into the
 * AlarmLevel enum.
 */
package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

public class AlarmFlags {
    @Page(16)
    int page;
    @UXBIT(startBit = 12, bitLength = 1, value = 1)
    public int overVoltage;
    @UXBIT(startBit = 7, bitLength = 1, value = 1)
    public int underVoltage;
    @UXBIT(startBit = 10, bitLength = 1, value = 1)
    public int currentLevel2;
    @UXBIT(startBit = 11, bitLength = 1, value = 1)
    public int currentLevel1;
    /**
     * The only multi-bit flag: three bits from bit 13, so its values run 0 to 7.
     */
    @UXBIT(startBit = 13, bitLength = 3, value = 1)
    public int overTemperature;
    @UXBIT(startBit = 6, bitLength = 1, value = 1)
    public int regulatorTemperature;
    @U8BIT(4)
    public int temperature;
    @U8BIT(3)
    public int alarmLevel;

    public enum AlarmLevel {
        BMM_NOALARM(0),
        BMM_ALARM_LEVEL1(1),
        BMM_ALARM_LEVEL2(2),
        BMM_ALARM_LEVEL3(3),
        BMM_ALARM_LEVEL4(4),
        BMM_CRITICAL_ALARM(9);

        final int alarmLevel;

        AlarmLevel(int alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        /**
         * Linear search over the levels. Any number without an entry, such as 5 to 8 or anything
         * above 9, maps to BMM_NOALARM and so reads like a real 0.
         */
        static AlarmLevel fromInt(int num) {
            for (AlarmLevel currentAlarmLevel : AlarmLevel.values()) {
                if (currentAlarmLevel.intValue() == num) {
                    return currentAlarmLevel;
                }
            }
            return BMM_NOALARM;
        }

        int intValue() {
            return alarmLevel;
        }

    }

    public AlarmLevel getAlarmLevel() {
        return AlarmLevel.fromInt(alarmLevel);
    }
}
