package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Vortex page 1: the serial number of the head unit, as a type (byte 1), a year (byte 2) and a
 * number (bytes 3-4).
 */
public class Serial {

    @Page(TacxAntConstants.Vortex.PAGE_SERIAL)
    int page;

    @U8BIT(1)
    public int serialType;

    @U8BIT(2)
    public int serialYear;

    @U16BIT(3)
    public int serialNumber;

    /**
     * The serial as printed on the device: type, year and number.
     */
    public String serial() {
        return String.format(java.util.Locale.ROOT, "T%02d%02d.%05d", serialType, serialYear, serialNumber);
    }
}
