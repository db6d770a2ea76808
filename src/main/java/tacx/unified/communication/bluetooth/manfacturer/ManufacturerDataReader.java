/*
 * Chooses a manufacturer-data layout by the array's length and decodes it with AntBytes.
 */
package tacx.unified.communication.bluetooth.manfacturer;

import houtbecke.rs.antbytes.AntBytesImpl;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public class ManufacturerDataReader {

    final AntBytesImpl mAntBytes;

    public ManufacturerDataReader()
    {
        mAntBytes = new AntBytesImpl();
    }

    public boolean hasData(@Nullable byte[] data) {
        return data != null && data.length >= 4;
    }

    public boolean hasDfuData(@Nullable byte[] data) {
        return data != null && data.length >= 8;
    }

    /**
     * Picks the layout by length: 8 or more bytes decode as ManufacturerDataDfu, 4 to 7 as
     * ManufacturerDataImpl, and shorter or null input gives null; a 6-byte array, for example,
     * takes the second branch.
     */
    @Nullable
    public ManufacturerData parseData(@Nullable byte[] data) {
        if (data == null) {
            return null;
        } else if (hasDfuData(data)) {
            return parseDfuData(data);
        } else if (hasData(data)) {
            return parseDataImpl(data);
        }

        return null;
    }

    @Nullable
    public ManufacturerDataImpl parseDataImpl(@Nonnull byte[] data) {
        if (!hasData(data)){
            return null;
        }

        return mAntBytes.instanceFromAntBytes(ManufacturerDataImpl.class, data);
    }

    @Nullable
    public ManufacturerDataDfu parseDfuData(@Nonnull byte[] data) {
        if (!hasData(data)){
            return null;
        }

        return mAntBytes.instanceFromAntBytes(ManufacturerDataDfu.class, data);
    }
}
