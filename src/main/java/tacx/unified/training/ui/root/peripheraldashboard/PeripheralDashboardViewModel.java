/*
 * Peripheral list view model for the dashboard that also decides whether the calibrate button is
 * shown. The canCalibrate flag is recomputed in onStart, after every peripheral list change, and
 * on training start and stop (posted to the main thread). It is false while training is active;
 * otherwise it is true when any peripheral kept by the dashboard filter has the CALIBRATE
 * capability. Each recompute is pushed to the delegate's onCalibrateButtonVisibilityChanged, and
 * the training listener is added in onStart and removed in onStop.
 */
package tacx.unified.training.ui.root.peripheraldashboard;

import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.ui.peripherallist.BasePeripheralListViewModel;
import tacx.unified.ui.peripherallist.PeripheralDashboardFilter;
import tacx.unified.ui.peripherallist.PeripheralManagerInteractor;
import tacx.unified.ui.peripherallist.PeripheralMapper;

public class PeripheralDashboardViewModel extends BasePeripheralListViewModel<PeripheralsDashboardViewModelNavigation, PeripheralDashboardViewModelDelegate> {

    private final TrainingManager        mTrainingManager;
    private final TrainingNotifier       mTrainingNotifier;
    private final ThreadManager          mThreadManager;
    private final PeripheralDashboardFilter mPeripheralFilter;
    /**
     * Stays false until the first recompute in onStart.
     */
    private       boolean                   canCalibrate = false;

    /**
     * Constructor
     *
     * @param delegate     Delegate to notify
     * @param navigation   Navigation to use for triggering navigation events
     * @param interactor   The interactor to use for the view model
     * @param peripheralMapper
     * @param trainingManager
     * @param threadManager
     */
    PeripheralDashboardViewModel(PeripheralDashboardViewModelDelegate delegate,
                                 PeripheralsDashboardViewModelNavigation navigation,
                                 PeripheralManagerInteractor interactor,
                                 PeripheralMapper peripheralMapper,
                                 TrainingManager trainingManager,
                                 ThreadManager threadManager)
    {
        super(navigation, delegate, interactor, peripheralMapper);

        mTrainingManager = trainingManager;
        // TrainingNotifier is an inner class, so its training callbacks call back into this
        // instance.
        mTrainingNotifier = new TrainingNotifier();
        mThreadManager = threadManager;
        mPeripheralFilter = new PeripheralDashboardFilter();
    }

    /**
     *
     * @param delegate
     * @param navigation
     */
    public PeripheralDashboardViewModel(PeripheralDashboardViewModelDelegate delegate, PeripheralsDashboardViewModelNavigation navigation) {
        // Builds a dashboard interactor from InstanceManager services and gives the mapper its own
        // PeripheralDashboardFilter, separate from the one this class uses for the calibrate
        // check.
        this(delegate, navigation,
            new PeripheralDashboardInteractor(
                InstanceManager.discoveryService(),
                InstanceManager.peripheralManager(),
                InstanceManager.threadManager()
            ),
            new PeripheralMapper(delegate, new PeripheralDashboardFilter()),
            TrainingInstanceManager.trainingManager(),
            InstanceManager.threadManager()
        );
    }

    //region training state

    private class TrainingNotifier extends BaseTrainingManagerDelegate {
        @Override
        public void trainingStarted() {
            notifyTrainingStarted();
        }

        @Override
        public void trainingStopped() {
            notifyTrainingStopped();
        }
    }

    /**
     * Notify if training was started
     */
    void notifyTrainingStarted() {
        // The recompute and the delegate notification run as a task posted to the main thread, not
        // inside the training callback itself.
        mThreadManager
            .runOnMain(() -> updateAndNotifyCalibrateButtonVisibility());
    };

    /**
     * Notify if training was stopped
     */
    void notifyTrainingStopped() {
        // Same main-thread recompute as on start; once training stops, canCalibrate depends on the
        // peripherals again.
        mThreadManager
            .runOnMain(() -> updateAndNotifyCalibrateButtonVisibility());
    };

    //endregion training state

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is added before the first recompute, so later training changes trigger more
        // recomputes.
        mTrainingManager.addDelegate(mTrainingNotifier);
        updateAndNotifyCalibrateButtonVisibility();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTrainingManager.removeDelegate(mTrainingNotifier);
    }

    //region button actions

    public void connectPressed() {
        getNavigation().onConnectPressed();
    }

    public void calibratePressed() {
        getNavigation().onCalibratePressed();
    }

    /**
     * Returns the last computed value without checking the training state or peripherals again.
     */
    public boolean isCalibrateButtonVisible() {
        return canCalibrate;
    }

    @Override
    public void peripheralListChanged(List<Peripheral> peripherals) {
        // The base class handles the new list first, and then calibrate visibility is recomputed
        // from the interactor's peripherals.
        super.peripheralListChanged(peripherals);
        updateAndNotifyCalibrateButtonVisibility();
    }

    private void updateAndNotifyCalibrateButtonVisibility() {
        updateCanCalibrate();
        notifyCalibrateButtonVisibility();
    }

    private void updateCanCalibrate() {
        // Example: if training is active and a trainer with CALIBRATE is kept by the filter, this
        // returns early and canCalibrate is false.
        if (mTrainingManager.isTrainingActive()) {
            canCalibrate = false;
            return;
        }
        canCalibrate = isCalibratablePeripheralConnected();
    }

    private boolean isCalibratablePeripheralConnected() {
        // Filters the interactor's full list; for example, if the second of two kept peripherals
        // has CALIBRATE, the loop returns true at that one and checks no further.
        List<Peripheral> connectedPeripherals = mPeripheralFilter.filter(mPeripheralManagerInteractor.getPeripherals());
        for (Peripheral peripheral : connectedPeripherals) {
            if (peripheral.hasCapability(Capability.CALIBRATE)) {
                return true;
            }
        }
        return false;
    }

    private void notifyCalibrateButtonVisibility() {
        PeripheralDashboardViewModelDelegate viewModelObservable = getViewModelObservable();
        // With no observable, the new value is still stored in canCalibrate but nobody is told.
        if (viewModelObservable != null) {
            viewModelObservable.onCalibrateButtonVisibilityChanged(canCalibrate);
        }
    }

    //endregion button actions
}
