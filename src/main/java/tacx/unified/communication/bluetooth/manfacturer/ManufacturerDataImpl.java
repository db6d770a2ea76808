/*
 * Decodes the short manufacturer-data layout, a little-endian company ID at byte 0 and a 16-bit
 * product identifier at byte 2, for comparison with the Tacx and Garmin constants.
 */
package tacx.unified.communication.bluetooth.manfacturer;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.U16BIT;

public class ManufacturerDataImpl implements ManufacturerData {
    @LSBU16BIT(0)
    public int companyID;
    @U16BIT(2)
    public int productIdentifier;

    @Override
    public boolean isTacxDevice() {
        return companyID == TACX;
    }

    @Override
    public boolean isGarminDevice() {
        return companyID == GARMIN;
    }

    @Override
    public int getProductIdentifier() {
        return productIdentifier;
    }
}
