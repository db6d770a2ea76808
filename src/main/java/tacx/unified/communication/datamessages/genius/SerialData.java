package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Application data subpage 1: the serial number, as a type (byte 2), a year (byte 3) and a number (bytes 4-5).
 */
public class SerialData {

    @Page(TacxAntConstants.Genius.PAGE_APPLICATION_DATA)
    int page;

    @Required(TacxAntConstants.Genius.SUBPAGE_SERIAL)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_SERIAL;

    @U8BIT(2)
    public int serialType;

    @U8BIT(3)
    public int serialYear;

    @U16BIT(4)
    public int serialNumber;

    /**
     * The serial as printed on the device: type, year and number.
     */
    public String serial() {
        return String.format(java.util.Locale.ROOT, "T%02d%02d.%05d", serialType, serialYear, serialNumber);
    }
}
