package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.AntPlusConstants;

/**
 * Common page 0x54, subfield data: two subpages (bytes 2 and 3) name what the two 16-bit values
 * (bytes 4-5 and 6-7) hold. A temperature is in 0.01 degrees Celsius.
 */
public class CommonData {

    private static final double TEMPERATURE_RESOLUTION = 100d;

    @Page(AntPlusConstants.FEC.PAGE_COMMON_DATA)
    int page;

    @U8BIT(2)
    public int subPage1 = 0xFF;

    @U8BIT(3)
    public int subPage2 = 0xFF;

    @LSBS16BIT(4)
    public int dataField1;

    @LSBS16BIT(6)
    public int dataField2;

    public boolean hasTemperature() {
        return subPage1 == AntPlusConstants.CommonDataSubPage.TEMPERATURE
                || subPage2 == AntPlusConstants.CommonDataSubPage.TEMPERATURE;
    }

    /**
     * The temperature in degrees Celsius, or NaN when the page carries none.
     */
    public double getTemperature() {
        if (subPage1 == AntPlusConstants.CommonDataSubPage.TEMPERATURE) {
            return dataField1 / TEMPERATURE_RESOLUTION;
        }
        if (subPage2 == AntPlusConstants.CommonDataSubPage.TEMPERATURE) {
            return dataField2 / TEMPERATURE_RESOLUTION;
        }
        return Double.NaN;
    }
}
