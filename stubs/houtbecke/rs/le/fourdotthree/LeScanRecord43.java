/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le.fourdotthree;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;
import java.util.UUID;

import houtbecke.rs.le.LeScanRecord;

/**
 * The {@link LeScanRecord} of an Android scan result.
 */
class LeScanRecord43 implements LeScanRecord {

    private final ScanRecord mRecord;

    LeScanRecord43(ScanRecord record) {
        mRecord = record;
    }

    @Override
    public String getLocalName() {
        return mRecord == null ? null : mRecord.getDeviceName();
    }

    @Override
    public boolean hasService(UUID service) {
        List<ParcelUuid> uuids = mRecord == null ? null : mRecord.getServiceUuids();
        return uuids != null && uuids.contains(new ParcelUuid(service));
    }

    @Override
    public byte[] getManufacturerData() {
        SparseArray<byte[]> data = mRecord == null ? null : mRecord.getManufacturerSpecificData();
        if (data == null || data.size() == 0) {
            return null;
        }
        int company = data.keyAt(0);
        byte[] value = data.valueAt(0);
        byte[] result = new byte[value.length + 2];
        result[0] = (byte) company;
        result[1] = (byte) (company >> 8);
        System.arraycopy(value, 0, result, 2, value.length);
        return result;
    }

    @Override
    public byte[] getServiceData(UUID service) {
        return mRecord == null ? null : mRecord.getServiceData(new ParcelUuid(service));
    }
}
