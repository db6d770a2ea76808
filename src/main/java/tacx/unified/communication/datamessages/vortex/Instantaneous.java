/*
 * Decodes and encodes data page 0 of the trainer by mapping bit ranges of the payload onto integer
 * fields. Its two status fields hold raw codes. The status getters turn those codes into enums
 * through each enum's fromInt lookup, and the setters store the enum's integer back.
 */
package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

public class Instantaneous {
    @Page(0)
    int page;

    @UXBIT(startBit = 8)
    int virtualSpeedStatus;

    @UXBIT(bitLength = 2, startBit = 9)
    int calibrationStatus;

    /**
     * Occupies bits 11 and 12. A raw value of 3 has no ErrorStatus constant, so getErrorStatus
     * returns null for it.
     */
    @UXBIT(bitLength = 2, startBit = 11)
    public int errorStatus;

    @UXBIT(bitLength = 6, startBit = 24)
    public int verCount;

    @U8BIT(7)
    public int cadence;

    @U16BIT(5)
    public int distance;

    /**
     * Eleven bits starting at bit 13, so power fills bits 13 to 23 between errorStatus and
     * verCount and ranges from 0 to 2047.
     */
    @UXBIT(bitLength = 11, startBit = 13)
    public int power;

    /**
     * Ten bits, bits 30 to 39, giving a range of 0 to 1023.
     */
    @UXBIT(bitLength = 10, startBit = 30)
    public int speed;

    public ErrorStatus getErrorStatus() {
        return ErrorStatus.fromInt(errorStatus);
    }

    public CalibrationStatus getCalibrationStatus() {
        return CalibrationStatus.fromInt(calibrationStatus);
    }

    public void setCalibrationStatus(CalibrationStatus calibrationStatus) {
        this.calibrationStatus = calibrationStatus.intValue();
    }

    public boolean getVirtualSpeedStatus() {
        // Any nonzero stored value reads as true.
        return this.virtualSpeedStatus != 0;
    }

    public void setVirtualSpeedStatus(boolean virtualSpeedStatus) {
        this.virtualSpeedStatus = virtualSpeedStatus ? 1 : 0;
    }

    public enum CalibrationStatus {
        NO_CAL(0),
        CAL_RUN(1),
        CAL_NEW(2),
        CAL_FAIL(3);

        final int status;
        CalibrationStatus(int status) {
            this.status = status;
        }

        /**
         * Searches the constants in order and returns null when none matches, so callers must
         * handle a null result.
         */
        static CalibrationStatus fromInt(int status) {
            for(CalibrationStatus cs : values()) {
                if(cs.status == status) {
                    return cs;
                }
            }
            return null;
        }

        int intValue() {
            return status;
        }
    }

    public enum ErrorStatus {
        NO_ERROR(0),
        NONE_CRITICAL_ERROR(1),
        CRITICAL_ERROR(2);

        final int errorStatus;
        ErrorStatus(int errorStatus) {
            this.errorStatus = errorStatus;
        }

        static ErrorStatus fromInt(int errorStatus) {
            for(ErrorStatus es : values()) {
                if(es.errorStatus == errorStatus) {
                    return es;
                }
            }
            return null;
        }

        int intValue() {
            return errorStatus;
        }
    }
}
