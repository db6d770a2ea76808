/*
 * A connection-screen view model that follows the brake peripheral, shows live sensor readouts and
 * triggers follow-up dialogs. On start it registers three delegates with the peripheral,
 * cloud-settings and firmware managers, starts RSSI updates and the four sensor view models,
 * checks the connection criteria and refreshes the continue-workout button; onStop undoes each of
 * these. Each delegate callback calls notifyOwner with a lambda that runs a private handler on
 * this view model. Depending on whether firmware dynamic link info was supplied, a ready
 * peripheral triggers either a cloud-settings check or a firmware file request. The
 * peripheralsChecked list and two flags keep dialogs and the Bluetooth screen from repeating.
 */
package tacx.unified.training.ui.connection;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.dynamiclink.FirmwareDynamicLinkInfo;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.training.settings.hardware.ModernFirmwareManagerDelegate;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.connection.peripheral.BaseConnectionPeripheralListViewModel;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralMapper;
import tacx.unified.training.ui.connection.peripheral.OtherFilter;
import tacx.unified.training.ui.connection.peripheral.TrainerPeripheralsFilter;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManager;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManagerDelegate;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.base.BaseInnerClass;

@SuppressWarnings("PMD.GodClass")
public class ConnectionViewModel extends BaseConnectionPeripheralListViewModel<ConnectionNavigation, ConnectionViewModelObservable> {

    //region Constants
    private static final String SETUP_CONNECTION_TITLE_ID = "setup_connection";
    /**
     * Reported to analytics on every onStart.
     */
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.CONNECTION_MANAGER;
    //endregion

    //region members
    private final List<VariableUnitTypeViewModel> sensorData = new LinkedList<>();
    /**
     * Connection identifiers (with type) of peripherals whose cloud-settings dialog has already
     * been requested; an entry is removed on disconnect, so a reconnected peripheral can raise the
     * dialog again.
     */
    private final List<String> peripheralsChecked = new CopyOnWriteArrayList<>();

    private final CloudDeviceSettingsUpdateManager mDeviceSettingsUpdateManager;
    private final CloudDeviceSettingsUpdateManagerDelegate mDeviceSettingsUpdateManagerDelegate;
    private final ConnectionCriteriaAcceptor mConnectionCriteriaAcceptor;
    private final PeripheralManagerDelegate mPeripheralManagerDelegate;
    private final PeripheralManager mPeripheralManager;
    private final boolean mHasContinueWorkoutButton;
    private final FirmwareDynamicLinkInfo mFirmwareDynamicLinkInfo;

    private final MenuActionItemViewModel mContinueWorkoutActionItemViewModel;
    private final ThreadManager mThreadManager;
    private final ResourceManager mResourceManager;
    private final ModernFirmwareManager mModernFirmwareManager;
    private final ModernFirmwareManagerDelegate mModernFirmwareManagerDelegate;
    private final AnalyticsManager mAnalyticsManager;

    /**
     * Set on the first firmware API error and never reset, so that dialog appears at most once per
     * view model instance.
     */
    private Boolean mErrorShown = false;
    /**
     * Becomes true only after navigation actually opened the enable-Bluetooth screen, and is never
     * reset afterwards.
     */
    private boolean permissionsAlreadyShow = false;

    /**
     * Takes every collaborator explicitly; the public constructor below supplies them from the
     * instance managers.
     */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    protected ConnectionViewModel(
            @Nullable ConnectionViewModelObservable observable,
            @Nullable ConnectionNavigation navigation,
            @Nonnull DiscoveryService discoveryService,
            @Nonnull ConnectionPeripheralMapper connectionPeripheralMapper,
            @Nullable ConnectionCriteriaAcceptor connectionCriteriaAcceptor,
            @Nonnull PeripheralManager peripheralManager,
            @Nonnull CloudDeviceSettingsUpdateManager cloudDeviceSettingsUpdateManager,
            @Nonnull ModernFirmwareManager modernFirmwareManager,
            boolean hasContinueWorkoutButton,
            @Nullable FirmwareDynamicLinkInfo firmwareDynamicLinkInfo,
            @Nonnull ThreadManager threadManager,
            @Nonnull ResourceManager resourceManager,
            @Nonnull AnalyticsManager analyticsManager) {
        // The superclass takes navigation before observable, the reverse of this constructor's
        // parameter order.
        super(navigation, observable, discoveryService, peripheralManager, threadManager, resourceManager, connectionPeripheralMapper);

        this.mDeviceSettingsUpdateManager = cloudDeviceSettingsUpdateManager;
        // The three delegate objects are created once here, so onStart adds and onStop removes the
        // very same instances.
        this.mDeviceSettingsUpdateManagerDelegate = new CloudDeviceSettingsUpdateManagerDelegateImpl(this);

        // The list order set here is the order in which the sensor view models are started and
        // stopped.
        final UnitTypeViewModelPrototypeFactory prototypeFactory = new UnitTypeViewModelPrototypeFactory();
        sensorData.add(prototypeFactory.power());
        sensorData.add(prototypeFactory.speed());
        sensorData.add(prototypeFactory.rpm());
        sensorData.add(prototypeFactory.heartrate());

        this.mConnectionCriteriaAcceptor = connectionCriteriaAcceptor;
        this.mPeripheralManagerDelegate = new PeripheralManagerDelegateImpl(this);
        this.mPeripheralManager = peripheralManager;
        this.mHasContinueWorkoutButton = hasContinueWorkoutButton;
        this.mFirmwareDynamicLinkInfo = firmwareDynamicLinkInfo;
        // Pressing the continue-workout item calls continueWorkout, which forwards to navigation.
        this.mContinueWorkoutActionItemViewModel = new MenuActionItemViewModel(ActionItemViewModel.Action.CONTINUE_WORKOUT, this::continueWorkout);
        this.mThreadManager = threadManager;
        this.mResourceManager = resourceManager;
        this.mModernFirmwareManager = modernFirmwareManager;
        this.mModernFirmwareManagerDelegate = new ModernFirmwareManagerDelegateImpl(this);
        this.mAnalyticsManager = analyticsManager;
    }

    public ConnectionViewModel(@Nullable ConnectionViewModelObservable observable,
                               @Nullable ConnectionNavigation navigation,
                               @Nullable ConnectionCriteriaAcceptor connectionCriteriaAcceptor,
                               boolean hasContinueWorkoutButton,
                               @Nullable FirmwareDynamicLinkInfo firmwareDynamicLinkInfo) {
        // The peripheral mapper receives the same observable and navigation, plus the trainer and
        // other filters; the managers come from InstanceManager and TrainingInstanceManager.
        this(
                observable,
                navigation,
                InstanceManager.discoveryService(),
                new ConnectionPeripheralMapper(
                        observable,
                        navigation,
                        new TrainerPeripheralsFilter(),
                        new OtherFilter()
                ),
                connectionCriteriaAcceptor,
                InstanceManager.peripheralManager(),
                TrainingInstanceManager.getInstance().getCloudDeviceSettingsUpdateManager(),
                TrainingInstanceManager.getInstance().getFirmwareManager(),
                hasContinueWorkoutButton,
                firmwareDynamicLinkInfo,
                InstanceManager.threadManager(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.analyticsManager()
        );
    }

    //endregion

    //region Public methods
    @Nonnull
    public List<VariableUnitTypeViewModel> getSensorData() {
        return sensorData;
    }

    @Nonnull
    public MenuActionItemViewModel getContinueWorkoutButton() {
        return mContinueWorkoutActionItemViewModel;
    }
    //endregion


    //region Lifecycle
    @Override
    @SuppressWarnings("PMD.AvoidDuplicateLiterals")
    protected void onStart() {
        super.onStart();

        // Delegates are registered only while started, so manager callbacks reach the handlers
        // only between onStart and onStop.
        mDeviceSettingsUpdateManager.addDelegate(mDeviceSettingsUpdateManagerDelegate);
        mPeripheralManager.addDelegate(mPeripheralManagerDelegate);
        mModernFirmwareManager.addDelegate(mModernFirmwareManagerDelegate);

        mPeripheralManager.startUpdatingRSSI();

        startSensorDataViewModels();
        // Criteria are checked on each start, but the enable-Bluetooth screen opens at most once
        // because of permissionsAlreadyShow.
        checkCriteria();
        // Sets the button from the current brake state instead of waiting for a peripheralReady
        // callback.
        updateContinueWorkoutButton();

        final Peripheral breakPeripheral = mPeripheralManager.brakePeripheral();
        // A brake that is already ready and has a product identifier gets the firmware check right
        // away; checkFirmwareDynamicLink does nothing when no link info was given.
        if (breakPeripheral != null && breakPeripheral.isReady() && breakPeripheral.hasProductIdentifier()) {
            checkFirmwareDynamicLink(breakPeripheral);
        }

        mAnalyticsManager.viewScreen(SCREEN);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Any pending cloud-settings check is cancelled before its delegate is removed.
        mDeviceSettingsUpdateManager.cancelCheck();
        mDeviceSettingsUpdateManager.removeDelegate(mDeviceSettingsUpdateManagerDelegate);
        mPeripheralManager.removeDelegate(mPeripheralManagerDelegate);
        mModernFirmwareManager.removeDelegate(mModernFirmwareManagerDelegate);
        mPeripheralManager.stopUpdatingRSSI();

        stopSensorDataViewModels();
    }
    //endregion


    //region private methods

    private void startSensorDataViewModels() {
        for (VariableUnitTypeViewModel variableUnitTypeViewModel : sensorData) {
            variableUnitTypeViewModel.start();
        }
    }

    private void stopSensorDataViewModels() {
        for (VariableUnitTypeViewModel variableUnitTypeViewModel : sensorData) {
            variableUnitTypeViewModel.stop();
        }
    }

    /**
     * Runs for each peripheral the manager reports as ready. With no firmware link info it asks
     * the cloud-settings manager for updated settings; with link info it requests firmware files
     * instead, so exactly one of the two happens.
     */
    private void handlePeripheralReady(Peripheral peripheral) {
        updateContinueWorkoutButton();

        if (mFirmwareDynamicLinkInfo == null) {
            mDeviceSettingsUpdateManager.checkUpdatedSettings(peripheral);
        }

        checkFirmwareDynamicLink(peripheral);
    }

    private void checkFirmwareDynamicLink(Peripheral peripheral) {
        if (mFirmwareDynamicLinkInfo != null) {
            // The firmware id from the dynamic link is passed as the correlation id; API failures
            // come back through onFirmwareInfoApiError.
            mModernFirmwareManager.requestFirmwareFilesByCorrelationId(
                    peripheral,
                    mFirmwareDynamicLinkInfo.getFirmwareId()
            );
        }
    }

    private void handleUpdatedSettingsAvailable(Peripheral peripheral) {
        // Requests the dialog only the first time a given identifier reports updated settings: two
        // reports for the same connected peripheral show one dialog, until a disconnect clears the
        // entry.
        if( ! peripheralsChecked.contains(peripheral.getConnectionIdentifierWithType())){
            this.peripheralsChecked.add(peripheral.getConnectionIdentifierWithType());
            notifyNavigation(ConnectionNavigation::showCloudDeviceSettingsUpdateDialog);
        }
    }

    private void handlePeripheralDisconnected(Peripheral peripheral) {
        // Clearing the entry lets updated settings reported after a reconnect raise the dialog
        // again; the button is recomputed because the brake may be the peripheral that left.
        this.peripheralsChecked.remove(peripheral.getConnectionIdentifierWithType());
        updateContinueWorkoutButton();
    }

    private void updateContinueWorkoutButton() {
        // Visible only when the screen was built with the button and a ready brake exists; with
        // hasContinueWorkoutButton false it is always hidden.
        showStartWorkoutButton(mHasContinueWorkoutButton && isBreakPeripheral());
    }

    @Nonnull
    public String getSetupConnectionTitle() {
        return this.mResourceManager.getStringByKey(SETUP_CONNECTION_TITLE_ID);
    }

    private void showStartWorkoutButton(final boolean show) {
        // The observer is notified through runOnMain, whichever thread the triggering callback ran
        // on.
        mThreadManager.runOnMain(() -> notifyObserver(observable -> observable.onShowContinueWorkoutButton(show)));
    }

    private void continueWorkout() {
        notifyNavigation(ConnectionNavigation::continueWorkout);
    }

    private void checkCriteria() {
        // A null acceptor skips the check entirely, and a check that passes opens nothing.
        if (this.mConnectionCriteriaAcceptor != null
                && !this.mConnectionCriteriaAcceptor.isAllConnectionCriteriaAccepted() && !permissionsAlreadyShow) {

            // The bluetooth screen is opened only once
            @Nullable ConnectionNavigation navigation = getNavigation();
            // When no navigation is attached the flag stays false, so a later onStart tries again.
            if (navigation != null) {
                navigation.openEnableBluetoothScreen();
                permissionsAlreadyShow = true;
            }
        }
    }

    private boolean isBreakPeripheral() {
        // Ready means the brake peripheral exists and reports isReady; a connected but not-ready
        // brake counts as absent.
        final Peripheral peripheral = mPeripheralManager.brakePeripheral();
        return peripheral != null && peripheral.isReady();
    }

    private void handleFirmwareInfoApiError() {
        // Only the first error opens the dialog; later errors are ignored for the rest of this
        // instance's life.
        if (!mErrorShown) {
            mErrorShown = true;
            notifyNavigation(ConnectionNavigation::showFirmwareApiErrorDialog);
        }
    }

    /**
     * Forwards the peripheral manager's ready and disconnect events to the owning view model's
     * handlers.
     */
    private static class PeripheralManagerDelegateImpl extends BaseInnerClass<ConnectionViewModel> implements PeripheralManagerDelegate {
        PeripheralManagerDelegateImpl(ConnectionViewModel connectionViewModel) {
            super(connectionViewModel);
        }

        @Override
        public void peripheralReady(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
            notifyOwner(ignore -> ignore.handlePeripheralReady(peripheral));
        }

        @Override
        public void peripheralDisconnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
            notifyOwner(ignore -> ignore.handlePeripheralDisconnected(peripheral));
        }
    }

    /**
     * Forwards firmware API errors to the owner, which shows the error dialog at most once.
     */
    private static class ModernFirmwareManagerDelegateImpl extends BaseInnerClass<ConnectionViewModel> implements ModernFirmwareManagerDelegate {
        ModernFirmwareManagerDelegateImpl(ConnectionViewModel connectionViewModel) {
            super(connectionViewModel);
        }

        @Override
        public void onFirmwareInfoApiError() {
            notifyOwner(ignore -> ignore.handleFirmwareInfoApiError());
        }
    }

    /**
     * Only the available-settings event leads to action; the not-available event is received and
     * ignored.
     */
    private static class CloudDeviceSettingsUpdateManagerDelegateImpl extends BaseInnerClass<ConnectionViewModel> implements CloudDeviceSettingsUpdateManagerDelegate {
        CloudDeviceSettingsUpdateManagerDelegateImpl(ConnectionViewModel innerClassOwner) {
            super(innerClassOwner);
        }

        @Override
        public void onUpdatedSettingsAvailable(@Nonnull Peripheral peripheral) {
            notifyOwner(ignore -> ignore.handleUpdatedSettingsAvailable(peripheral));
        }

        @Override
        public void onUpdatedSettingsNotAvailable(@Nonnull Peripheral peripheral) {
            // Nothing to do when no updated settings are available
        }
    }
    //endregion
}
