/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le;

import java.util.UUID;

/**
 * The advertisement of a device found by a scan.
 */
public interface LeScanRecord {

    String getLocalName();

    boolean hasService(UUID service);

    /** The manufacturer specific data, company identifier (2 bytes, LSB first) included, or null. */
    byte[] getManufacturerData();

    byte[] getServiceData(UUID service);
}
