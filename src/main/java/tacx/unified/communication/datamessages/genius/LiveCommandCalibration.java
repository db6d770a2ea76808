/*
 * Builds a calibration command message on page 220 with a fixed subpage of 4 and a one-byte
 * command. The constructor or setter fills the byte from CalibrationCommand, and the getter maps
 * the stored int back to a constant, returning null for unknown codes.
 */
package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nullable;

public class LiveCommandCalibration
{
    @Required(4)
    @U8BIT(1)
    @SuppressWarnings({"WeakerAccess", "unused"})
    int subpage = 4;

    @Page(220)
    @SuppressWarnings("unused")
    int page;

    @U8BIT(2)
    @SuppressWarnings({"WeakerAccess", "unused"})
    public int calibrationCommand;

    public LiveCommandCalibration()
    {
    }

    /**
     * A null argument throws NullPointerException, because setCalibrationCommand calls intValue on
     * it.
     */
    public LiveCommandCalibration(CalibrationCommand calibrationCommand)
    {
        setCalibrationCommand(calibrationCommand);
    }

    @Nullable
    public CalibrationCommand getCalibrationCommand()
    {
        return CalibrationCommand.getStatus(calibrationCommand);
    }

    public void setCalibrationCommand(CalibrationCommand calibrationCommand)
    {
        this.calibrationCommand = calibrationCommand.intValue();
    }

    @SuppressWarnings("unused")
    public enum CalibrationCommand
    {
        STOP(0x00),
        START(0x01),
        INFO(0x02),
        ALIGNMENT(0xFF);

        private final int command;

        CalibrationCommand(int command)
        {
            this.command = command;
        }

        /**
         * Any code other than 0x00, 0x01, 0x02 or 0xFF, for example 0x03, matches no constant and
         * gives null.
         */
        @Nullable
        public static CalibrationCommand getStatus(int status)
        {
            for (CalibrationCommand it : values())
            {
                if (it.command == status)
                {
                    return it;
                }
            }
            return null;
        }

        public int intValue()
        {
            return this.command;
        }
    }

}
