/*
 * Fetches Photon connection info for one workout from the quota endpoint and reports it to a
 * single delegate. A request first retrieves the user info, then calls the endpoint's start with
 * the device id, workout UUID and user token. Success caches the info in the training app state
 * context before notifying the delegate. Errors with codes -2, 401, 404 or 412 cache null and
 * report failure, and any other code schedules a retry after RECONNECTION_PAUSE that re-enters
 * updatePhotonConnectionInfo. The isLoading flag allows at most one request through at a time and
 * is cleared on every reply.
 */
package tacx.unified.training.live.photon;

import java.util.concurrent.TimeUnit;

import tacx.unified.DeviceIdProvider;
import tacx.unified.InstanceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.QuotaV2Endpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartResult;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Retrieves PhotonConnectionInfo from the quota endpoint.
 */
public class PhotonConnectionInfoProviderImpl implements PhotonConnectionInfoProvider
{
    /**
     * The pause for photon server reconnect.
     */
    protected static final long RECONNECTION_PAUSE = TimeUnit.SECONDS.toMillis(5);

    private final Scheduler mScheduler;
    private final Scheduler.SchedulerCallback mSchedulerCallback;
    private final QuotaV2Endpoint mQuotaV2Endpoint;
    private final DeviceIdProvider mDeviceIdProvider;
    private final UserManager mUserManager;
    private final TrainingAppStateContext mContext;
    private final String mWorkoutUuid;
    /**
     * Set when a request starts and cleared in connectionInfoUpdated and handleRequestException,
     * so duplicate update calls made during a request are ignored.
     */
    private boolean isLoading = false;
    private PhotonConnectionInfoProviderDelegate mDelegate;


    public PhotonConnectionInfoProviderImpl(final String workoutUuid, final TrainingAppStateContext context, QuotaV2Endpoint quotaV2Endpoint, DeviceIdProvider deviceIdProvider, UserManager userManager, final Scheduler scheduler)
    {
        mWorkoutUuid = workoutUuid;
        mContext = context;
        mQuotaV2Endpoint = quotaV2Endpoint;
        mDeviceIdProvider = deviceIdProvider;
        mUserManager = userManager;
        mScheduler = scheduler;
        mSchedulerCallback = new ReconnectSchedulerCallback(this);
    }

    /**
     * Takes the endpoint, device id provider and user manager from the shared instance managers.
     */
    public PhotonConnectionInfoProviderImpl(final String workoutUuid, final TrainingAppStateContext context, final Scheduler scheduler)
    {
        this(workoutUuid,
             context,
             TrainingInstanceManager.getInstance().getApiManager().getQuotaV2Endpoint(),
             InstanceManager.deviceIdProvider(),
             TrainingInstanceManager.getInstance().getUserManager(),
             scheduler
        );
    }

    @Override
    public void updatePhotonConnectionInfo()
    {
        // Without a delegate no request is made, because no one would receive the result.
        if (!isLoading && mDelegate != null)
        {
            isLoading = true;

            mUserManager.retrieveUserInfo(userInfo -> mQuotaV2Endpoint.start(
                mDeviceIdProvider.getDeviceId(),
                mWorkoutUuid,
                userInfo.getToken(),
                new StartCallback(this)
            ));
        }
    }

    @Override
    public void setDelegate(PhotonConnectionInfoProviderDelegate delegate)
    {
        // A new delegate is told at once about whatever the context already holds: a cached info
        // gives an update, and a null gives a failure.
        mDelegate = delegate;
        notifyDelegateUpdated(mContext.getPhotonConnectionInfo());
    }

    /**
     * The context is updated even when info is null, so a failed lookup also clears the cached
     * info.
     */
    private void connectionInfoUpdated(PhotonConnectionInfo info)
    {
        isLoading = false;
        mContext.setPhotonConnectionInfo(info);
        notifyDelegateUpdated(info);
    }

    private void notifyDelegateUpdated(PhotonConnectionInfo info)
    {
        // Copies the delegate field into a local so the null check and the call use the same
        // object.
        PhotonConnectionInfoProviderDelegate delegate = mDelegate;
        if (delegate == null) return;

        if (info != null)
        {
            delegate.onPhotonConnectionInfoUpdated(info);
        }
        else
        {
            delegate.onPhotonConnectionInfoUpdateFailed();
        }
    }

    private void handleRequestException(RequestException e)
    {
        // Cleared before the retry is scheduled; otherwise the scheduled
        // updatePhotonConnectionInfo call would fail the isLoading guard and do nothing.
        isLoading = false;

        int errorCode = e.getCode();
        switch (errorCode)
        {
            case -2:
            case 401:
            case 404:
            case 412:
                connectionInfoUpdated(null);
                break;
            default:
                // Example: a 500 error retries after 5000 ms with no delegate notification, while
                // a 404 reports failure at once and does not retry.
                mScheduler.scheduleOneShot(RECONNECTION_PAUSE, mSchedulerCallback);
        }
    }

    private static class StartCallback extends BaseInnerClass<PhotonConnectionInfoProviderImpl> implements FutureCallback<StartResult, RequestException>
    {
        public StartCallback(PhotonConnectionInfoProviderImpl owner)
        {
            super(owner);
        }

        @Override
        public void onSuccess(StartResult result)
        {
            PhotonConnectionInfoProviderImpl owner = getOwner();
            if (owner == null) return;
            // A result with no connection info goes down the same path as a final error: null is
            // cached and the delegate gets the failure call.
            owner.connectionInfoUpdated(result.getPhotonConnectionInfo());
        }

        @Override
        public void onError(RequestException error)
        {
            PhotonConnectionInfoProviderImpl owner = getOwner();
            if (owner == null) return;
            owner.handleRequestException(error);
        }
    }

    private static class ReconnectSchedulerCallback extends BaseInnerClass<PhotonConnectionInfoProviderImpl> implements Scheduler.SchedulerCallback
    {
        ReconnectSchedulerCallback(PhotonConnectionInfoProviderImpl owner)
        {
            super(owner);
        }

        @Override
        public void onTick()
        {
            // The retry runs through the normal update entry point, so it still respects the
            // loading and delegate checks.
            notifyOwner(PhotonConnectionInfoProviderImpl::updatePhotonConnectionInfo);
        }
    }


}
