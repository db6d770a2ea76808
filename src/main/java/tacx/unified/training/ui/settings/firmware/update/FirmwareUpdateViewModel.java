/*
 * Drives a firmware update screen for one peripheral. onStart registers a delegate with the update
 * manager and starts the update only the first time; onStop unregisters the delegate. The delegate
 * forwards manager callbacks to private handlers through notifyOwner. Each handler hops to the
 * main thread via ThreadManager before updating the observer (progress, status text) or navigation
 * (error dialog, back). Getters supply localized title, explanation and colors, icon names, and an
 * alert message chosen by peripheral type.
 */
package tacx.unified.training.ui.settings.firmware.update;

import dranoren.plotlib.PlotColor;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.firmware.UpdateState;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.settings.hardware.ModernFirmwareUpdateManager;
import tacx.unified.training.settings.hardware.ModernFirmwareUpdateManagerImpl;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

/**
 * The view model to control firmware update
 */
public class FirmwareUpdateViewModel extends BaseNavigationViewModel<FirmwareUpdateNavigation, FirmwareUpdateViewModelObservable> {

    private static final String TITLE = "firmware_update_title";

    private static final String BACKGROUND_COLOR = "tacx_blue";
    private static final String PROGRESS_COLOR = "firmware_progress_outer";
    private static final String ALERT_ICON = "ic_error_alert";
    private static final String ICON = "ic_processing_activity";
    private static final String EXPLANATION = "updating_explanation";

    /**
     * Package-private so other classes in this package can refer to the same message keys.
     */
    static final String PEDAL_MESSAGE = "pedal_message";
    static final String PLUGIN_MESSAGE = "plugin_message";

    /**
     * One delegate instance is kept for the whole lifetime, so removeDelegate in onStop receives
     * the same object that onStart added.
     */
    private final FirmwareUpdateManagerDelegateImpl mFirmwareUpdateManagerDelegateImpl = new FirmwareUpdateManagerDelegateImpl(this);

    private final ModernFirmwareUpdateManager mFirmwareUpdateManager;
    private final ResourceManager mResourceManager;
    private final ThreadManager mThreadManager;
    private final Peripheral mPeripheral;
    /**
     * Stays true after onStop, so a later onStart re-registers the delegate without calling
     * updateFirmware a second time.
     */
    private boolean mUpdateStarted = false;

    /**
     * Constructor
     *
     * @param navigation                the navigation
     * @param observable                the observable
     * @param peripheralId              the id of the peripheral that requires a firmware update
     */
    public FirmwareUpdateViewModel(FirmwareUpdateNavigation navigation, FirmwareUpdateViewModelObservable observable, String peripheralId) {
        // Looks up the peripheral by id through the peripheral manager, which may return a demo
        // device.
        this(navigation, observable, InstanceManager.peripheralManager().getPeripheralOrDemoDevice(peripheralId));
    }

    /**
     * Constructor
     *
     * @param navigation                the navigation
     * @param observable                the observable
     * @param peripheral                the peripheral that requires a firmware update
     */
    private FirmwareUpdateViewModel(FirmwareUpdateNavigation navigation, FirmwareUpdateViewModelObservable observable, Peripheral peripheral) {
        // The same peripheral is given both to the new update manager and to this view model,
        // which uses it for getAlertMessage.
        this(navigation, observable, new ModernFirmwareUpdateManagerImpl(peripheral), InstanceManager.threadManager(), InstanceManager.resourceManager(), peripheral);
    }

    /**
     * Every collaborator is passed in here, so a caller in this package can supply its own update
     * manager, thread manager and resources.
     */
    FirmwareUpdateViewModel(FirmwareUpdateNavigation navigation, FirmwareUpdateViewModelObservable observable, ModernFirmwareUpdateManager firmwareUpdateManager, ThreadManager threadManager, ResourceManager resourceManager, Peripheral peripheral) {
        super(navigation, observable);

        mFirmwareUpdateManager = firmwareUpdateManager;
        mResourceManager = resourceManager;
        mThreadManager = threadManager;
        mPeripheral = peripheral;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registering before startUpdate means callbacks raised during updateFirmware already have
        // a delegate to reach.
        mFirmwareUpdateManager.addDelegate(mFirmwareUpdateManagerDelegateImpl);

        if (!mUpdateStarted) {
            mUpdateStarted = true;
            startUpdate();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // While stopped, manager callbacks no longer reach this view model; progress reported in
        // that time is not replayed after the next onStart.
        mFirmwareUpdateManager.removeDelegate(mFirmwareUpdateManagerDelegateImpl);
    }

    /**
     * @return The title of the firmware update screen
     */
    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE);
    }

    /**
     * @return explanation string
     */
    public String getInstallExplanation() {
        return mResourceManager.getStringByKey(EXPLANATION);
    }
    /**
     * @return The color of the progress bar
     */
    public PlotColor getProgressColor() {
        return mResourceManager.getColorByKey(PROGRESS_COLOR);
    }
    /**
     * @return The color of the progress bars background
     */
    public PlotColor getProgressBackgroundColor() {
        return mResourceManager.getColorByKey(BACKGROUND_COLOR);
    }

    /**
     * Starts the firmware update using the firmware update manager
     */
    private void startUpdate() {
        mFirmwareUpdateManager.updateFirmware();
    }

    public String getAlertMessage() {
        // For example, NEO_2T returns the plugin message and BUSHIDO the pedal message; any other
        // type returns null, which callers must handle.
        switch (mPeripheral.getPeripheralType()) {
            case NEO:
            case NEO_2:
            case NEO_2T:
            case NEO_SMART_BIKE:
                return mResourceManager.getStringByKey(PLUGIN_MESSAGE);
            case BUSHIDO:
                //fall through
            case BUSHIDO_FOR_TABLETS:
                return mResourceManager.getStringByKey(PEDAL_MESSAGE);
            default:
                return null;
        }
    }

    public String getAlertIconName() {
        return ALERT_ICON;
    }

    public String getProgressIconName() {
        return ICON;
    }

    //region Firmware update manager delegate

    private void onFirmwareUpdateStarted() {

    }

    private void onFirmwareUpdateProgressChanged(float progress) {
        // The progress value is passed to the observer unchanged, on the main thread.
        mThreadManager.runOnMain(() -> notifyObserver(observable -> observable.onProgressChanged(progress)));
    }

    private void onFirmwareUpdateFailed(boolean rebootNeeded) {
        // rebootNeeded true gives "error_reboot_message" with shouldTryAgain false; false gives
        // "error_try_again_message" with shouldTryAgain true.
        String error = rebootNeeded
                ? "error_reboot_message"
                : "error_try_again_message";
        mThreadManager.runOnMain(() -> notifyNavigation(navigation -> navigation.showErrorDialog(error, !rebootNeeded)));
    }

    private void onFirmwareUpdateStatusChanged(UpdateState state) {
        // The state's text key is turned into a localized string inside the main-thread task, just
        // before it reaches the observer.
        mThreadManager.runOnMain(() -> notifyObserver(observable -> observable.onStatusChanged(mResourceManager.getStringByKey(state.getTextKey()))));
    }

    private void onFirmwareUpdateFinished() {
        // A finished update leaves the screen through navigation back.
        mThreadManager.runOnMain(() -> notifyNavigation(FirmwareUpdateNavigation::back));
    }

    //endregion

    //region Firmware update manager delegate impl

    private static class FirmwareUpdateManagerDelegateImpl extends BaseInnerClass<FirmwareUpdateViewModel> implements ModernFirmwareUpdateManager.Delegate {

        FirmwareUpdateManagerDelegateImpl(FirmwareUpdateViewModel owner) {
            super(owner);
        }

        @Override
        public void firmwareUpdateStarted() {
            notifyOwner(FirmwareUpdateViewModel::onFirmwareUpdateStarted);
        }

        @Override
        public void firmwareUpdateProgressChanged(float progress) {
            // Each delegate callback reaches the view model only through notifyOwner, and the
            // handler then does its own thread switch.
            notifyOwner(model -> model.onFirmwareUpdateProgressChanged(progress));
        }

        @Override
        public void firmwareUpdateFailed(boolean rebootNeeded) {
            notifyOwner(model -> model.onFirmwareUpdateFailed(rebootNeeded));
        }

        @Override
        public void firmwareUpdateFinished() {
            notifyOwner(FirmwareUpdateViewModel::onFirmwareUpdateFinished);
        }

        @Override
        public void firmwareUpdateStatusChanged(UpdateState state) {
            notifyOwner(model -> model.onFirmwareUpdateStatusChanged(state));
        }
    }

    //endregion
}
