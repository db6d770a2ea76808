package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.LSBU32BIT;

/**
 * The application size that a legacy DFU start request is followed by.
 */
public class FileSizeCollectionLegacy {

    @LSBU32BIT(0)
    public long size;

    public FileSizeCollectionLegacy() {
    }

    public FileSizeCollectionLegacy(long size) {
        this.size = size;
    }
}
