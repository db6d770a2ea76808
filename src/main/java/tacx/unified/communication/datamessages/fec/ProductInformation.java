/*
 * Maps common page 81 onto fields; each annotation fixes the byte offset and width of its field.
 */
package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Common page 81: the software revision (bytes 2-3) and the serial number (bytes 4-7).
 */
public class ProductInformation {

    @Page(81)
    int page;

    @U8BIT(1)
    int reserved = 0xFF;

    /**
     * The supplemental revision defaults to 0xFF until it is set.
     */
    @U8BIT(2)
    public int softwareRevisionSupplemental = 0xFF;

    @U8BIT(3)
    public int softwareRevisionMain;

    @LSBU32BIT(4)
    public int serialNumber;

    public ProductInformation() {
    }

    /**
     * Sets only the serial number; both revisions keep their defaults.
     */
    public ProductInformation(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
