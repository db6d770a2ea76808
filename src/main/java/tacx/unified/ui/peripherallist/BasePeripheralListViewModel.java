/*
 * Connects a peripheral list screen to the peripheral manager interactor. The constructor
 * registers the view model as the interactor's callback, onStart starts the interactor and then
 * its scan, and onStop undoes both in reverse order. Each interactor callback is forwarded to the
 * mapper, which subclasses reach through the protected fields.
 */
package tacx.unified.ui.peripherallist;

import java.util.List;

import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.ui.base.BaseNavigation;
import tacx.unified.ui.base.BaseNavigationViewModel;

/**
 * Base of the view models of a peripheral list. While started it scans for peripherals, and it hands what the interactor reports to the
 * mapper, which keeps the item view models and tells the delegate.
 */
public abstract class BasePeripheralListViewModel<N extends BaseNavigation, D extends PeripheralListViewModelDelegate>
        extends BaseNavigationViewModel<N, D> implements PeripheralManagerInteractor.PeripheralManagerInteractorCallback {

    /**
     * Shared with subclasses; this class only drives its lifecycle and receives its callbacks.
     */
    protected final PeripheralManagerInteractor mPeripheralManagerInteractor;

    protected final PeripheralMapper mPeripheralMapper;

    protected BasePeripheralListViewModel(@Nullable final N navigation, @Nullable final D delegate,
            final PeripheralManagerInteractor peripheralManagerInteractor, final PeripheralMapper peripheralMapper) {
        super(navigation, delegate);
        mPeripheralManagerInteractor = peripheralManagerInteractor;
        mPeripheralMapper = peripheralMapper;
        // Registered once here rather than in onStart, so the callback stays set across stop and
        // start cycles.
        mPeripheralManagerInteractor.setPeripheralManagerInteractorCallback(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPeripheralManagerInteractor.start();
        // Delivers the current list first, then scans until stopped.
        mPeripheralManagerInteractor.startScanning();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors onStart in reverse: scanning ends before the interactor itself is stopped.
        mPeripheralManagerInteractor.stopScanning();
        mPeripheralManagerInteractor.stop();
    }

    @Override
    public void peripheralListChanged(final List<Peripheral> peripherals) {
        mPeripheralMapper.mapPeripheralList(peripherals);
    }

    @Override
    public void peripheralItemChanged(final Peripheral peripheral) {
        mPeripheralMapper.mapPeripheralItem(peripheral);
    }

    @Override
    public void peripheralItemConnectionFailed(final Peripheral peripheral, final int error) {
        // The error code is dropped; the mapper learns only which peripheral failed.
        mPeripheralMapper.mapPeripheralConnectionFail(peripheral);
    }

    @Override
    public void peripheralEventDataItemChanged(final Peripheral peripheral, final BaseEvent event) {
        mPeripheralMapper.mapPeripheralWithUnitTypeValue(peripheral, event);
    }

}
