/*
 * Wraps one Peripheral as a list row. The constructor computes title, subtitle, id, unit type and
 * connection type once through PeripheralItemViewModelUtils, and these never change afterwards.
 * Connection state, RSSI and event value stay mutable: they change through package-private setters
 * or when the state is re-derived from the peripheral. Selection commands go straight to the
 * wrapped peripheral.
 */
package tacx.unified.ui.peripherallist;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;

/**
 * Representative of a peripheral.
 */
public class PeripheralItemViewModel {

    private final long mId;
    private final String mSubtitle;
    private final String mTitle;
    private final UnitType mUnitType;
    private final ConnectionType mConnectionType;
    private final Peripheral mPeripheral;
    /**
     * Derived from the peripheral at construction. It changes afterwards only through
     * setConnectionState or updateConnectionStatePeripheralItemState.
     */
    private ConnectionState mConnectionState;

    /**
     * Null until setEventValue is called.
     */
    private String mEventValue;
    private int mRssi;

    public PeripheralItemViewModel(final Peripheral peripheral) {
        this(peripheral, InstanceManager.resourceManager());
    }

    public PeripheralItemViewModel(final Peripheral peripheral, final ResourceManager resourceManager) {
        mConnectionType = peripheral.getConnectionType();
        mId = PeripheralItemViewModelUtils.getId(peripheral);
        mPeripheral = peripheral;
        // The subtitle's connected or connecting label reflects the state at this moment and is
        // not rebuilt when the state later changes.
        mSubtitle = PeripheralItemViewModelUtils.getSubtitle(peripheral, resourceManager);
        mTitle = PeripheralItemViewModelUtils.getTitle(peripheral, resourceManager);
        mUnitType = PeripheralItemViewModelUtils.getUnitTypeFromPeripheral(peripheral);
        // This must come after mPeripheral is assigned, because getConnectionStateFromPeripheral
        // reads that field.
        mConnectionState = getConnectionStateFromPeripheral();
        mRssi = peripheral.getRssi();
    }

    /**
     * Disconnecting works by deselecting the peripheral, the same call toggleSelection makes for a
     * selected peripheral.
     */
    public void disconnect() {
        mPeripheral.deselect();
    }

    public ConnectionState getConnectionState() {
        return mConnectionState;
    }

    void setConnectionState(final ConnectionState connectionState) {
        mConnectionState = connectionState;
    }

    public ConnectionType getConnectionType() {
        return mConnectionType;
    }

    public String getEventValue() {
        return mEventValue;
    }

    void setEventValue(final String value) {
        mEventValue = value;
    }

    public long getId() {
        return mId;
    }

    public int getRssi() {
        return mRssi;
    }

    void setRssi(final int RSSI) {
        mRssi = RSSI;
    }

    /**
     * Read live from the peripheral each time, unlike the title and subtitle, which are fixed at
     * construction.
     */
    public String getSerial() {
        return mPeripheral.getSerial();
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public UnitType getUnitType() {
        return mUnitType;
    }

    public boolean isDemoPeripheral() {
        return PeripheralItemViewModelUtils.isDemoPeripheral(mPeripheral);
    }

    public boolean canBeVirtualTrainer() {
        return PeripheralItemViewModelUtils.canBeVirtualTrainer(mPeripheral);
    }

    public boolean isVirtualTrainer() {
        return PeripheralItemViewModelUtils.isVirtualTrainer(mPeripheral);
    }

    public boolean canCalibrate() {
        return mPeripheral.hasCapability(Capability.CALIBRATE);
    }

    /**
     * Flips selection on the peripheral only. The row's own connection state stays as it is until
     * it is refreshed.
     */
    public void toggleSelection() {
        final boolean isSelected = mPeripheral.isSelected();
        if (isSelected) {
            mPeripheral.deselect();
        } else {
            mPeripheral.select();
        }
    }

    public void updateConnectionStatePeripheralItemState() {
        mConnectionState = getConnectionStateFromPeripheral();
    }

    /**
     * Ready beats everything else. A peripheral that is readying, or only selected, counts as
     * CONNECTING; anything else is DISCONNECTED. Example: selected but not yet readying gives
     * CONNECTING.
     */
    private ConnectionState getConnectionStateFromPeripheral() {
        if (mPeripheral.isReady()) {
            return ConnectionState.CONNECTED;
        } else if (mPeripheral.isReadying() || mPeripheral.isSelected()) {
            return ConnectionState.CONNECTING;
        }
        return ConnectionState.DISCONNECTED;
    }

    /**
     * Only three kinds exist. Any peripheral that is neither an HrPeripheral nor a
     * SpeedCadencePeripheral is given SPEED.
     */
    public enum UnitType {
        HEARTRATE,
        RPM,
        SPEED
    }
}
