/*
 * Immutable row of the device adapter: a view type, an id and an optional peripheral. As
 * DeviceAdapter builds them, header, empty and footer rows have no peripheral and id -1, while
 * device rows hold the peripheral and its id.
 */
package tacx.android.ui.connectionwizard.devicelist;

import androidx.annotation.Nullable;

import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

/**
 * Contain Peripheral or mViewType of lay out resource.
 */
public class DeviceAdapterItem {

    private final int mViewType;
    private final long mId;

    /**
     * Null for rows that show no device, so callers must check before using it.
     */
    @Nullable
    private final PeripheralItemViewModel mPeripheral;

    public DeviceAdapterItem(final int viewType, @Nullable final PeripheralItemViewModel peripheral, final long id) {
        mViewType = viewType;
        mId = id;
        mPeripheral = peripheral;
    }

    public int getViewType() {
        return mViewType;
    }

    public long getId() {
        return mId;
    }

    @Nullable
    public PeripheralItemViewModel getPeripheral() {
        return mPeripheral;
    }
}
