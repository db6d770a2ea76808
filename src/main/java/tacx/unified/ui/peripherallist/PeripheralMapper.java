/*
 * Keeps a list of item view models for the peripherals that pass the trainer filter, and reports
 * changes to an optional, weakly held delegate. mapPeripheralList rebuilds the whole list and
 * announces it. The other map methods find one existing item by peripheral id, update it in place
 * and report its index. Peripherals missing from the last mapped list are ignored, so
 * mapPeripheralList must run before item updates have any effect.
 */
package tacx.unified.ui.peripherallist;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.RssiEvent;

public class PeripheralMapper {
    /**
     * Returned by getPositionPeripheral when no item matches; each update method checks for it
     * before indexing the list.
     */
    private static final int NO_POSITION = -1;

    private final List<PeripheralItemViewModel> mPeripheralItemViewModelList = new ArrayList<>();

    /**
     * Held weakly so the mapper does not keep the delegate reachable; each notification reads it
     * again and skips the call once it has been collected.
     */
    private WeakReference<PeripheralListViewModelDelegate> mDelegate = new WeakReference<>(null);

    private final PeripheralFilter mTrainerFilter;

    public PeripheralMapper(PeripheralListViewModelDelegate delegate, PeripheralFilter trainerFilter) {
        mDelegate = new WeakReference<>(delegate);
        this.mTrainerFilter = trainerFilter;
    }

    public PeripheralMapper(PeripheralFilter trainerFilter) {
        mDelegate = new WeakReference<>(null);
        this.mTrainerFilter = trainerFilter;
    }

    public void setDelegate(PeripheralListViewModelDelegate delegate) {
        this.mDelegate = new WeakReference<>(delegate);
    }

    /**
     * Returns the live list itself, so callers see later rebuilds and any change they make alters
     * the mapper's state.
     */
    public List<PeripheralItemViewModel> getPeripheralItemViewList() {
        return mPeripheralItemViewModelList;
    }

    /**
     * The delegate receives the same list instance that later item updates index into, so the
     * positions it is given match it.
     */
    public void mapPeripheralList(List<Peripheral> peripheralList) {
        mPeripheralItemViewModelList.clear();
        for (Peripheral peripheral : mTrainerFilter.filter(peripheralList)) {
            mPeripheralItemViewModelList.add(new PeripheralItemViewModel(peripheral));
        }
        PeripheralListViewModelDelegate delegate = mDelegate.get();
        if (delegate != null) {
            delegate.peripheralListDidChange(mPeripheralItemViewModelList);
        }
    }

    /**
     * Refreshes the item's connection state from its own data and reports it; peripherals not in
     * the list are silently ignored.
     */
    public void mapPeripheralItem(Peripheral peripheral) {
        int position = getPositionPeripheral(peripheral);
        if (position != NO_POSITION) {
            PeripheralItemViewModel peripheralItemViewModel = mPeripheralItemViewModelList.get(position);
            peripheralItemViewModel.updateConnectionStatePeripheralItemState();
            PeripheralListViewModelDelegate delegate = mDelegate.get();
            if (delegate != null) {
                delegate.peripheralItemDidChange(position, peripheralItemViewModel);
            }
        }
    }

    public void mapPeripheralConnectionFail(Peripheral peripheral) {
        int position = getPositionPeripheral(peripheral);
        if (position != NO_POSITION) {
            PeripheralItemViewModel peripheralItemViewModel = mPeripheralItemViewModelList.get(position);
            peripheralItemViewModel.setConnectionState(ConnectionState.CONNECTION_FAIL);
            PeripheralListViewModelDelegate delegate = mDelegate.get();
            if (delegate != null) {
                delegate.peripheralItemDidChange(position, peripheralItemViewModel);
            }
        }
    }

    /**
     * An RssiEvent always updates the signal strength, but the display value is copied only when
     * the event's unit type corresponds to the item's; the delegate is told of a change in both
     * cases.
     */
    public void mapPeripheralWithUnitTypeValue(Peripheral peripheral, BaseEvent event) {
        int position = getPositionPeripheral(peripheral);
        if (position != NO_POSITION) {
            PeripheralItemViewModel peripheralItemViewModel = mPeripheralItemViewModelList.get(position);

            if (event instanceof RssiEvent) {
                RssiEvent rssiEvent = (RssiEvent) event;
                peripheralItemViewModel.setRssi(rssiEvent.getRssi());
            }

            PeripheralItemViewModel.UnitType unitType = peripheralItemViewModel.getUnitType();

            if (PeripheralItemViewModelUtils.unitTypeCorrespondsToViewModelUnitType
                    (event.getUnitType(), unitType)) {
                peripheralItemViewModel.setEventValue(event.displayValue());
            }
            PeripheralListViewModelDelegate delegate = mDelegate.get();
            if (delegate != null) {
                delegate.peripheralItemDidChange(position, peripheralItemViewModel);
            }
        }
    }

    /**
     * Linear scan that returns the first index whose id equals the id derived from the peripheral,
     * or NO_POSITION.
     */
    private int getPositionPeripheral(Peripheral peripheral) {
        for (int i = 0; i < mPeripheralItemViewModelList.size(); i++) {
            if (mPeripheralItemViewModelList.get(i).getId() == PeripheralItemViewModelUtils.getId(peripheral)) {
                return i;
            }
        }
        return NO_POSITION;
    }
}
