/*
 * Holds one peripheral's display fields as separate observables that a device row layout can bind
 * to. updatePeripheral copies every field from a PeripheralItemViewModel in one pass and keeps the
 * model itself for later retrieval. Because the observables hold copies, later changes to the
 * model reach bound views only after updatePeripheral is called again.
 */
package tacx.android.ui.connectionwizard.devicelist;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.ui.peripherallist.ConnectionState;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel.UnitType;

public class DeviceItemObservable {

    private final ObservableField<String> mPeripheralTitleObservable = new ObservableField<>();
    private final ObservableField<String> mPeripheralSerialObservable = new ObservableField<>();
    private final ObservableField<String> mPeripheralEventValueObservable = new ObservableField<>();
    private final ObservableField<String> mPeripheralSubTitleObservable = new ObservableField<>();
    private final ObservableField<ConnectionType> mPeripheralConnectionTypeObservable = new ObservableField<>();
    private final ObservableField<ConnectionState> mPeripheralConnectionObservable = new ObservableField<>();
    private final ObservableField<UnitType> mPeripheralSensorTypeObservable = new ObservableField<>();
    /**
     * Signal strength copied from the peripheral; it stays 0 until the first update.
     */
    private final ObservableInt mPeripheralRssiObservable = new ObservableInt();
    /**
     * These three flags stay false until updatePeripheral runs.
     */
    private final ObservableBoolean mIsDemo = new ObservableBoolean();
    private final ObservableBoolean mIsVirtualTrainer = new ObservableBoolean();
    private final ObservableBoolean mIsAnt = new ObservableBoolean();
    
    /**
     * Null until updatePeripheral is first called.
     */
    private PeripheralItemViewModel mPeripheral;

    /**
     * The peripheral and its connection type must be non-null: a null peripheral fails on the
     * first getter, and a null connection type fails on the equals call for the ANT flag.
     */
    public void updatePeripheral(final PeripheralItemViewModel peripheral) {
        mPeripheral = peripheral;

        mPeripheralTitleObservable.set(peripheral.getTitle());
        mPeripheralSubTitleObservable.set(peripheral.getSubtitle());
        mPeripheralRssiObservable.set(peripheral.getRssi());
        mPeripheralConnectionObservable.set(peripheral.getConnectionState());
        mPeripheralSerialObservable.set(peripheral.getSerial());
        mPeripheralConnectionTypeObservable.set(peripheral.getConnectionType());
        mPeripheralEventValueObservable.set(peripheral.getEventValue());
        mPeripheralSensorTypeObservable.set(peripheral.getUnitType());
        mIsDemo.set(peripheral.isDemoPeripheral());
        mIsVirtualTrainer.set(peripheral.isVirtualTrainer());
        // The ANT flag is derived rather than copied: it is true only when the connection type
        // equals ANT.
        mIsAnt.set(peripheral.getConnectionType().equals(ConnectionType.ANT));
    }

    /**
     * Each getter returns the same observable instance on every call, so a binding attached once
     * keeps receiving later updates.
     */
    public ObservableBoolean isVirtualTrainer() {
        return mIsVirtualTrainer;
    }

    public ObservableBoolean isDemo() {
        return mIsDemo;
    }

    public ObservableBoolean isAnt() {
        return mIsAnt;
    }

    public ObservableField<String> getEventValue() {
        return mPeripheralEventValueObservable;
    }

    public ObservableField<String> getSerial() {
        return mPeripheralSerialObservable;
    }

    public ObservableField<ConnectionType> getConnectionType() {
        return mPeripheralConnectionTypeObservable;
    }

    public ObservableField<UnitType> getUnitType() {
        return mPeripheralSensorTypeObservable;
    }

    public ObservableField<String> getSubTitleName() {
        return mPeripheralSubTitleObservable;
    }

    public ObservableField<String> getTitle() {
        return mPeripheralTitleObservable;
    }

    public ObservableInt getRssi() {
        return mPeripheralRssiObservable;
    }

    public ObservableField<ConnectionState> getConnectionState() {
        return mPeripheralConnectionObservable;
    }

    public PeripheralItemViewModel getPeripheral() {
        return mPeripheral;
    }
}
