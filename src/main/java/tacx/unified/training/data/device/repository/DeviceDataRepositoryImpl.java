/*
 * Serves device data by whole list, product id, Bluetooth name or DFU name from three strategies:
 * memory first, then network, plus a file copy that is read once at construction. Callers wait in
 * weak queues: full-list callers in a list and per-key callers in a multimap. Each queue entry is
 * answered once and then removed. Strategy results come in through three inner callback classes
 * and are posted to the main thread, where the Impl handlers update mGetAllInProgress and
 * mGetAllFailed. While a network full load runs, new requests only queue. Its result fills memory
 * and the file and answers every waiting key the list matches.
 */
package tacx.unified.training.data.device.repository;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.SecureBootPeripheral;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.peripherallist.PeripheralItemViewModelUtils;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.weak.WeakReferenceList;
import tacx.unified.util.weak.WeakReferenceMultiMap;

public class DeviceDataRepositoryImpl implements DeviceDataRepository {
    private static final String NOT_FOUND_ERROR_MESSAGE = "Item couldn't be found";

    /**
     * Full-list callers wait here for the next full result from memory or network, and the list is
     * emptied after each answer.
     */
    private final WeakReferenceList<DeviceDataRepositoryCallback> mAllDeviceDataCallbackList = new WeakReferenceList<>();
    /**
     * Per-key callers are grouped by lookup key, so one result answers every caller of that key.
     */
    private final WeakReferenceMultiMap<DeviceKey, DeviceDataRepositoryCallback> mCallbacksMap = new WeakReferenceMultiMap<>();

    private final DeviceDataRepositoryStrategy mMemoryStrategy;
    private final DeviceDataRepositoryStrategy mNetworkStrategy;
    private final DeviceDataRepositoryStrategy mFileStrategy;

    private final DeviceDataRepositoryStrategyCallback mMemoryStrategyCallback;
    private final DeviceDataRepositoryStrategyCallback mNetworkStrategyCallback;
    private final DeviceDataRepositoryStrategyCallback mFileStrategyCallback;

    private final ThreadManager mThreadManager;

    /**
     * Set after a failed network full load and cleared after a successful one. It makes a name or
     * DFU name memory miss retry the full load instead of failing.
     */
    private boolean mGetAllFailed = false;
    /**
     * Set from construction until the first network full-load answer, and again during each retry.
     * While it is set, full-list and per-key requests only queue their callbacks.
     */
    private boolean mGetAllInProgress;

    public DeviceDataRepositoryImpl(@Nonnull final DeviceDataRepositoryStrategy memoryStrategy,
                                    @Nonnull final DeviceDataRepositoryStrategy networkStrategy,
                                    @Nonnull final DeviceDataRepositoryStrategy fileStrategy,
                                    @Nonnull final ThreadManager threadManager) {
        mMemoryStrategy = memoryStrategy;
        mNetworkStrategy = networkStrategy;
        mFileStrategy = fileStrategy;
        mMemoryStrategyCallback = new DeviceDataMemoryStrategyCallback(this);
        mNetworkStrategyCallback = new DeviceDataNetworkStrategyCallback(this);
        mFileStrategyCallback = new DeviceDataFileStrategyCallback(this);
        mThreadManager = threadManager;

        mGetAllInProgress = true; // mark to wait the file results
        // Startup order: when the file strategy answers, handleAllDeviceDataLoadedFromFileImpl
        // starts a network full load. The flag therefore stays set until the network answers,
        // whether it succeeds or fails.
        mThreadManager.runInBackground(() -> mFileStrategy.getAll(mFileStrategyCallback));
    }

    @Override
    public void getAllDeviceData(@Nonnull final DeviceDataRepositoryCallback callback) {
        // The callback is queued before the check, so a running full load answers it too.
        mAllDeviceDataCallbackList.add(callback);

        if (mGetAllInProgress) {
            // A load of all data is running, wait for its results
            return;
        }

        // A memory error here leads to a network full load in
        // handleAllDeviceDataLoadErrorFromMemoryImpl.
        mMemoryStrategy.getAll(mMemoryStrategyCallback);
    }

    @Override
    public void getDeviceDataById(@Nonnull final String productIdentifier, @Nonnull final DeviceDataRepositoryCallback callback) {
        final DeviceKey key = DeviceKey.fromProductId(productIdentifier);

        // A device id of "0" is answered at once with a 404 and is never stored or fetched.
        if (key.getDeviceId().equals("0")) {
            callback.onDeviceDataLoadError(new RequestException(404, NOT_FOUND_ERROR_MESSAGE));
        } else {
            // The callback is stored under its key and the lookup starts from the action passed to
            // putAndNotifyIfFirstForKey. Whichever source finds the item answers the stored
            // callback through notifyCallbacks.
            mCallbacksMap.putAndNotifyIfFirstForKey(key, callback, callback1 -> doRequestIfNecessary(key));
        }
    }

    @Override
    public void getDeviceDataByName(@Nonnull final String deviceName, @Nonnull final DeviceDataRepositoryCallback callback) {
        final DeviceKey key = DeviceKey.fromDeviceName(deviceName);

        mCallbacksMap.putAndNotifyIfFirstForKey(key, callback, callback1 -> doRequestIfNecessary(key));
    }

    @Override
    public void getDeviceDataByDfuName(@Nonnull final String deviceDfuName, @Nonnull final DeviceDataRepositoryCallback callback) {
        final DeviceKey key = DeviceKey.fromDeviceDFUName(deviceDfuName);

        mCallbacksMap.putAndNotifyIfFirstForKey(key, callback, callback1 -> doRequestIfNecessary(key));
    }

    @Override
    public void getDeviceDataByPeripheral(@Nonnull final Peripheral peripheral, @Nonnull final DeviceDataRepositoryCallback callback) {
        // A demo peripheral gets no lookup, and its callback is never called.
        if (PeripheralItemViewModelUtils.isDemoPeripheral(peripheral)) {
            return;
        }

        // A known peripheral type is looked up only by product id; without an id the callback is
        // dropped unanswered. An unknown type is looked up by DFU name when it is a
        // SecureBootPeripheral, otherwise by its name without the wireless id.
        if (peripheral.getPeripheralType() != PeripheralType.UNKNOWN) {
            if (peripheral.hasProductIdentifier()) {
                getDeviceDataById(peripheral.getProductIdentifier(), callback);
            }
        } else if (peripheral instanceof SecureBootPeripheral) {
            getDeviceDataByDfuName(peripheral.getNameWithoutWirelessID(), callback);
        } else {
            getDeviceDataByName(peripheral.getNameWithoutWirelessID(), callback);
        }
    }

    /**
     * Each of these handle methods only posts its Impl counterpart to the main thread, so the
     * flags and callback queues change only inside those posted tasks.
     */
    void handleAllDeviceDataLoadErrorFromMemory(final RequestException e) {
        mThreadManager.runOnMain(() -> handleAllDeviceDataLoadErrorFromMemoryImpl(e));
    }

    void handleAllDeviceDataLoadedFromMemory(final List<DeviceDataItem> deviceDataList) {
        mThreadManager.runOnMain(() -> handleAllDeviceDataLoadedFromMemoryImpl(deviceDataList));
    }

    void handleAllDeviceDataLoadErrorFromNetwork(final RequestException e) {
        mThreadManager.runOnMain(() -> handleAllDeviceDataLoadErrorFromNetworkImpl(e));
    }

    void handleAllDeviceDataLoadedFromNetwork(final List<DeviceDataItem> deviceDataList) {
        mThreadManager.runOnMain(() -> handleAllDeviceDataLoadedFromNetworkImpl(deviceDataList));
    }

    void handleDeviceDataLoadErrorFromMemory(final DeviceKey loadKey, final RequestException e) {
        mThreadManager.runOnMain(() -> handleDeviceDataLoadErrorFromMemoryImpl(loadKey, e));
    }

    void handleDeviceDataLoadedFromMemory(final DeviceKey loadKey, final DeviceDataItem result) {
        mThreadManager.runOnMain(() -> handleDeviceDataLoadedFromMemoryImpl(loadKey, result));
    }

    void handleDeviceDataLoadErrorFromNetwork(final DeviceKey loadKey, final RequestException e) {
        mThreadManager.runOnMain(() -> handleDeviceDataLoadErrorFromNetworkImpl(loadKey, e));
    }

    void handleDeviceDataLoadedFromNetwork(final DeviceKey loadKey, final DeviceDataItem result) {
        mThreadManager.runOnMain(() -> handleDeviceDataLoadedFromNetworkImpl(loadKey, result));
    }

    private void doRequestIfNecessary(final DeviceKey key) {
        if (mGetAllInProgress) {
            // A load of all data is running, wait for its results
            return;
        }

        // Per-key lookups try memory first, and a miss is routed by key type in
        // handleDeviceDataLoadErrorFromMemoryImpl.
        mMemoryStrategy.getDeviceData(key, mMemoryStrategyCallback);
    }

    private void getAll() {
        // The flag is set before the request so that anything arriving before the network answers
        // only queues. Only the two network full-load handlers clear it.
        mGetAllInProgress = true;
        mNetworkStrategy.getAll(mNetworkStrategyCallback);
    }

    private void handleAllDeviceDataLoadErrorFromMemoryImpl(final RequestException ignored) {
        // The queued full-list callback is answered by the running load's network handler.
        if (mGetAllInProgress) {
            // A load of all data is running, wait for its results
            return;
        }

        getAll();
    }

    private void handleAllDeviceDataLoadedFromMemoryImpl(final List<DeviceDataItem> deviceDataList) {
        // Memory results reach only full-list callers; per-key callers are answered through their
        // own lookups.
        notifyAllDeviceDataCallbacks(callback -> callback.onDeviceDataLoaded(deviceDataList));
    }

    private void handleAllDeviceDataLoadErrorFromNetworkImpl(final RequestException e) {
        mGetAllFailed = true;
        mGetAllInProgress = false;
        notifyAllDeviceDataCallbacks(callback -> callback.onDeviceDataLoadError(e));
        // The list is empty, so no item matches. Every pending id key gets its own network request
        // and every pending name or DFU name key gets this error.
        notifyAllCallbacks(Collections.emptyList(), e);
    }

    private void handleAllDeviceDataLoadedFromNetworkImpl(final List<DeviceDataItem> deviceDataList) {
        mGetAllFailed = false;
        mGetAllInProgress = false;
        // Write in disk only for network downloaded data
        mThreadManager.runInBackground(() -> mFileStrategy.setAll(deviceDataList));
        // Memory is filled before any caller is answered, and full-list callers are answered
        // before per-key callers.
        mMemoryStrategy.setAll(deviceDataList);
        notifyAllDeviceDataCallbacks(callback -> callback.onDeviceDataLoaded(deviceDataList));
        // The 404 only reaches name and DFU name keys that no item in the list matched.
        notifyAllCallbacks(deviceDataList, new RequestException(404, NOT_FOUND_ERROR_MESSAGE));
    }

    void handleAllDeviceDataLoadedFromFile(final List<DeviceDataItem> deviceDataItems) {
        mThreadManager.runOnMain(() -> handleAllDeviceDataLoadedFromFileImpl(deviceDataItems));
    }

    void handleAllDeviceDataLoadedFromFileImpl(final List<DeviceDataItem> deviceDataItems) {
        // An empty file result leaves memory as it is. With a null error, unmatched name and DFU
        // name keys wait for the network result and unmatched id keys go to the network. Full-list
        // callers are left for the network result.
        if (!deviceDataItems.isEmpty()) {
            mMemoryStrategy.setAll(deviceDataItems);
            notifyAllCallbacks(deviceDataItems, null);
        }

        // The network full load runs even after a non-empty file list. This refreshes memory and
        // the file and answers the full-list callers that the file result skipped.
        getAll();
    }

    private void handleDeviceDataLoadErrorFromMemoryImpl(final DeviceKey loadKey, final RequestException e) {
        // Only id lookups can be fetched one by one from the network. Name and DFU name lookups
        // retry the whole list if the last full load failed.
        switch (loadKey.getDeviceKeyType()) {
            case DEVICE_ID:
                // The key keeps its callbacks until the network per-item result reaches one of the
                // FromNetworkImpl handlers.
                mNetworkStrategy.getDeviceData(loadKey, mNetworkStrategyCallback);
                break;

            case DFU_DEVICE_NAME:
            case DEVICE_NAME:
                if (mGetAllFailed) {
                    // If a full load is already running, the callbacks stay queued for its result.
                    // In both branches they are not answered here.
                    if (!mGetAllInProgress) {
                        getAll();
                    }
                } else {
                    // After a successful full load, a name miss is final and fails with the memory
                    // error.
                    notifyCallbacks(loadKey, callback -> callback.onDeviceDataLoadError(e));
                }
                break;
        }
    }

    private void handleDeviceDataLoadedFromMemoryImpl(final DeviceKey loadKey, final DeviceDataItem result) {
        notifyCallbacks(loadKey, callback -> callback.onDeviceDataLoaded(result));
    }

    private void handleDeviceDataLoadErrorFromNetworkImpl(final DeviceKey loadKey, final RequestException e) {
        notifyCallbacks(loadKey, callback -> callback.onDeviceDataLoadError(e));
    }

    private void handleDeviceDataLoadedFromNetworkImpl(final DeviceKey loadKey, final DeviceDataItem result) {
        // The fetched item is handed to memory before the callbacks for its key run.
        mMemoryStrategy.setDeviceData(result);
        notifyCallbacks(loadKey, callback -> callback.onDeviceDataLoaded(result));
    }

    private void notifyAllCallbacks(final List<DeviceDataItem> deviceDataItems, final RequestException e) {
        // Each item answers its product-id key, its name key if it has a Bluetooth name and, for a
        // trainer, its DFU name keys (as the memory strategy stores them). notifyCallbacks removes
        // those keys, so the loop below sees only unmatched ones.
        for (final DeviceDataItem result : deviceDataItems) {
            // Example: a trainer item with product id P, Bluetooth name N and DFU names D1 and D2
            // answers and removes up to four keys: P, N, D1 and D2. An empty Bluetooth name skips
            // N.
            final DeviceKey key = DeviceKey.fromProductId(result.getDeviceData().getProductIdentifier());
            notifyCallbacks(key, callback -> callback.onDeviceDataLoaded(result));

            if (!TextUtils.isEmpty(result.getDeviceData().getBluetoothName())) {
                final DeviceKey key2 = DeviceKey.fromDeviceName(result.getDeviceData().getBluetoothName());
                notifyCallbacks(key2, callback -> callback.onDeviceDataLoaded(result));
            }

            if (result.getType().equals(DeviceDataItemType.TRAINER)) {
                for (final String secureDfuName : ((TrainerDeviceData) result.getDeviceData()).getSecureDfuNames()) {
                    notifyCallbacks(DeviceKey.fromDeviceDFUName(secureDfuName), callback -> callback.onDeviceDataLoaded(result));
                }
            }
        }

        // The remaining id keys keep their callbacks until their own network request answers. Name
        // and DFU name keys fail with e, or wait for the next full load when e is null.
        final Iterator<DeviceKey> iter = mCallbacksMap.keySet().iterator();
        while (iter.hasNext()) {
            final DeviceKey key = iter.next();

            switch (key.getDeviceKeyType()) {
                case DEVICE_ID:
                    // Devices not found in the list are requested one by one
                    mNetworkStrategy.getDeviceData(key, mNetworkStrategyCallback);
                    break;
                case DFU_DEVICE_NAME:
                case DEVICE_NAME:
                    if (e != null) {
                        notifyCallbacks(key, callback -> callback.onDeviceDataLoadError(e));
                    }
                    break;
            }
        }
    }

    private void notifyAllDeviceDataCallbacks(final Consumer<DeviceDataRepositoryCallback> consumer) {
        // Each full-list caller is answered once. After the clear, a later getAllDeviceData must
        // register again.
        mAllDeviceDataCallbackList.notify(consumer);
        mAllDeviceDataCallbackList.clear();
    }

    private void notifyCallbacks(final DeviceKey key, final Consumer<DeviceDataRepositoryCallback> consumer) {
        // Removing the key after notifying means a later request for the same key adds it back to
        // the map and starts a new lookup.
        mCallbacksMap.notify(key, consumer);
        mCallbacksMap.remove(key);
    }

    /**
     * The file source is only read as a whole list. Its errors count as an empty list and its
     * per-item results are ignored.
     */
    private static class DeviceDataFileStrategyCallback extends BaseInnerClass<DeviceDataRepositoryImpl> implements DeviceDataRepositoryStrategyCallback {
        DeviceDataFileStrategyCallback(final DeviceDataRepositoryImpl ownerObject) {
            super(ownerObject);
        }

        @Override
        public void onAllDeviceDataLoaded(final List<DeviceDataItem> deviceDataItems) {
            notifyOwner(ownerObject -> ownerObject.handleAllDeviceDataLoadedFromFile(deviceDataItems));
        }

        @Override
        public void onAllDeviceDataLoadError(final RequestException e) {
            notifyOwner(ownerObject -> ownerObject.handleAllDeviceDataLoadedFromFile(Collections.emptyList()));
        }

        @Override
        public void onDeviceDataLoaded(final DeviceKey loadKey, final DeviceDataItem deviceDataItem) {
        }

        @Override
        public void onDeviceDataLoadError(final DeviceKey loadKey, final RequestException e) {
        }
    }

    /**
     * Forwards each network result to the owner's matching handle method, which posts it to the
     * main thread.
     */
    private static class DeviceDataNetworkStrategyCallback extends BaseInnerClass<DeviceDataRepositoryImpl> implements DeviceDataRepositoryStrategyCallback {
        DeviceDataNetworkStrategyCallback(final DeviceDataRepositoryImpl ownerObject) {
            super(ownerObject);
        }

        @Override
        public void onAllDeviceDataLoaded(final List<DeviceDataItem> deviceDataItems) {
            notifyOwner(ownerObject -> ownerObject.handleAllDeviceDataLoadedFromNetwork(deviceDataItems));
        }

        @Override
        public void onAllDeviceDataLoadError(final RequestException e) {
            notifyOwner(ownerObject -> ownerObject.handleAllDeviceDataLoadErrorFromNetwork(e));
        }

        @Override
        public void onDeviceDataLoaded(final DeviceKey loadKey, final DeviceDataItem deviceDataItem) {
            notifyOwner(ownerObject -> ownerObject.handleDeviceDataLoadedFromNetwork(loadKey, deviceDataItem));
        }

        @Override
        public void onDeviceDataLoadError(final DeviceKey loadKey, final RequestException e) {
            notifyOwner(ownerObject -> ownerObject.handleDeviceDataLoadErrorFromNetwork(loadKey, e));
        }
    }

    /**
     * Forwards each memory result to the owner's matching handle method. A per-item miss reaches
     * handleDeviceDataLoadErrorFromMemoryImpl, which falls back to the network.
     */
    private static class DeviceDataMemoryStrategyCallback extends BaseInnerClass<DeviceDataRepositoryImpl> implements DeviceDataRepositoryStrategyCallback {
        DeviceDataMemoryStrategyCallback(final DeviceDataRepositoryImpl ownerObject) {
            super(ownerObject);
        }

        @Override
        public void onAllDeviceDataLoaded(final List<DeviceDataItem> deviceDataItems) {
            notifyOwner(ownerObject -> ownerObject.handleAllDeviceDataLoadedFromMemory(deviceDataItems));
        }

        @Override
        public void onAllDeviceDataLoadError(final RequestException e) {
            notifyOwner(ownerObject -> ownerObject.handleAllDeviceDataLoadErrorFromMemory(e));
        }

        @Override
        public void onDeviceDataLoaded(final DeviceKey loadKey, final DeviceDataItem deviceDataItem) {
            notifyOwner(ownerObject -> ownerObject.handleDeviceDataLoadedFromMemory(loadKey, deviceDataItem));
        }

        @Override
        public void onDeviceDataLoadError(final DeviceKey loadKey, final RequestException e) {
            notifyOwner(ownerObject -> ownerObject.handleDeviceDataLoadErrorFromMemory(loadKey, e));
        }
    }
}
