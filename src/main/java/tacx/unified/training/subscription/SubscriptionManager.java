/*
 * Keeps a cached list of subscriptions, refetches it when it is older than five minutes, and
 * reports results to registered delegates. A refresh first asks the authentication manager for a
 * token and turns it into a full token. That token is sent as the header to the subscriptions
 * endpoint, whose result either replaces the cached list or clears it. The loading flag is set
 * while the token request or the endpoint request is pending. Delegates hear about list changes
 * through subscriptionsLoaded and about failures through onError.
 */
package tacx.unified.training.subscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.TimeManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.SubscriptionsEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.data.subscriptions.Subscription;
import tacx.unified.util.ResultHandler;
import tacx.unified.util.weak.WeakReferenceList;

public class SubscriptionManager {

    private static final int EXPIRATION_TIME = 5;

    /**
     * While set, getSubscriptionsFromNetwork returns at once, so calls made during a pending
     * request start nothing.
     */
    private boolean mIsLoadingData = false;
    @Nonnull
    private final WeakReferenceList<SubscriptionManagerDelegate> mDelegates = new WeakReferenceList<>();
    /**
     * Null means never fetched or invalidated, which makes the next getSubscriptions call start a
     * refresh.
     */
    @Nullable
    private Calendar mLastUpdated = null;
    @Nonnull
    private List<Subscription> mSubscriptions = new ArrayList<>();

    @Nonnull
    private final SubscriptionsEndpoint mSubscriptionsEndpoint;
    @Nonnull
    private final GarminAuthenticationManager mAuthenticationManager;
    @Nonnull
    private final TimeManager mTimeManager;

    public SubscriptionManager(@Nonnull SubscriptionsEndpoint subscriptionsEndpoint, @Nonnull GarminAuthenticationManager authenticationManager, @Nonnull TimeManager timeManager) {
        mSubscriptionsEndpoint = subscriptionsEndpoint;
        mAuthenticationManager = authenticationManager;
        mTimeManager = timeManager;
    }

    /**
     * Ignores null. A new delegate immediately receives the current cached list, which is empty
     * before the first fetch, so it need not wait for the next change.
     */
    public void addDelegate(@Nullable SubscriptionManagerDelegate delegate) {
        if (delegate == null) {
            return;
        }
        mDelegates.add(delegate);
        delegate.subscriptionsLoaded(mSubscriptions);
    }

    public void removeDelegate(@Nullable SubscriptionManagerDelegate delegate) {
        if (delegate == null) {
            return;
        }
        mDelegates.remove(delegate);
    }

    public boolean isLoadingData() {
        return mIsLoadingData;
    }

    /**
     * A token failure clears the flag and passes a null header, which makes the next step report
     * TOKEN_VALIDATION_FAILED to delegates. On token success the flag is cleared and then set
     * again by the endpoint request.
     */
    public synchronized void getSubscriptionsFromNetwork() {
        if (mIsLoadingData) return;
        mIsLoadingData = true;

        mAuthenticationManager.getToken(new ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException>() {

            @Override
            public void onSuccess(@Nonnull GarminAuthTokenInfo result) {
                mIsLoadingData = false;

                String fullToken = mAuthenticationManager.getFullToken(result.getAccessToken());

                performGetSubscriptionsFromNetwork(fullToken);
            }

            @Override
            public void onFailure(@Nonnull ThirdPartyAuthenticationException e) {
                mIsLoadingData = false;

                performGetSubscriptionsFromNetwork(null);
            }
        });
    }

    private synchronized void performGetSubscriptionsFromNetwork(@Nullable final String contentHeader) {
        performGetSubscriptionsFromNetwork(contentHeader, null);
    }

    /**
     * With a null header, delegates get TOKEN_VALIDATION_FAILED, no request is made and the
     * optional callback is not called. Otherwise the callback sees the result before the cache is
     * updated. On error the cache is invalidated before the error code is mapped.
     */
    public synchronized void performGetSubscriptionsFromNetwork(@Nullable final String contentHeader, @Nullable final FutureCallback<List<Subscription>, RequestException> callback) {

        if (contentHeader == null) {
            mDelegates.notify(delegate -> delegate.onError(SubscriptionManagerError.TOKEN_VALIDATION_FAILED));
            return;
        }

        mIsLoadingData = true;

        mSubscriptionsEndpoint.getSubscriptions(contentHeader, new FutureCallback<List<Subscription>, RequestException>() {

            @Override
            public void onSuccess(List<Subscription> subscriptions) {
                mIsLoadingData = false;

                if (callback != null) {
                    callback.onSuccess(subscriptions);
                }

                updateSubscriptionsIfNecessary(subscriptions);
            }

            @Override
            public void onError(RequestException requestException) {
                mIsLoadingData = false;

                if (callback != null) {
                    callback.onError(requestException);
                }

                /* Something went wrong downloading the subscription, invalidate the current known subscriptions. */
                invalidateSubscriptions();

                // For example, 408 becomes TIMEOUT, and a code not listed, such as 500, becomes
                // UNKNOWN.
                switch (requestException.getCode()) {

                    /* Token validation failed */
                    case -2:
                        mDelegates.notify(delegate -> delegate.onError(SubscriptionManagerError.TOKEN_VALIDATION_FAILED));
                        break;

                    /* Request timed out */
                    case 408:
                        mDelegates.notify(delegate -> delegate.onError(SubscriptionManagerError.TIMEOUT));
                        break;

                    /* User is not authenticated */
                    case 401:
                        mDelegates.notify(delegate -> delegate.onError(SubscriptionManagerError.USER_NOT_AUTHENTICATED));
                        break;

                    /* Unknown error */
                    default:
                        mDelegates.notify(delegate -> delegate.onError(SubscriptionManagerError.UNKNOWN));
                }
            }
        });
    }

    /**
     * Null is treated as an empty list. Delegates are notified only when the new list differs by
     * equals from the cached one. The timestamp is refreshed either way, so an unchanged fetch
     * still counts as fresh.
     */
    private synchronized void updateSubscriptionsIfNecessary(@Nullable List<Subscription> subscriptions) {
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }

        if (!mSubscriptions.equals(subscriptions)) {
            mSubscriptions = subscriptions;

            notifySubscriptions(subscriptions);
        }

        mLastUpdated = mTimeManager.getTime();
    }

    private void notifySubscriptions(@Nonnull List<Subscription> subscriptions) {
        mDelegates.notify(delegate -> delegate.subscriptionsLoaded(subscriptions));
    }

    /**
     * Returns whatever the cache holds when the refresh call returns; fetched data reaches
     * delegates through subscriptionsLoaded, not through this return value.
     */
    @Nonnull
    public List<Subscription> getSubscriptions() {
        /* Refresh from the network when the cached list is older than EXPIRATION_TIME minutes. */
        Calendar lastValidDate = mTimeManager.getTime();
        lastValidDate.add(Calendar.MINUTE, -EXPIRATION_TIME);

        // Example: last update at minute 0 and now at minute 6 give a cutoff of minute 1, so a
        // refresh starts. At minute 5 exactly, the cutoff equals minute 0, before() is false and
        // the cache is kept.
        if (mLastUpdated == null || mLastUpdated.before(lastValidDate)) {
            getSubscriptionsFromNetwork();
        }

        return mSubscriptions;
    }

    /**
     * Delegates are not told. Because the list is now empty, a later fetch that also returns an
     * empty list counts as unchanged and notifies no one.
     */
    public void invalidateSubscriptions() {
        mLastUpdated = null;
        mSubscriptions = new ArrayList<>();
    }
}
