/*
 * Keeps a display list of peripherals current while the screen is active. onStart begins discovery
 * scanning, registers an inner delegate with the peripheral manager and refreshes at once; onStop
 * stops scanning and removes the delegate. Every delegate callback routes through
 * requestUpdatePeripheralsList to the Throttle built in the constructor, whose action is
 * updatePeripheralsList. That method copies the manager's peripherals, demo ones included, and
 * hands them to the mapper on the main thread. Subclasses reach the same services through the
 * protected fields.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.Throttle;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigation;
import tacx.unified.ui.base.BaseNavigationViewModel;

/**
 * Base view model.
 */
public abstract class BaseConnectionPeripheralListViewModel<N extends BaseNavigation, D extends BaseConnectionPeripheralListViewModelObservable>
        extends BaseNavigationViewModel<N,D> {

    /**
     * Create the view model.
     *
     * @param navigatorDelegate     The Navigator
     */
    protected BaseConnectionPeripheralListViewModel(@Nonnull final N navigatorDelegate, @Nonnull D viewModelObservable,
                                                    @Nonnull final DiscoveryService discoveryService, @Nonnull final PeripheralManager peripheralManager,
                                                    @Nonnull final ThreadManager threadManager, @Nonnull final ResourceManager resourceManager,
                                                    @Nonnull final ConnectionPeripheralMapper peripheralMapper) {
        super(navigatorDelegate, viewModelObservable);
        mDiscoveryService = discoveryService;
        mPeripheralManager = peripheralManager;
        mThreadManager = threadManager;
        mPeripheralMapper = peripheralMapper;

        // Delegate events call requestAction on this throttle instead of calling
        // updatePeripheralsList directly; the throttle is what finally runs the refresh.
        mThrottle = new Throttle(this::updatePeripheralsList);
    }

    /**
     * Returns whatever the mapper produced on its last mapPeripheralList run, so it lags behind
     * manager changes until the queued main-thread refresh has executed.
     */
    public List<PeripheralListItem> getPeripheralItemViewList() {
        return mPeripheralMapper.getPeripheralItemViewList();
    }

    /**
     * Scanning and the delegate are set up before the direct refresh, so changes that happen after
     * this first snapshot still arrive as delegate events. The first refresh skips the throttle so
     * the list is filled right away.
     */
    @Override protected void onStart() {
        mDiscoveryService.startScanning();
        mPeripheralManager.addDelegate(peripheralManagerDelegate);
        updatePeripheralsList();
    }

    /**
     * Once the delegate is removed, manager events no longer request refreshes; onStart adds it
     * again.
     */
    @Override protected void onStop() {
        mDiscoveryService.stopScanning();
        mPeripheralManager.removeDelegate(peripheralManagerDelegate);
    }

    /**
     * Clears the manager's deselected records for both ANT and Bluetooth, passing true for each,
     * before scanning starts again.
     */
    public void restartScanning() {
        mPeripheralManager.clearDeselected(ConnectionType.ANT, true);
        mPeripheralManager.clearDeselected(ConnectionType.BLUETOOTH, true);
        mDiscoveryService.startScanning();
    }

    /**
     * Copies into a new ArrayList, so the mapper receives its own list object rather than the
     * collection the manager returned.
     */
    private List<Peripheral> getPeripherals() {
        return new ArrayList<>(mPeripheralManager.getAllPeripheralsAndDemo());
    }

    private void requestUpdatePeripheralsList() {
        mThrottle.requestAction();
    }

    /**
     * getPeripherals runs inside the lambda, so the snapshot is taken on the main thread when the
     * task executes, not on the thread that asked for the update.
     */
    private void updatePeripheralsList() {
        mThreadManager.runOnMain(() -> mPeripheralMapper.mapPeripheralList(getPeripherals()));
    }

    /**
     * A static nested class holds the view model through BaseInnerClass and reaches it with
     * notifyOwner, rather than through an implicit outer-instance reference.
     */
    private final PeripheralManagerDelegate peripheralManagerDelegate = new PeripheralManagerDelegateImpl(this);
    private static class PeripheralManagerDelegateImpl extends BaseInnerClass<BaseConnectionPeripheralListViewModel> implements PeripheralManagerDelegate {
        PeripheralManagerDelegateImpl(final BaseConnectionPeripheralListViewModel connectionViewModel) {
            super(connectionViewModel);
        }

        /**
         * The callbacks ignore their arguments and only request a refresh, because each refresh
         * remaps the full peripheral list anyway.
         */
        @Override public void peripheralSelected(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
            notifyOwner(BaseConnectionPeripheralListViewModel::requestUpdatePeripheralsList);
        }

        @Override public void peripheralDeselected(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
            notifyOwner(BaseConnectionPeripheralListViewModel::requestUpdatePeripheralsList);
        }

        @Override public void peripheralDisconnected(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {
            notifyOwner(BaseConnectionPeripheralListViewModel::requestUpdatePeripheralsList);
        }

        @Override public void peripheralManagerListChanged(@Nonnull final PeripheralManager peripheralManager) {
            notifyOwner(BaseConnectionPeripheralListViewModel::requestUpdatePeripheralsList);
        }

        @Override public void peripheralCapabilitiesChanged(@Nonnull final PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral,
                                                            @Nonnull final EnumSet<Capability> capabilities) {
            notifyOwner(BaseConnectionPeripheralListViewModel::requestUpdatePeripheralsList);
        }
    }

    /**
     * Protected so subclasses can use the same services the base class scans and listens with.
     */
    protected final DiscoveryService mDiscoveryService;
    protected final PeripheralManager mPeripheralManager;
    protected final ThreadManager mThreadManager;
    protected final ConnectionPeripheralMapper mPeripheralMapper;

    private final Throttle mThrottle;
}
