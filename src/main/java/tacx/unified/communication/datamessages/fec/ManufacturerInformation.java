package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Common page 80: the hardware revision (byte 3), the manufacturer id (bytes 4-5) and the model
 * number (bytes 6-7).
 */
public class ManufacturerInformation {

    @Page(80)
    int page;

    @U8BIT(1)
    int reserved1 = 0xFF;

    @U8BIT(2)
    int reserved2 = 0xFF;

    @U8BIT(3)
    public int hardwareRevision;

    @LSBU16BIT(4)
    public int manufacturerID;

    @LSBU16BIT(6)
    public int modelNumber;

    public ManufacturerInformation() {
    }

    public ManufacturerInformation(int manufacturerID, int modelNumber) {
        this.manufacturerID = manufacturerID;
        this.modelNumber = modelNumber;
    }
}
