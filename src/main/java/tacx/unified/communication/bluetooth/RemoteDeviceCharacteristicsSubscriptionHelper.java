package tacx.unified.communication.bluetooth;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import houtbecke.rs.le.LeGattService;

/**
 * Switches on the notifications of the characteristics of one connection. A device takes one such
 * request at a time, so a list is handled in order: the next one is asked for once the previous one
 * is confirmed.
 */
public class RemoteDeviceCharacteristicsSubscriptionHelper {

    private final Map<UUID, LeGattService> mServices = new HashMap<>();
    private final ArrayDeque<Characteristic> mPending = new ArrayDeque<>();
    private final Set<UUID> mSubscribed = new HashSet<>();
    @Nullable
    private Characteristic mCurrent;
    @Nullable
    private Characteristic mFailed;

    public synchronized void updateServices(@Nonnull Map<UUID, LeGattService> services) {
        mServices.clear();
        mServices.putAll(services);
    }

    /**
     * Starts subscribing to the characteristics in order, and returns the one that could not be
     * asked for, or null.
     */
    @Nullable
    public synchronized Characteristic subscribeToCharacteristics(@Nonnull List<Characteristic> characteristics) {
        mPending.clear();
        mPending.addAll(characteristics);
        return subscribeNext();
    }

    /**
     * Asks for the notifications of one characteristic, outside the list.
     */
    public synchronized boolean subscribeToCharacteristic(@Nonnull UUID characteristicUUID, @Nonnull UUID serviceUUID) {
        return enable(characteristicUUID, serviceUUID);
    }

    public synchronized boolean isSubscribed(@Nonnull UUID characteristicUUID) {
        return mSubscribed.contains(characteristicUUID);
    }

    /**
     * The device confirmed the notifications of a characteristic. Returns true when that completes
     * the list; otherwise the next one of the list is asked for. If the next one cannot be asked for,
     * the list ends there, true is returned and getFailed returns that characteristic.
     */
    public synchronized boolean handleSubscribedToCharacteristic(@Nonnull UUID characteristicUUID) {
        mSubscribed.add(characteristicUUID);
        if (mCurrent == null || !mCurrent.characteristicUUID.equals(characteristicUUID)) {
            return false;
        }
        if (mPending.isEmpty()) {
            mCurrent = null;
            return true;
        }
        mFailed = subscribeNext();
        if (mFailed != null) {
            mCurrent = null;
            mPending.clear();
            return true;
        }
        return false;
    }

    /**
     * The characteristic of the list that could not be asked for, or null.
     */
    @Nullable
    public synchronized Characteristic getFailed() {
        return mFailed;
    }

    @Nullable
    private Characteristic subscribeNext() {
        mCurrent = mPending.poll();
        if (mCurrent == null) {
            return null;
        }
        Characteristic current = mCurrent;
        return enable(current.characteristicUUID, current.serviceUUID) ? null : current;
    }

    private boolean enable(@Nonnull UUID characteristicUUID, @Nonnull UUID serviceUUID) {
        LeGattService service = mServices.get(serviceUUID);
        return service != null && service.getCharacteristic(characteristicUUID) != null
                && service.enableCharacteristicNotification(characteristicUUID);
    }
}
