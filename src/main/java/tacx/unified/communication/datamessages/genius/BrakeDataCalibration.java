/*
 * Holds a brake calibration report whose fields are laid out through antbytes annotations: a fixed
 * subpage of 4 on page 221, a one-byte status and a 16-bit value. The raw status int stays public,
 * and the getter and setter convert it to and from CalibrationStatus, so callers can use either
 * form.
 */
package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

public class BrakeDataCalibration
{
    @Required(4)
    @U8BIT(1)
    int subpage = 4;

    @Page(221)
    int page;

    @U8BIT(2)
    public int calibrationStatus;

    @U16BIT(3)
    public int calibrationValue;

    public CalibrationStatus getCalibrationStatus()
    {
        return CalibrationStatus.getStatus(calibrationStatus);
    }

    public void setCalibrationStatus(CalibrationStatus calibrationStatus)
    {
        this.calibrationStatus = calibrationStatus.intValue();
    }

    public enum CalibrationStatus
    {
        STOPPED(0x00),
        STARTED(0x01),
        RUNNING(0x02),
        CALIBRATED(0x03),
        UNCALIBRATED(0x04),
        VALUES_ERROR(0x81),
        CADENCE_ERROR(0x82),
        SPEED_ERROR(0x83),
        TIMEOUT_ERROR(0x84),
        TORQUE_ERROR(0x85);

        private final int status;

        CalibrationStatus(int status)
        {
            this.status = status;
        }

        /**
         * Searches the constants one by one; a code with no match, such as 0x05, gives null, so
         * getCalibrationStatus can return null.
         */
        public static CalibrationStatus getStatus(int status)
        {
            for (CalibrationStatus it : values())
            {
                if (it.status == status)
                {
                    return it;
                }
            }
            return null;
        }

        public int intValue()
        {
            return this.status;
        }
    }
}
