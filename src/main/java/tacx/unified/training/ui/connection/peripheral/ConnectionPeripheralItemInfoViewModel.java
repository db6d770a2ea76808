/*
 * Builds the display state for one peripheral row in a connection list and pushes it to an
 * observer: title, wireless ID, signal strength, capability indicators, a placeholder icon and a
 * resized device image URL. The constructor asks the device data repository for this peripheral's
 * data, and the answer comes back through DeviceDataRepositoryCallbackImpl into
 * onDeviceDataUpdated. That method parses the image URL, which is later resized to the size the
 * view reports through updateDeviceImageSize. Between onStart and onStop a delegate is registered
 * with the peripheral manager. Change callbacks go through a Throttle that reruns
 * updateDynamicContent on the main thread, while RSSI events update the signal strength directly.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.base.UnitType;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.data.device.BasicTrainerDeviceData;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.RssiEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.Throttle;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.util.imageurl.CloudflareImageUrl;
import tacx.unified.training.util.imageurl.ImageUrl;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.peripherallist.ConnectionState;
import tacx.unified.ui.peripherallist.PeripheralItemViewModelUtils;

public class ConnectionPeripheralItemInfoViewModel extends BaseViewModel<ConnectionPeripheralItemInfoObserver> {

    /**
     * These drawable names serve two uses: the icons of the connection-type indicator, and the
     * placeholder for a speed-and-cadence sensor that is not connected.
     */
    private static final String IC_CONNECTION_TYPE_ANT = "ic_ant_24dp";
    private static final String IC_CONNECTION_TYPE_BLUETOOTH = "ic_bluetooth_24dp";

    protected final ResourceManager mResourceManager;

    /**
     * Always passes true for includeConnectionTypeIndicator, so for any non-demo peripheral the
     * indicator list starts with an ANT or Bluetooth entry.
     */
    public static ConnectionPeripheralItemInfoViewModel withConnectionTypeIndicator(Peripheral peripheral,
            DeviceDataRepository repository, PeripheralManager peripheralManager, ResourceManager resourceManager,
            ThreadManager threadManager) {
        return new ConnectionPeripheralItemInfoViewModel(peripheral, true, resourceManager, threadManager,
                peripheralManager, repository);
    }

    private static final String HR_IMAGE_PLACEHOLDER_RES_ID = "ic_heartrate_connected";
    private static final String SPEED_IMAGE_PLACEHOLDER_RES_ID = "ic_speed_connected";
    private static final String CADENCE_IMAGE_PLACEHOLDER_RES_ID = "ic_cadence_connected";
    private static final String DEMO_IMAGE_PLACEHOLDER_RES_ID = "ic_demo";
    private static final String TRAINER_IMAGE_PLACEHOLDER_RES_ID = "trainer_logo_placeholder";

    private final ThreadManager mThreadManager;
    private final PeripheralManager mPeripheralManager;
    private final PeripheralManagerDelegate mPeripheralManagerDelegate;
    protected final Peripheral mPeripheral;
    private final long mId;

    protected final ConnectionType mConnectionType;

    /**
     * Cached copy that only updateDynamicContent refreshes; getImagePlaceholderResId and
     * showCapabilities read this value, not the live peripheral state.
     */
    protected ConnectionState mConnectionState = ConnectionState.DISCONNECTED;

    /**
     * Stays null until the first updateDynamicContent. The previous list is compared with the new
     * one through Objects.equals, which uses List.equals element by element, to decide whether
     * onCapabilitiesChanged fires.
     */
    private List<CapabilityIndicator> mCapabilityIndicators;
    private EnumSet<Capability> mCapabilities;
    private final boolean mIncludeConnectionTypeIndicator;
    /**
     * Manager change callbacks call requestAction on this rather than rebuilding the content
     * themselves.
     */
    private final Throttle mThrottle;

    private String mTitle;

    private DeviceDataItem mDeviceData;
    private final DeviceDataRepository mDeviceDataRepository;
    private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback = new DeviceDataRepositoryCallbackImpl(this);

    private SignalStrength mSignalStrength;
    /**
     * Raw URL string from the last time device data was handled, so a repeat of the same string is
     * neither parsed nor sent again.
     */
    private String mOldImageUrl;
    private ImageUrl mDeviceImageUrl;
    /**
     * Zero size and a scale of 1 are used until the view first calls updateDeviceImageSize.
     */
    private SizeInteger mTargetDeviceImageSizeDp = SizeInteger.zero();
    private float mTargetDeviceImageScale = 1.0f;
    private String mImagePlaceholderResId;

    /**
     * Field initializers, including mDeviceDataRepositoryCallback, run before this body, so the
     * callback already exists when fetchDeviceData hands it to the repository as the last step.
     */
    ConnectionPeripheralItemInfoViewModel(Peripheral peripheral, boolean includeConnectionTypeIndicator,
            ResourceManager resourceManager, ThreadManager threadManager, PeripheralManager peripheralManager,
            DeviceDataRepository deviceDataRepository) {
        mConnectionType = peripheral.getConnectionType();
        mId = PeripheralItemViewModelUtils.getId(peripheral);

        mIncludeConnectionTypeIndicator = includeConnectionTypeIndicator;
        mPeripheral = peripheral;
        mCapabilities = EnumSet.noneOf(Capability.class);
        mPeripheralManager = peripheralManager;
        mPeripheralManagerDelegate = new PeripheralManagerDelegateImpl(this);
        mResourceManager = resourceManager;
        mThreadManager = threadManager;
        mDeviceDataRepository = deviceDataRepository;
        // The Throttle's action is the hop to the main thread, so updateDynamicContent runs
        // through runOnMain whatever thread triggers it.
        mThrottle = new Throttle(this::updateDynamicContentOnMain);
        fetchDeviceData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with removeDelegate in onStop, so manager events reach this view model only while
        // it is started.
        mPeripheralManager.addDelegate(mPeripheralManagerDelegate);
        // First full refresh runs on the main thread. updateImage reapplies any stored device
        // data, and forceUpdate true makes the observer receive capabilities and placeholder even
        // when they have not changed.
        mThreadManager.runOnMain(() -> {
            updateRssi(mPeripheral.getRssi());
            updateImage();
            resizeAndNotifyDeviceImage();
            updateDynamicContent(true);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPeripheralManager.removeDelegate(mPeripheralManagerDelegate);
    }

    public ConnectionState getConnectionState() {
        return mConnectionState;
    }

    public ConnectionType getConnectionType() {
        return mConnectionType;
    }

    public long getId() {
        return mId;
    }

    public String getWirelessID() {
        // A null ID becomes an empty string, the same rule that updateDynamicContent uses when it
        // notifies the observer.
        Integer id = mPeripheral.getWirelessID();
        if (id == null) {
            return "";
        }
        return String.valueOf(id);
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isDemoPeripheral() {
        return PeripheralUtils.isDemoPeripheral(mPeripheral);
    }

    public boolean isSignalStrengthVisible() {
        // Only Bluetooth, non-demo peripherals show signal strength; ANT peripherals never do.
        return mConnectionType == ConnectionType.BLUETOOTH && !isDemoPeripheral();
    }

    public String getImagePlaceholderResId() {
        // Order of precedence: demo, heart rate, speed-and-cadence, and then the trainer
        // placeholder for everything else. For example, a disconnected ANT speed sensor gets
        // "ic_ant_24dp"; once connected, it gets the cadence icon if the cached capabilities
        // contain GET_RPM and the speed icon if they do not.
        if (isDemoPeripheral()) {
            return DEMO_IMAGE_PLACEHOLDER_RES_ID;
        } else if (PeripheralUtils.isHeartRateMonitor(mPeripheral)) {
            return HR_IMAGE_PLACEHOLDER_RES_ID;
        } else if (PeripheralUtils.isSpeedAndCadence(mPeripheral)) {
            if (mConnectionState == ConnectionState.CONNECTED) {
                return mCapabilities.contains(Capability.GET_RPM)
                        ? CADENCE_IMAGE_PLACEHOLDER_RES_ID
                        : SPEED_IMAGE_PLACEHOLDER_RES_ID;
            } else {
                // A connection type other than ANT or Bluetooth matches no case and falls through
                // to the trainer placeholder, so this method never returns null.
                switch (mPeripheral.getConnectionType()) {
                    case ANT:
                        return IC_CONNECTION_TYPE_ANT;
                    case BLUETOOTH:
                        return IC_CONNECTION_TYPE_BLUETOOTH;
                }
            }
        }
        return TRAINER_IMAGE_PLACEHOLDER_RES_ID;
    }

    public boolean showCapabilities() {
        return mConnectionState.equals(ConnectionState.CONNECTED);
    }

    /**
     * Method is called by the view when the device image size is changed.
     *
     * @param targetSizeDp The size of the target, in unit of density-independent pixels
     * @param scaleFactor  The scale factor to use. 1 if no scaling, 2 if 2x etc.
     */
    public void updateDeviceImageSize(SizeInteger targetSizeDp, float scaleFactor) {
        mTargetDeviceImageSizeDp = targetSizeDp;
        mTargetDeviceImageScale = scaleFactor;
        // Before start the size is only stored; onStart applies it through
        // resizeAndNotifyDeviceImage.
        if (isStarted()) {
            resizeAndNotifyDeviceImage();
        }
    }

    /**
     * Protected hook so a subclass can supply a different indicator for the connection type.
     */
    protected CapabilityIndicator createConnectionTypeCapabilityIndicator(Capability capability, String drawableId,
            boolean enabled) {
        return new CapabilityIndicator(capability, enabled, drawableId);
    }

    /**
     * Indicators come in a fixed order: connection type, power plus speed (or speed alone),
     * cadence, heart rate. For example, a ready Bluetooth trainer with GET_WATT and GET_RPM that
     * the manager returns for WATT but not for RPM gives Bluetooth (enabled), power (enabled),
     * speed (enabled), cadence (disabled).
     */
    private List<CapabilityIndicator> createCapabilityIndicators() {
        List<CapabilityIndicator> indicators = new ArrayList<>();

        // Add connection type indicator
        if (mIncludeConnectionTypeIndicator && !PeripheralUtils.isDemoPeripheral(mPeripheral)) {
            switch (mPeripheral.getConnectionType()) {
                case ANT:
                    indicators.add(createConnectionTypeCapabilityIndicator(Capability.ANT_CONNECTION,
                            IC_CONNECTION_TYPE_ANT, mPeripheral.isReady()));

                    break;
                case BLUETOOTH:
                    indicators.add(createConnectionTypeCapabilityIndicator(Capability.BLUETOOTH_CONNECTION,
                            IC_CONNECTION_TYPE_BLUETOOTH, mPeripheral.isReady()));

                    break;
            }
        }

        // Add power & speed indicator
        if (mPeripheral.hasCapability(Capability.GET_WATT)) {
            // Power and speed share one enabled flag, taken from the WATT assignment, even though
            // a separate speed indicator is added.
            boolean enabled = isCapabilityEnabledForPeripheral(UnitType.WATT);
            indicators.add(new CapabilityIndicator(
                    Capability.GET_WATT, enabled, "ic_power_connected"));
            indicators.add(new CapabilityIndicator(
                    Capability.GET_SPEED, enabled, SPEED_IMAGE_PLACEHOLDER_RES_ID));
        } else if (mPeripheral.hasCapability(Capability.GET_SPEED)) {
            boolean enabled = isCapabilityEnabledForPeripheral(UnitType.SPEED);
            indicators.add(new CapabilityIndicator(
                    Capability.GET_SPEED, enabled, SPEED_IMAGE_PLACEHOLDER_RES_ID));
        }
        // Add GetCadence indicator
        if (mPeripheral.hasCapability(Capability.GET_RPM)) {
            boolean enabled = isCapabilityEnabledForPeripheral(UnitType.RPM);
            indicators.add(new CapabilityIndicator(
                    Capability.GET_RPM, enabled, CADENCE_IMAGE_PLACEHOLDER_RES_ID));
        }

        // Add heart rate indicator
        if (mPeripheral.hasCapability(Capability.GET_HEART_RATE)
                && mPeripheral.equals(mPeripheralManager
                .getPeripheralsForUnitType(UnitType.HEARTRATE))) {
            indicators.add(new CapabilityIndicator(
                    Capability.GET_HEART_RATE, mPeripheral.isReady(), HR_IMAGE_PLACEHOLDER_RES_ID));
        }
        return indicators;
    }

    private boolean isCapabilityEnabledForPeripheral(UnitType unitType) {
        // Enabled only when this peripheral equals what the manager returns for the unit type and
        // the peripheral is ready.
        return mPeripheral.equals(mPeripheralManager.getPeripheralsForUnitType(unitType)) && mPeripheral.isReady();
    }

    @Override
    public void setViewModelObservable(ConnectionPeripheralItemInfoObserver viewModelObserver) {
        super.setViewModelObservable(viewModelObserver);
        // An observer attached after start gets the current state replayed on the main thread.
        // resizeAndNotifyDeviceImage resends the already-parsed image URL, since the URL string
        // has not changed.
        if (isStarted()) {
            mThreadManager.runOnMain(() -> {
                updateRssi(mPeripheral.getRssi());
                resizeAndNotifyDeviceImage();
                notifyUpdateImagePlaceholder();
                updateDynamicContent(true);
            });

        }
    }

    void updateImage() {
        // Reuses the stored item so that a VirtualTrainerPeripheral's own image URL can be picked
        // up even before, or without, a repository answer.
        onDeviceDataUpdated(mDeviceData);
    }

    void updateDynamicContent(boolean forceUpdate) {
        List<CapabilityIndicator> old = mCapabilityIndicators;
        mCapabilityIndicators = createCapabilityIndicators();

        // update the title
        String newTitle = PeripheralItemViewModelUtils.getTitle(mPeripheral, mResourceManager);
        mTitle = newTitle;
        notifyObserver(observer -> observer.onNameChanged(newTitle));

        // notify observer
        String newWirelessID = mPeripheral.getWirelessID() != null ? String.valueOf(mPeripheral.getWirelessID()) : "";
        notifyObserver(observer -> observer.onWirelessIDChanged(newWirelessID));

        // forceUpdate sends the list even when it is equal to the previous one; on the first run
        // old is null, so the lists always differ.
        if (!Objects.equals(old, mCapabilityIndicators) || forceUpdate) {
            notifyObserver(observer -> observer.onCapabilitiesChanged(mCapabilityIndicators));
        }

        // Capabilities and connection state must be refreshed before getImagePlaceholderResId
        // below, because it reads both cached values.
        updateCapabilities();
        updateConnectionState();
        String oldImagePlaceholderResId = mImagePlaceholderResId;
        mImagePlaceholderResId = getImagePlaceholderResId();
        // The old value is null on the first run and the new one is never null, so the first call
        // always notifies.
        if (!mImagePlaceholderResId.equals(oldImagePlaceholderResId) || forceUpdate)
            notifyUpdateImagePlaceholder();
    }

    private void updateConnectionState() {
        mConnectionState = PeripheralItemViewModelUtils.getConnectionState(mPeripheral);
    }

    private void updateCapabilities() {
        mCapabilities = mPeripheral.getCachedOrCurrentCapabilities();
    }

    private void notifyUpdateImagePlaceholder() {
        // Recomputes the value instead of reading mImagePlaceholderResId. When called from
        // setViewModelObservable, it therefore uses the state cached by the last refresh.
        notifyObserver(observer -> observer.onPlaceholderImageChanged(getImagePlaceholderResId()));
    }

    private void onPeripheralEventCreated(Peripheral peripheral, BaseEvent event) {
        // Identity comparison: events for any other instance are ignored, even one that is equal
        // to this peripheral.
        if (mPeripheral != peripheral) {
            return;
        }

        if (event instanceof RssiEvent) {
            // RSSI updates skip the Throttle and go straight to the main thread.
            mThreadManager.runOnMain(() -> updateRssi(((RssiEvent) event).getRssi()));
        }
    }

    private void onPeripheralChanged(Peripheral peripheral) {
        if (mPeripheral != peripheral) {
            return;
        }
        mThrottle.requestAction();
    }

    private void updateDynamicContentOnMain() {
        mThreadManager.runOnMain(() -> updateDynamicContent(false));
    }

    private void updateRssi(int rssi) {
        SignalStrength newSignalStrength = SignalStrength.getSignalStrength(rssi);
        mSignalStrength = newSignalStrength;
        notifyObserver(observer -> observer.onSignalStrengthChanged(newSignalStrength));
    }

    private void fetchDeviceData() {
        // Demo peripherals never query the repository. Peripherals of unknown type are looked up
        // by name without wireless ID, and others by product identifier if they have one;
        // otherwise no lookup is made.
        if (isDemoPeripheral()) {
            return;
        }

        if (mPeripheral.getPeripheralType() == PeripheralType.UNKNOWN) {
            mDeviceDataRepository.getDeviceDataByName(
                    mPeripheral.getNameWithoutWirelessID(),
                    mDeviceDataRepositoryCallback);
        } else if (mPeripheral.hasProductIdentifier()) {
            mDeviceDataRepository.getDeviceDataById(
                    mPeripheral.getProductIdentifier(),
                    mDeviceDataRepositoryCallback);
        }
    }

    // ==== DeviceDataRepositoryCallback =======================================================

    void onDeviceDataUpdated(DeviceDataItem deviceData) {
        // Also stores null, which happens when updateImage runs before any data has loaded.
        mDeviceData = deviceData;

        // Check if the image url has changed in the first place
        String imageUrl = getDeviceImageURL();
        // A null URL or a repeat of the previous string leaves the current image untouched.
        if (imageUrl != null && !imageUrl.equals(mOldImageUrl)) {
            try {
                // Recorded before parsing, so a string that fails to parse is not parsed again on
                // later calls; mDeviceImageUrl keeps its previous value in that case.
                mOldImageUrl = imageUrl;
                mDeviceImageUrl = CloudflareImageUrl.fromImageUrlString(imageUrl);
            } catch (MalformedURLException | URISyntaxException e) {
                mCrashReporterManager.report(e);
            }

            resizeAndNotifyDeviceImage();
        }
    }

    private String getDeviceImageURL() {
        // A virtual trainer's own device data takes precedence over the repository item, and the
        // repository item is used only when that data is null.
        if (mPeripheral instanceof VirtualTrainerPeripheral) {
            BasicTrainerDeviceData btDeviceData = ((VirtualTrainerPeripheral) mPeripheral)
                    .getBasicTrainerDeviceData();

            if (btDeviceData != null) {
                return btDeviceData.getImageUrl();
            }
        }

        return mDeviceData != null ? mDeviceData.getDeviceData().getImageUrl() : null;
    }

    private void resizeAndNotifyDeviceImage() {
        // Nothing is sent until a URL has been parsed. The resize uses whatever size and scale
        // were last reported, which are zero and 1 before the view reports any.
        if (mDeviceImageUrl != null) {
            String finalImageUrl = mDeviceImageUrl.resize(
                    mTargetDeviceImageSizeDp, mTargetDeviceImageScale).getImageUrl();

            if (finalImageUrl != null) {
                notifyObserver(o -> o.onDeviceImageURLUpdated(finalImageUrl));
            }
        }
    }

    void onDeviceDataFetchFailed() {

    }

    // ==== Manager delegates ==================================================================

    private static class PeripheralManagerDelegateImpl extends BaseInnerClass<ConnectionPeripheralItemInfoViewModel>
            implements PeripheralManagerDelegate {

        /**
         * Forwards manager callbacks to the owning view model through notifyOwner.
         */
        PeripheralManagerDelegateImpl(ConnectionPeripheralItemInfoViewModel owner) {
            super(owner);
        }

        @Override
        public void peripheralEventCreated(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral,
                @Nonnull BaseEvent event) {
            notifyOwner(o -> o.onPeripheralEventCreated(peripheral, event));
        }

        /**
         * The capabilities, name and serial payloads are ignored. updateDynamicContent reads
         * everything again from the peripheral, so every callback below only triggers a throttled
         * refresh.
         */
        @Override
        public void peripheralCapabilitiesChanged(@Nonnull PeripheralManager manager,
                @Nonnull Peripheral peripheral, @Nonnull EnumSet<Capability> capabilities) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

        @Override
        public void peripheralNameChanged(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral,
                @Nonnull String name) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

        @Override
        public void peripheralSerialChanged(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral,
                @Nonnull String serial) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

        @Override
        public void peripheralDisconnected(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

        @Override
        public void peripheralConnecting(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

        @Override
        public void peripheralReady(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

        @Override
        public void peripheralConnected(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

        @Override
        public void peripheralSelected(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

        @Override
        public void peripheralDeselected(@Nonnull PeripheralManager manager, @Nonnull Peripheral peripheral) {
            notifyOwner(o -> o.onPeripheralChanged(peripheral));
        }

    }

    private static class DeviceDataRepositoryCallbackImpl extends BaseInnerClass<ConnectionPeripheralItemInfoViewModel>
            implements DeviceDataRepositoryCallback {

        /**
         * Routes repository results to the owner: a load goes to onDeviceDataUpdated and an error
         * goes to onDeviceDataFetchFailed.
         */
        DeviceDataRepositoryCallbackImpl(ConnectionPeripheralItemInfoViewModel owner) {
            super(owner);
        }

        @Override
        public void onDeviceDataLoadError(Exception e) {
            notifyOwner(ConnectionPeripheralItemInfoViewModel::onDeviceDataFetchFailed);
        }

        @Override
        public void onDeviceDataLoaded(DeviceDataItem deviceData) {
            notifyOwner(o -> o.onDeviceDataUpdated(deviceData));
        }

    }

}
