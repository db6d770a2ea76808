/*
 * Backs the connection wizard's device list. Its two button presses go straight to the navigation
 * object, and scanning is restarted through the peripheral manager interactor inherited from the
 * base class. The public constructor builds that interactor from the InstanceManager services and
 * builds a PeripheralMapper from the delegate and a TrainersFilter. The protected constructor
 * takes a ready-made interactor and mapper instead.
 */
package tacx.unified.ui.connectionwizard.devicelist;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.ui.peripherallist.BasePeripheralListViewModel;
import tacx.unified.ui.peripherallist.PeripheralListViewModelDelegate;
import tacx.unified.ui.peripherallist.PeripheralManagerInteractor;
import tacx.unified.ui.peripherallist.PeripheralMapper;

public class PeripheralListViewModel<N extends PeripheralListViewModelNavigation>
        extends BasePeripheralListViewModel<N, PeripheralListViewModelDelegate> {

    @Nullable
    private Peripheral mSelectedSpeedCadenceSensor;

    /**
     * Each call creates a new interactor and mapper. The interactor receives the discovery
     * service, the peripheral manager and the thread manager, in that order.
     */
    public PeripheralListViewModel(PeripheralListViewModelDelegate delegate, N navigation) {
        this(delegate, navigation,
                new PeripheralManagerInteractor(
                        InstanceManager.discoveryService(),
                        InstanceManager.peripheralManager(),
                        InstanceManager.threadManager()),
                new PeripheralMapper(delegate, new TrainersFilter()));
    }

    protected PeripheralListViewModel(PeripheralListViewModelDelegate delegate, N navigation, PeripheralManagerInteractor peripheralManagerInteractor, PeripheralMapper peripheralMapper) {
        super(navigation, delegate, peripheralManagerInteractor, peripheralMapper);
    }

    /**
     * Both press handlers have no logic of their own and only call the matching navigation
     * callback.
     */
    public void doNotSeeDevicePressed() {
        getNavigation().onDoNotSeeDevicePressed();
    }

    public void purchaseDevicePressed() {
        getNavigation().onPurchaseDevicePressed();
    }

    /**
     * The interactor clears deselected ANT and Bluetooth peripherals, sends the refreshed list to
     * its callback, and then starts discovery.
     */
    public void restartScanning() {
        // Clear the deselected devices so previously seen trainers are not shown, then start searching again.
        mPeripheralManagerInteractor.restartScanning();
    }
}
