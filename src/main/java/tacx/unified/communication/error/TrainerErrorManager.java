/*
 * Tracks which trainer errors are active and pushes the current set to subscribers. The
 * constructor asks the repository for the peripheral's device data and registers two delegates on
 * the peripheral. Three inner adapters forward repository and peripheral events to private
 * handlers. Once trainer data is loaded, its list of known DeviceError entries is used to decode
 * raw error bytes bit by bit, or to look up a numeric error code. Each path builds a fresh set,
 * and subscribers are notified only when that set differs from the last published one, which it
 * then replaces.
 */
package tacx.unified.communication.error;

import houtbecke.rs.antbytes.BitBytes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.profiles.PeripheralProfileDelegate;
import tacx.unified.communication.peripherals.profiles.TacxTrainerServiceDelegate;
import tacx.unified.data.device.DeviceError;
import tacx.unified.data.device.DeviceErrorLevel;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * Error handling for trainers based on errors published by Tacx trainers.
 */
public class TrainerErrorManager {

    /**
     * Bit order for MSB encoding: the index is the bit position in the data, the value the error bit.
     */
    static final int[] MSB = {15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
    /**
     * Bit order for LSB encoding: the index is the bit position in the data, the value the error bit.
     */
    static final int[] LSB = {7, 6, 5, 4, 3, 2, 1, 0, 15, 14, 13, 12, 11, 10, 9, 8};
    private static final int BYTE_SIZE = 8;

    /**
     * Error bits within one byte index run from 0 to this value, one per entry of MSB and LSB, so
     * one index spans two bytes.
     */
    private static final int LAST_ERROR_BIT_POSITION = 15;

    @Nonnull
    private final DeviceDataRepository mDeviceDataRepository;
    /**
     * Stays null until the repository delivers TRAINER data, and is reset to null on a load error;
     * while null, both error handlers return without changing the published set.
     */
    @Nullable
    private TrainerDeviceData mTrainerDeviceData;

    /**
     * Handed to the repository in the constructor; loaded data reaches handleDeviceDataLoaded or
     * handleDeviceDataLoadError through it.
     */
    private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback =
            new DeviceDataRepositoryCallbackImpl(this);

    private final WeakReferenceList<ErrorManagerCallback> mCallbacks = new WeakReferenceList<>();

    private final PeripheralProfileDelegate mPeripheralDelegate = new PeripheralProfileDelegateImpl(this);

    private final TacxTrainerServiceDelegate mTacxTrainerServiceDelegate =
            new TacxTrainerServiceDelegateImpl(this);

    /**
     * Last set published to subscribers. Handlers build a new set rather than editing this one, so
     * the equality check against the new set detects any change. Error bytes and error codes each
     * replace the whole set, so whichever arrived last decides what subscribers see.
     */
    private Set<DeviceError> mFoundErrors = new HashSet<>();

    /**
     * TrainerErrorManager that can be subscribed to when errors on the trainer change.
     *
     * @param deviceDataRepository The DeviceDataRepository holding the trainer data.
     * @param peripheral           The peripheral from the trainer that is connected.
     */
    public TrainerErrorManager(@Nonnull final DeviceDataRepository deviceDataRepository,
                               @Nonnull final Peripheral peripheral) {
        mDeviceDataRepository = deviceDataRepository;
        // The result comes back through mDeviceDataRepositoryCallback, not as a return value;
        // until trainer data arrives, error events are ignored.
        deviceDataRepository.getDeviceDataByPeripheral(peripheral, mDeviceDataRepositoryCallback);
        // Raw error bytes arrive through this delegate and numeric error codes through the next
        // one.
        peripheral.addDelegate(mPeripheralDelegate);
        peripheral.addDelegate(mTacxTrainerServiceDelegate);
    }

    /**
     * Subscribe to the errors list of the trainer.
     *
     * @param callback The callback receiving the events of the list changing.
     */
    public void subscribe(@Nonnull ErrorManagerCallback callback) {
        // addAndNotify gets a lambda that gives the observer the current set, so a late subscriber
        // can start from the present state.
        mCallbacks.addAndNotify(callback, observer -> observer.onErrorListChanged(mFoundErrors));
    }

    /**
     * Unsubscribe from the errors list.
     *
     * @param callback The callback to be removed from the list.
     */
    public void unsubscribe(@Nonnull ErrorManagerCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * True for the listed trainer families, whose error bits are decoded with the MSB table; every
     * other product, including the Neo models, uses LSB.
     */
    private boolean useMSB(final String productIndentifier) {
        PeripheralType peripheralType = PeripheralType.getByModelNumber(productIndentifier);
        switch (peripheralType) {
            case BUSHIDO:
            case FLOW:
            case FLUX_2:
            case FLUX:
            case VORTEX:
            case GENIUS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Neo models get an extra pass that reports set error bits that have no entry in the known
     * error list.
     */
    private boolean isNeo(final String productIndentifier) {
        PeripheralType peripheralType = PeripheralType.getByModelNumber(productIndentifier);
        switch (peripheralType) {
            case NEO:
            case NEO_2:
            case NEO_2T:
            case NEO_SMART_BIKE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Rebuilds the active set from raw error bytes: every known error with a byte index and bit is
     * tested against data, then Neo models add placeholders for unlisted set bits. Returns early
     * when the trainer data or its error list is missing.
     */
    private void handleErrorBytesChanged(final byte[] data) {
        if (mTrainerDeviceData == null || mTrainerDeviceData.getErrors() == null) {
            return;
        }

        List<DeviceError> deviceDataErrors = mTrainerDeviceData.getErrors();
        HashSet<DeviceError> foundErrors = new HashSet<>();

        for (DeviceError deviceError : deviceDataErrors) {
            // Entries without a byte index or bit are code-only errors, which onErrorChanged
            // matches instead.
            if (deviceError.getByte() != null && deviceError.getBit() != null) {
                // Example: an error at byte 2, bit 3 is read at table position 4 on an LSB trainer
                // and at position 12 on an MSB trainer.
                if (matchesError(data, deviceError.getByte(), deviceError.getBit(),
                        useMSB(mTrainerDeviceData.getProductIdentifier()))) {
                    foundErrors.add(deviceError);
                }
            }
        }
        // Runs after the known errors are added, because findUnknownError skips any bit already
        // present in foundErrors.
        if(isNeo(mTrainerDeviceData.getProductIdentifier())){
            findUnknownError(data, foundErrors);
        }

        //Don't update the list if there are no new or different errors
        if (!mFoundErrors.equals(foundErrors)) {
            // The new set is stored before notifying, so callbacks receive the same set that the
            // next event is compared against.
            mFoundErrors = foundErrors;
            mCallbacks.notify(callback -> callback.onErrorListChanged(mFoundErrors));
        }
    }

    /**
     * Scans byte indexes 2, 4 and 6, each as a 16-bit span, always with the LSB table. Every set
     * bit with no entry in foundErrors at the same byte index and bit is added in place as a
     * WARNING error carrying only that byte and bit.
     */
    private void findUnknownError(final byte[] data, final HashSet<DeviceError> foundErrors) {
        //error bits are read in LSB mode here
        for (int deviceErrorsByteIndex = 2; deviceErrorsByteIndex <= 7; deviceErrorsByteIndex +=2) {
            for(int b = 0; b <= LAST_ERROR_BIT_POSITION; b++){
                int position = getBytePosition(b, false);
                boolean hasError = BitBytes.input(data, deviceErrorsByteIndex, position, 1) != 0;
                if(hasError){
                    boolean errorKnown = false;
                    for(DeviceError knownError: foundErrors) {
                        // Compares the error bit b, not the table position, because known errors
                        // store error bits.
                        if(knownError.getByte() == deviceErrorsByteIndex && knownError.getBit() == b){
                            errorKnown = true;
                            break;
                        }
                    }
                    if(!errorKnown){
                        DeviceError unknownError = new DeviceError(deviceErrorsByteIndex, b,
                                null, DeviceErrorLevel.WARNING,
                                null, null, null);
                        foundErrors.add(unknownError);
                    }
                }
            }
        }
    }

    /**
     * Converts an error bit into a position by finding the table index whose entry equals it.
     * Example: bit 0 gives 7 with LSB and 15 with MSB; bit 8 gives 15 with LSB and 7 with MSB.
     */
    private int getBytePosition(int position, boolean isMSBEncoding) {
        int[] bitMapping = isMSBEncoding ? MSB : LSB;
        for (int bytePosition = 0; bytePosition < bitMapping.length; bytePosition++) {
            if (bitMapping[bytePosition] == position) {
                return bytePosition;
            }
        }
        // A bit outside 0 to 15 matches no entry and falls back to position 0.
        return 0;
    }

    /**
     * Asks BitBytes.input for a one-bit field at the mapped position, counted from the given byte
     * index; a nonzero result means the error is active.
     */
    private boolean matchesError(byte[] data, int deviceErrorsByteIndex, int bitPosition, boolean isMSBEncoding) {
        int bytePosition = getBytePosition(bitPosition, isMSBEncoding);
        return BitBytes.input(data, deviceErrorsByteIndex, bytePosition, 1) != 0;
    }

    /**
     * Dropping the data makes later error events return early, so the published set stays as it
     * was.
     */
    private void handleDeviceDataLoadError() {
        mTrainerDeviceData = null;
    }

    private void handleDeviceDataLoaded(DeviceDataItem deviceDataItem) {
        //only watch the trainer loading
        if (deviceDataItem.getType().equals(DeviceDataItemType.TRAINER)) {
            // Only TRAINER items are cast and stored, so other device data items never replace the
            // trainer data.
            mTrainerDeviceData = (TrainerDeviceData) deviceDataItem.getDeviceData();
        }
    }

    /**
     * Handles numeric error codes. A code of 0 yields an empty set, which clears any published
     * errors. Otherwise the first listed error with that code is used. With no match, a
     * placeholder is made that carries the code as text and is CRITICAL when fatal, WARNING
     * otherwise. Example: unlisted code 42 with isFatal true gives one CRITICAL error carrying
     * "42".
     */
    private void onErrorChanged(int code, boolean isFatal) {
        if (mTrainerDeviceData == null) {
            return;
        }
        List<DeviceError> deviceDataErrors = mTrainerDeviceData.getErrors();
        Set<DeviceError> stdErrors = new HashSet<>();
        boolean found = false;

        if (code != 0) {
            for (DeviceError deviceError : deviceDataErrors) {
                if (deviceError.getErrorCode() != null && deviceError.getErrorCode() == code) {
                    stdErrors.add(deviceError);
                    found = true;
                    break;
                }
            }
            if (!found) {
                final DeviceError unknownError = new DeviceError(null, null,
                        String.valueOf(code), isFatal ? DeviceErrorLevel.CRITICAL : DeviceErrorLevel.WARNING,
                        null, null, null);
                stdErrors.add(unknownError);
            }
        }

        //Don't update the list if there are no new or different errors
        if (!mFoundErrors.equals(stdErrors)) {
            mFoundErrors = stdErrors;
            mCallbacks.notify(callback -> callback.onErrorListChanged(mFoundErrors));
        }
    }

    /**
     * Forwards repository results to the owner through notifyOwner; the load exception itself is
     * not passed on.
     */
    private static class DeviceDataRepositoryCallbackImpl extends BaseInnerClass<TrainerErrorManager>
            implements DeviceDataRepositoryCallback {

        /**
         * Constructor.
         *
         * @param owner The owner class.
         */
        DeviceDataRepositoryCallbackImpl(@Nonnull TrainerErrorManager owner) {
            super(owner);
        }

        @Override
        public void onDeviceDataLoadError(Exception e) {
            notifyOwner(TrainerErrorManager::handleDeviceDataLoadError);
        }

        @Override
        public void onDeviceDataLoaded(DeviceDataItem deviceDataItem) {
            notifyOwner(owner -> owner.handleDeviceDataLoaded(deviceDataItem));
        }
    }

    /**
     * Forwards raw error bytes from the peripheral to the owner's handleErrorBytesChanged.
     */
    private static class PeripheralProfileDelegateImpl extends BaseInnerClass<TrainerErrorManager>
            implements PeripheralProfileDelegate {

        /**
         * Constructor.
         *
         * @param owner The owner class.
         */
        PeripheralProfileDelegateImpl(@Nonnull TrainerErrorManager owner) {
            super(owner);
        }

        @Override
        public void onErrorBytesChanged(final byte[] data) {
            notifyOwner(owner -> owner.handleErrorBytesChanged(data));
        }
    }

    /**
     * Forwards error codes and their fatal flag from the trainer service to the owner's
     * onErrorChanged.
     */
    private static class TacxTrainerServiceDelegateImpl extends BaseInnerClass<TrainerErrorManager>
            implements TacxTrainerServiceDelegate {
        /**
         * Constructor.
         *
         * @param owner The owner class.
         */
        TacxTrainerServiceDelegateImpl(@Nonnull TrainerErrorManager owner) {
            super(owner);
        }

        @Override
        public void onErrorChanged(int code, boolean isFatal) {
            notifyOwner(owner -> owner.onErrorChanged(code, isFatal));
        }
    }

}
