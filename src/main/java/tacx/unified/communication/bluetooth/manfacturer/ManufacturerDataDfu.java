/*
 * Decodes the longer manufacturer-data layout: a little-endian company ID at byte 0, a product
 * identifier at byte 2, and a little-endian 32-bit serial at byte 4.
 */
package tacx.unified.communication.bluetooth.manfacturer;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.U16BIT;

public class ManufacturerDataDfu implements ManufacturerData {
    @LSBU16BIT(0)
    public int companyID;
    @U16BIT(2)
    public int productIdentifier;
    @LSBU32BIT(4)
    public int productSerial;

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

    /**
     * Keeps the low 16 bits of the serial, e.g. 0x00012345 gives 0x2345.
     */
    public int getWirelessID() {
        return productSerial & 0xFFFF;
    }

    public int getProductSerial() {
        return productSerial;
    }
}
