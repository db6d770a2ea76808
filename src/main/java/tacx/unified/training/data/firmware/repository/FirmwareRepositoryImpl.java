/*
 * Caches firmware lookups by id and lets only one request per id reach the endpoint at a time. A
 * cache hit answers the caller at once. Otherwise, if nothing is pending for the id, the endpoint
 * is called and the caller's callback is kept weakly under that id. Results come back through an
 * inner delegate. A success is cached first; then, on the main thread, the pending callback for
 * the id is removed and notified if it is still reachable.
 */
package tacx.unified.training.data.firmware.repository;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.firmware.endpoint.FirmwareEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.firmware.FirmwareDataItem;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

public class FirmwareRepositoryImpl implements FirmwareRepository {
    @Nonnull
    private final FirmwareEndpoint mFirmwareEndpoint;
    @Nonnull
    private final ThreadManager mThreadManager;

    /**
     * Synchronized because results are written here before the hop to the main thread. Nothing in
     * this class removes entries, so a cached id is served from memory from then on.
     */
    private final Map<String, FirmwareDataItem> mFirmwareDataItemCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Holds at most one pending callback per id. A weak reference lets the caller be collected
     * while its request is outstanding, and the result is then dropped.
     */
    private final Map<String, WeakReference<FirmwareRepositoryCallBack>> mFirmwareRepositoryCallBackMap = new HashMap<>();

    public FirmwareRepositoryImpl(@Nonnull FirmwareEndpoint firmwareEndpoint, @Nonnull ThreadManager threadManager){
        mFirmwareEndpoint = firmwareEndpoint;
        mThreadManager = threadManager;
    }

    @Override
    public void requestFirmwareByProductIdentifierOrCorrelationId(@Nonnull FirmwareRepositoryCallBack callBack, @Nonnull String id) {
        //Check if we have the item in cache and use that
        if (mFirmwareDataItemCache.containsKey(id)) {
            callBack.onFirmwareDataLoaded(mFirmwareDataItemCache.get(id));
        }else if (!mFirmwareRepositoryCallBackMap.containsKey(id)) {
            //Don't start another call when we were still waiting.
            mFirmwareEndpoint.requestFirmwareByProductIdentifierOrCorrelationId(id, new FirmwareApiDelegateImpl(this, id));
            mFirmwareRepositoryCallBackMap.put(id, new WeakReference<>(callBack));
        }
    }

    private void onFirmwareApiSuccess(FirmwareDataItem item, String id) {
        //Add the acquired item to the cache
        mFirmwareDataItemCache.put(id, item);
        mThreadManager.runOnMain(() -> handleFirmwareDataLoaded(item, id));
    }

    private void onFirmwareApiError(RequestException e, String id) {
        mThreadManager.runOnMain(() -> handleFirmwareDataLoadFailed(e, id));
    }

    /**
     * Removing the entry ends the pending state, so later requests for the id go to the cache
     * again. A missing entry or a collected callback means no one is notified.
     */
    private void handleFirmwareDataLoaded(FirmwareDataItem item, String id) {
        Optional.ofNullable(mFirmwareRepositoryCallBackMap.remove(id))
                .ifPresent(wr -> Optional.ofNullable(wr.get())
                        .ifPresent(subscribeHandler -> subscribeHandler.onFirmwareDataLoaded(item)));
    }

    /**
     * Same removal as on success, so a failed id can be requested again; errors are not cached.
     */
    private void handleFirmwareDataLoadFailed(RequestException e, String id) {
        Optional.ofNullable(mFirmwareRepositoryCallBackMap.remove(id))
                .ifPresent(wr -> Optional.ofNullable(wr.get())
                        .ifPresent(subscribeHandler -> subscribeHandler.onFirmwareDataLoadError(e)));
    }

    /**
     * Forwards endpoint results to the owning repository through notifyOwner, tagging each with
     * the id this request was made for.
     */
    private static class FirmwareApiDelegateImpl extends BaseInnerClass<FirmwareRepositoryImpl> implements FutureCallback<FirmwareDataItem, RequestException> {
        final String mId;

        public FirmwareApiDelegateImpl(FirmwareRepositoryImpl owner, String id) {
            super(owner);
            mId = id;
        }

        @Override
        public void onSuccess(FirmwareDataItem item) {
            notifyOwner(owner -> owner.onFirmwareApiSuccess(item, mId));
        }

        @Override
        public void onError(RequestException e) {
            notifyOwner(owner -> owner.onFirmwareApiError(e, mId));
        }
    }
}
