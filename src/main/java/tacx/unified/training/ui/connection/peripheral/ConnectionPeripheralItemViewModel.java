/*
 * A view model for one row in the peripheral connection list. It turns the peripheral's state,
 * plus two flags for firmware updates and device errors, into status text with a color key, a
 * warning icon, a chevron flag and a list of text buttons, and pushes these to the observer.
 * onStart registers a firmware delegate and subscribes an error callback, and onStop removes both,
 * so flag changes only arrive between those two calls. Each flag change reruns
 * updateDynamicContent(true), which recomputes every output and notifies the observer. Taps and
 * button actions go through small static inner classes built on the owner. They end in select or
 * deselect, navigation to hardware settings or the virtual trainer screen, or clearing the basic
 * trainer product identifier.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.error.ErrorManagerCallback;
import tacx.unified.communication.error.TrainerErrorManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.data.device.DeviceError;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.training.ui.connection.ConnectionNavigation;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.peripherallist.ConnectionState;

public class ConnectionPeripheralItemViewModel extends ConnectionPeripheralItemInfoViewModel
        implements HasNavigation<ConnectionNavigation> {

    /**
     * Wraps a navigation that may be null. notifyNavigation and getNavigation read it from here.
     */
    private final NavigationHolder<ConnectionNavigation> mNavigationHolder;
    private final ModernFirmwareManager mFirmwareManager;
    private final TrainerErrorManager mTrainerErrorManager;
    private final List<ButtonSpec> mButtonSpecList = new ArrayList<>();
    /**
     * Each listener object is created once per view model, so the same instance is passed to add
     * and remove, and to subscribe and unsubscribe.
     */
    private final FirmwareManagerDelegateImpl mFirmwareManagerDelegate = new FirmwareManagerDelegateImpl(this);
    private final ErrorManagerCallbackImpl mErrorManagerCallback = new ErrorManagerCallbackImpl(this);

    /**
     * Holds the chevron value from the last updateDynamicContent run, so the chevron is only
     * reported when it changes. It starts false, so a first true value counts as a change.
     */
    private boolean mPreviousCanOpenHardwareSettings = false;
    /**
     * Set only from firmware callbacks. It feeds the status text, the status color and the warning
     * icon.
     */
    private boolean mUpdateAvailable = false;
    /**
     * True while the error manager's latest set is non-empty. Error takes priority over update
     * wherever both are checked.
     */
    private boolean mHasError = false;

    /**
     * Keys resolved through ResourceManager.getStringByKey when titles and status texts are built.
     */
    static final String USE_AS_VIRTUAL_TRAINER_BUTTON_TITLE_RES_ID = "use_as_virtual_trainer";
    static final String USE_AS_SENSOR_ONLY_BUTTON_TITLE_RES_ID = "use_as_sensor_only";
    static final String DISCONNECT_BUTTON_TITLE_RES_ID = "disconnect";
    static final String STATUS_NOT_CONNECTED_RES_ID = "device_status_not_connected";
    static final String DEMO_STATUS_NOT_CONNECTED_RES_ID = "peripheral_item_view_model_demo_subtitle";
    static final String STATUS_CONNECTING_RES_ID = "connecting";
    static final String ISSUE_DETECTED = "device_issue_detected";
    static final String FIRMWARE_UPDATE_AVAILABLE = "device_firmware_update_available";
    /**
     * Color keys go into the status SpannableString, and icon ids go to onWarningIconChanged.
     */
    private static final String FIRMWARE_UPDATE_AVAILABLE_COLOR_KEY = "tacx_orange";
    private static final String FIRMWARE_UPDATE_AVAILABLE_ICON_RES_ID = "ic_error_warning";
    private static final String ISSUE_DETECTED_COLOR_KEY = "tacx_red";
    private static final String ISSUE_DETECTED_ICON_RES_ID = "ic_error_alert";
    static final String CHEVRON_ICON_RES_ID = "ic_chevron_right";
    static final String STATUS_SETUP_PHRASE = "setup_peripheral_phrase";
    static final String STATUS_SETUP_PLACEHOLDER_PERIPHERAL = "device_name";
    private static final String STATUS_CONNECTING_COLOR_KEY = "tacx_blue";
    private static final String STATUS_NOT_CONNECTED_COLOR_KEY = "white_70";

    ConnectionPeripheralItemViewModel(@Nonnull Peripheral peripheral,
                                      @Nonnull ResourceManager resourceManager,
                                      @Nonnull ThreadManager threadManager,
                                      @Nonnull PeripheralManager peripheralManager,
                                      @Nonnull ModernFirmwareManager modernFirmwareManager,
                                      @Nullable ConnectionNavigation navigation,
                                      @Nonnull DeviceDataRepository deviceDataRepository,
                                      @Nonnull TrainerErrorManager trainerErrorManager) {
        super(peripheral, true, resourceManager, threadManager, peripheralManager, deviceDataRepository);
        mNavigationHolder = new NavigationHolder<>(navigation);
        mFirmwareManager = modernFirmwareManager;
        mTrainerErrorManager = trainerErrorManager;
    }

    ConnectionPeripheralItemViewModel(@Nonnull Peripheral peripheral,
                                      @Nonnull ResourceManager resourceManager,
                                      @Nonnull ThreadManager threadManager,
                                      @Nonnull PeripheralManager peripheralManager,
                                      @Nonnull ModernFirmwareManager modernFirmwareManager,
                                      @Nullable ConnectionNavigation navigation,
                                      @Nonnull DeviceDataRepository deviceDataRepository) {
        // Creates a TrainerErrorManager for this peripheral from the given repository when none is
        // supplied.
        this(peripheral,
                resourceManager,
                threadManager,
                peripheralManager,
                modernFirmwareManager,
                navigation,
                deviceDataRepository,
                new TrainerErrorManager(deviceDataRepository, peripheral));
    }

    ConnectionPeripheralItemViewModel(@Nonnull Peripheral peripheral,
                                      @Nonnull ConnectionNavigation navigation) {
        // Takes every other dependency from the shared instance managers. This is the constructor
        // ConnectionPeripheralMapper uses.
        this(peripheral,
                InstanceManager.resourceManager(),
                InstanceManager.threadManager(),
                InstanceManager.peripheralManager(),
                TrainingInstanceManager.getInstance().getFirmwareManager(),
                navigation,
                DataSources.deviceDataRepository());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The returned change flag is ignored here. This call just fills the button list before
        // the first updateDynamicContent.
        setupTextButtons();
        // Pushes the icon for the current flags. Before any callback arrives, both flags are still
        // false, so the icon id is empty.
        updateWarningIcon();
        // Registers only after the initial state is set. Callbacks may then call
        // updateDynamicContent(true) at any time until onStop.
        mFirmwareManager.addPeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
        mTrainerErrorManager.subscribe(mErrorManagerCallback);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the exact delegate and callback instances added in onStart.
        mFirmwareManager.removePeripheralDelegate(mPeripheral, mFirmwareManagerDelegate);
        mTrainerErrorManager.unsubscribe(mErrorManagerCallback);
    }

    //region navigation
    @Override
    @Nullable
    public ConnectionNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    /**
     * The chevron shows exactly when a tap would open hardware settings.
     */
    public boolean showChevron() {
        return canOpenHardwareSettings();
    }

    @Nonnull
    public List<ButtonSpec> getButtonSpecList() {
        // Returns the live list. setupTextButtons clears and refills it in place, so callers
        // holding it see later changes.
        return mButtonSpecList;
    }

    /**
     * An unselected peripheral gets selected. A selected one opens hardware settings when it can,
     * or is deselected when its state is not CONNECTED. A selected, CONNECTED peripheral without
     * hardware settings does nothing.
     */
    public void tapPeripheral() {
        final String deviceId;
        if (!mPeripheral.isSelected()) {
            mPeripheral.select();
        } else if (canOpenHardwareSettings()) {
            // Copied into a final local so the navigation lambda can capture it.
            deviceId = mPeripheral.getConnectionIdentifierWithType();
            notifyNavigation(navigation -> navigation.openHardwareSettings(deviceId));
        } else if (mPeripheral.isSelected() && !mConnectionState.equals(ConnectionState.CONNECTED)) {
            handleDeselect();
        }
    }

    @Nullable
    public SpannableString getLocalizedStatus() {
        String statusText = getStatusText();
        // A ready peripheral without hardware settings gives an empty string, not null, so it
        // still produces a span.
        if (statusText == null) {
            return null;
        }

        String statusColorKey = getStatusColorKey();
        return new SpannableString().appendSpan(statusText, statusColorKey);
    }
    //endregion

    @Override
    @Nonnull
    protected CapabilityIndicator createConnectionTypeCapabilityIndicator(@Nonnull Capability connectionType,
                                                                          @Nonnull String drawableId,
                                                                          boolean show) {
        // Tapping a connection-type capability indicator deselects the peripheral through
        // DisconnectAction.
        return new CapabilityIndicator(connectionType, new DisconnectAction(this), show, drawableId);
    }

    ////////////////////// Data source logic /////////////////////////

    @Override
    void updateDynamicContent(boolean propagateAllChanges) {

        // Collect old values to be able to determine changes afterwards.
        ConnectionState oldConnectionState = mConnectionState;
        // The old state is read before the base class recomputes mConnectionState, so the two can
        // be compared afterwards.
        super.updateDynamicContent(propagateAllChanges);

        // Set current status text.
        notifyObserver(observer -> observer.onStatusChanged(getLocalizedStatus()));

        // Check connection state changes
        boolean connectionStateChanged = !oldConnectionState.equals(mConnectionState);

        // Based on current properties, check if the chevron should be visible or not. Notify of this change if there is one.
        boolean canOpenHardwareSettings = canOpenHardwareSettings();
        // Compares with the value stored on the last run, then stores the new one. This runs even
        // when propagateAllChanges forces the notification.
        boolean canOpenHardwareSettingsChanged = canOpenHardwareSettings != mPreviousCanOpenHardwareSettings;
        mPreviousCanOpenHardwareSettings = canOpenHardwareSettings;
        // propagateAllChanges forces every notification, even for values that did not change.
        if (canOpenHardwareSettingsChanged || propagateAllChanges) {
            notifyObserver(observer -> observer.onChevronChanged(canOpenHardwareSettings));
        }

        // Set text buttons.
        boolean textButtonsChanged = setupTextButtons();
        // setupTextButtons reports true only when it replaced the list contents.
        if (textButtonsChanged || propagateAllChanges) {
            notifyObserver(observer -> observer.onButtonChanged(getButtonSpecList()));
        }

        // On connection state change
        if (connectionStateChanged || propagateAllChanges) {
            notifyObserver(observer -> observer.onConnectionStateChanged(getConnectionState()));
            // The warning icon depends on isReady, so it is refreshed together with the connection
            // state.
            updateWarningIcon();
        }
    }

    @Override
    public void setViewModelObservable(@Nullable ConnectionPeripheralItemInfoObserver observer) {
        super.setViewModelObservable(observer);
        // A newly attached observer on a started model gets the current warning icon at once,
        // without waiting for the next change.
        if (isStarted()) {
            updateWarningIcon();
        }
    }

    /**
     * Returns whether or not the text buttons changed.
     */
    private boolean setupTextButtons() {
        // A new list is built on each call. Only a CONNECTED peripheral gets buttons: Disconnect
        // when hardware settings are unavailable, plus "sensor only" for a virtual trainer, or
        // else "virtual trainer" when it can become one. Example: a connected, ready real trainer
        // that can be a virtual trainer gets one button, not two.
        List<ButtonSpec> buttons = new ArrayList<>();
        if (mConnectionState.equals(ConnectionState.CONNECTED)) {
            if (!canOpenHardwareSettings()) {
                String disconnectTitle = mResourceManager.getStringByKey(DISCONNECT_BUTTON_TITLE_RES_ID);
                ButtonSpec disconnectButton = new ButtonSpec(new DisconnectButtonAction(this), true, disconnectTitle);
                buttons.add(disconnectButton);
            }

            String useAsVirtualTrainerButtonTitle;
            if (PeripheralUtils.isVirtualTrainer(mPeripheral)) {
                useAsVirtualTrainerButtonTitle = mResourceManager.getStringByKey(USE_AS_SENSOR_ONLY_BUTTON_TITLE_RES_ID);
                ButtonSpec useAsVirtualTrainerButtonSpec = new ButtonSpec(new UseAsSensorOnlyButtonAction(this), true, useAsVirtualTrainerButtonTitle);
                buttons.add(useAsVirtualTrainerButtonSpec);
            } else if (PeripheralUtils.canBeVirtualTrainer(mPeripheral)) {
                useAsVirtualTrainerButtonTitle = mResourceManager.getStringByKey(USE_AS_VIRTUAL_TRAINER_BUTTON_TITLE_RES_ID);
                ButtonSpec useAsVirtualTrainerButtonSpec = new ButtonSpec(new UseAsVirtualTrainerButtonAction(this), true, useAsVirtualTrainerButtonTitle);
                buttons.add(useAsVirtualTrainerButtonSpec);
            }
        }

        // Compared with List.equals, which uses ButtonSpec.equals. The stored list is only
        // refilled in place, and true returned, when the two differ.
        if (!buttons.equals(mButtonSpecList)) {
            mButtonSpecList.clear();
            mButtonSpecList.addAll(buttons);
            return true;
        }

        return false;
    }

    private boolean hasUpdate(){
        return mUpdateAvailable;
    }

    private boolean hasError(){
        return mHasError;
    }

    /**
     * Generates the status to display according to the current state.
     *
     * @return The status description string
     */
    private String getStatusText() {
        // With hardware settings available, the priority is error text, then update text, then the
        // setup phrase. Otherwise the text follows readiness: empty when ready, connecting, demo
        // text, then not connected.
        if (canOpenHardwareSettings()) {

            if (hasError()) {
                return mResourceManager.getStringByKey(ISSUE_DETECTED);

            } else if (hasUpdate()) {
                return mResourceManager.getStringByKey(FIRMWARE_UPDATE_AVAILABLE);
            }

            String name = mPeripheral.getNameWithoutWirelessID();
            String pattern = mResourceManager.getStringByKey(STATUS_SETUP_PHRASE);
            // Fills the device name placeholder in the setup phrase with the name without its
            // wireless ID.
            return mResourceManager.getPhrase(pattern, STATUS_SETUP_PLACEHOLDER_PERIPHERAL, name);

        } else {
            if (mPeripheral.isReady()) {
                return "";
            } else if (mPeripheral.isReadying()) {
                return mResourceManager.getStringByKey(STATUS_CONNECTING_RES_ID);
            } else if (isDemoPeripheral()) {
                return mResourceManager.getStringByKey(DEMO_STATUS_NOT_CONNECTED_RES_ID);
            } else {
                return mResourceManager.getStringByKey(STATUS_NOT_CONNECTED_RES_ID);
            }
        }
    }

    /**
     * Error and update colors apply only to a ready peripheral, with error first. Otherwise ready
     * and readying share one color and everything else gets the not-connected color.
     */
    private String getStatusColorKey() {

        if (hasError() && mPeripheral.isReady()) {
            return ISSUE_DETECTED_COLOR_KEY;
        }

        if (hasUpdate() && mPeripheral.isReady()) {
            return FIRMWARE_UPDATE_AVAILABLE_COLOR_KEY;
        }

        if (mPeripheral.isReadying() || mPeripheral.isReady()) {
            return STATUS_CONNECTING_COLOR_KEY;
        } else {
            return STATUS_NOT_CONNECTED_COLOR_KEY;
        }
    }

    /**
     * Needs both a trainer-or-updatable peripheral and a ready one. A readying trainer therefore
     * shows no chevron and opens no settings.
     */
    private boolean canOpenHardwareSettings() {
        return (PeripheralUtils.isRealTrainer(mPeripheral) || PeripheralUtils.isUpdatable(mPeripheral)) &&
                mPeripheral.isReady();
    }

    private void handleDeselect() {
        // Deselects only a selected peripheral, so repeated disconnect taps do nothing after the
        // first.
        if (mPeripheral.isSelected()) {
            mPeripheral.deselect();
        }
    }

    private void handleUseAsSensorOnlyPressed() {
        // Reached only from the button that setupTextButtons adds when
        // PeripheralUtils.isVirtualTrainer is true.
        VirtualTrainerPeripheral virtualTrainerPeripheral = (VirtualTrainerPeripheral) mPeripheral;
        virtualTrainerPeripheral.setBasicTrainerProductIdentifier("");
        // Refreshes the row image after the product identifier is cleared.
        updateImage();
    }

    private void handleUseAsVirtualTrainerPressed() {
        final String deviceId;
        deviceId = mPeripheral.getConnectionIdentifierWithType();
        notifyNavigation(navigation -> navigation.openVirtualTrainerScreen(deviceId));
    }

    private void onFirmwareVersionsChanged(List<Version> peripheralVersion, List<Version> latestVersion, boolean updateAvailable) {
        // Acts only when the update flag flips. A repeated value causes no refresh.
        if (updateAvailable != mUpdateAvailable) {
            mUpdateAvailable = updateAvailable;
            updateDynamicContent(true);
            updateWarningIcon();
        }
    }

    private void handleErrorListChanged(Set<DeviceError> deviceErrorSet) {
        // Any non-empty set counts as an error, whatever it contains.
        boolean hasError = !deviceErrorSet.isEmpty();
        if (mHasError != hasError) {
            mHasError = hasError;
            updateDynamicContent(true);
            updateWarningIcon();
        }
    }

    private void updateWarningIcon() {
        String icon;
        boolean colored = false;

        // Uses the same priority as getStatusColorKey: error, then update, and both only when
        // ready. Otherwise the icon id is empty and uncolored.
        if (hasError() && mPeripheral.isReady()) {
            colored = true;
            icon = ISSUE_DETECTED_ICON_RES_ID;

        } else if (hasUpdate() && mPeripheral.isReady()) {
            colored = true;
            icon = FIRMWARE_UPDATE_AVAILABLE_ICON_RES_ID;

        } else {
            colored = false;
            icon = "";
        }

        // final locals for lambda capture.
        final String finalIcon = icon;
        final boolean finalColored = colored;

        notifyObserver(observer -> observer.onWarningIconChanged(finalIcon, finalColored));
    }

    //region chevron
    @Nonnull
    public String getChevronIconResId() {
        return CHEVRON_ICON_RES_ID;
    }
    //endregion

    //region Delegates

    private static class FirmwareManagerDelegateImpl extends BaseInnerClass<ConnectionPeripheralItemViewModel> implements ModernFirmwareManager.Delegate {

        FirmwareManagerDelegateImpl(ConnectionPeripheralItemViewModel owner) {
            super(owner);
        }

        @Override
        public void onFirmwareVersionsChanged(@Nonnull List<Version> peripheralVersion,
                                              @Nonnull List<Version> latestVersion,
                                              boolean updateAvailable) {
            // Forwards the callback to the owner's private handler with all three values.
            notifyOwner(model -> model.onFirmwareVersionsChanged(peripheralVersion, latestVersion, updateAvailable));
        }
    }

    private static class ErrorManagerCallbackImpl extends BaseInnerClass<ConnectionPeripheralItemViewModel> implements ErrorManagerCallback {

        ErrorManagerCallbackImpl(ConnectionPeripheralItemViewModel owner) {
            super(owner);
        }

        @Override
        public void onErrorListChanged(Set<DeviceError> deviceErrorSet) {
            // Forwards the error set to the owner, which reduces it to a boolean.
            notifyOwner(model -> model.handleErrorListChanged(deviceErrorSet));
        }
    }
    //endregion

    //region DisconnectButtonAction
    static class DisconnectButtonAction extends ButtonSpec.ButtonAction<ConnectionPeripheralItemViewModel> {

        DisconnectButtonAction(ConnectionPeripheralItemViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            // The Disconnect button only deselects, through the same guarded handler as
            // DisconnectAction.
            notifyOwner(ConnectionPeripheralItemViewModel::handleDeselect);
        }
    }
    //endregion

    //region UseAsSensorOnlyButtonAction
    private static class UseAsSensorOnlyButtonAction extends ButtonSpec.ButtonAction<ConnectionPeripheralItemViewModel> {

        UseAsSensorOnlyButtonAction(ConnectionPeripheralItemViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            // Runs the sensor-only handler, which casts the peripheral to
            // VirtualTrainerPeripheral.
            notifyOwner(ConnectionPeripheralItemViewModel::handleUseAsSensorOnlyPressed);
        }
    }
    //endregion

    //region UseAsVirtualTrainerButtonAction
    private static class UseAsVirtualTrainerButtonAction extends ButtonSpec.ButtonAction<ConnectionPeripheralItemViewModel> {

        UseAsVirtualTrainerButtonAction(ConnectionPeripheralItemViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            // Runs the owner's handler that navigates to the virtual trainer screen.
            notifyOwner(ConnectionPeripheralItemViewModel::handleUseAsVirtualTrainerPressed);
        }
    }
    //endregion

    //region DisconnectAction
    private static class DisconnectAction extends CapabilityIndicator.CapabilityIndicatorAction<ConnectionPeripheralItemViewModel> {

        DisconnectAction(ConnectionPeripheralItemViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            // Deselects when a connection-type capability indicator is tapped.
            notifyOwner(ConnectionPeripheralItemViewModel::handleDeselect);
        }
    }
    //endregion
}
