/*
 * Fetches device data through DeviceEndpoint and relays the endpoint's FutureCallback results to
 * the repository strategy callback. getAll and getDeviceData each wrap the caller's callback in a
 * small adapter; the single-device adapter also carries the requested key so the result is
 * reported against it. Only product-identifier keys are sent to the endpoint, and both write
 * methods do nothing.
 */
package tacx.unified.training.data.device.repository.strategies;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.device.endpoint.DeviceEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.device.repository.DeviceDataRepositoryStrategy;
import tacx.unified.training.data.device.repository.DeviceDataRepositoryStrategyCallback;
import tacx.unified.training.data.device.repository.DeviceKey;

/**
 * The Strategy for retrieving device data from the Device Endpoint
 */
public class DeviceDataRepositoryNetworkStrategy implements DeviceDataRepositoryStrategy {

    private static final String BAD_REQUEST_ERROR_MESSAGE = "Can only locate device data by a product identifier";

    @Nonnull
    private final DeviceEndpoint mDeviceEndpoint;

    public DeviceDataRepositoryNetworkStrategy(final DeviceEndpoint deviceEndpoint) {
        mDeviceEndpoint = deviceEndpoint;
    }

    @Override
    public void getAll(@Nonnull final DeviceDataRepositoryStrategyCallback callback) {
        mDeviceEndpoint.requestAllDeviceData(new AllDeviceDataRequestCallbackImpl(callback));
    }

    @Override
    public void getDeviceData(@Nonnull final DeviceKey deviceKey,
                              @Nonnull final DeviceDataRepositoryStrategyCallback callback) {

        // Name and DFU-name keys cannot be looked up remotely; they fail at once through the
        // callback with a 400 error and no request is made.
        if (deviceKey.getDeviceKeyType() == DeviceKey.DeviceKeyType.DEVICE_ID) {
            // getDeviceId is the normalised but not lower-cased id, so a key made from "t2800"
            // requests "2800".
            mDeviceEndpoint.requestDeviceData(deviceKey.getDeviceId(), new DeviceDataRequestCallbackImpl(deviceKey, callback));
        } else {
            final int badRequestStatusCode = 400;
            callback.onDeviceDataLoadError(deviceKey, new RequestException(badRequestStatusCode, BAD_REQUEST_ERROR_MESSAGE));
        }
    }

    @Override
    public void setAll(@Nonnull final List<DeviceDataItem> deviceDataItems) {
        // This place is intentionally left blank
    }

    @Override
    public void setDeviceData(@Nonnull final DeviceDataItem deviceDataItem) {
        // This place is intentionally left blank
    }

    /**
     * Maps both outcomes of a single-device request to the per-key callback methods, using the key
     * stored at construction.
     */
    private static class DeviceDataRequestCallbackImpl extends BaseDeviceDataRequestCallbackImpl<DeviceDataItem> {
        DeviceDataRequestCallbackImpl(final DeviceKey deviceKey,
                                      final DeviceDataRepositoryStrategyCallback callback) {
            super(deviceKey, callback);
        }

        @Override
        public void onError(final RequestException error) {
            mDeviceDataRepositoryStrategyCallback.onDeviceDataLoadError(mDeviceKey, error);
        }

        @Override
        public void onSuccess(final DeviceDataItem deviceData) {
            mDeviceDataRepositoryStrategyCallback.onDeviceDataLoaded(mDeviceKey, deviceData);
        }
    }

    /**
     * Bulk adapter; having no key, it passes null to the base and calls only the all-data callback
     * methods.
     */
    private static class AllDeviceDataRequestCallbackImpl extends BaseDeviceDataRequestCallbackImpl<List<DeviceDataItem>> {

        AllDeviceDataRequestCallbackImpl(final DeviceDataRepositoryStrategyCallback callback) {
            super(null, callback);
        }

        @Override
        public void onError(final RequestException error) {
            mDeviceDataRepositoryStrategyCallback.onAllDeviceDataLoadError(error);
        }

        @Override
        public void onSuccess(final List<DeviceDataItem> deviceData) {
            mDeviceDataRepositoryStrategyCallback.onAllDeviceDataLoaded(deviceData);
        }
    }

    /**
     * Holds the key and the repository callback for the subclasses, which read these
     * package-visible fields directly; mDeviceKey is null in the bulk adapter.
     */
    private static abstract class BaseDeviceDataRequestCallbackImpl<R> implements FutureCallback<R, RequestException> {
        final DeviceKey mDeviceKey;
        final DeviceDataRepositoryStrategyCallback mDeviceDataRepositoryStrategyCallback;

        BaseDeviceDataRequestCallbackImpl(final DeviceKey deviceKey,
                                          final DeviceDataRepositoryStrategyCallback callback) {
            mDeviceKey = deviceKey;
            mDeviceDataRepositoryStrategyCallback = callback;
        }
    }
}
