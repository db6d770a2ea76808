/*
 * Declares an asynchronous lookup of a user's subscriptions, delivered through the callback as a
 * List of Subscription or as a RequestException.
 */
package tacx.unified.training.api.cloud.endpoint;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.subscriptions.Subscription;

public interface SubscriptionsEndpoint {

    /**
     * userId must not be null, but the callback may be, so an implementation has to check it
     * before reporting.
     */
    void getSubscriptions(@Nonnull String userId, @Nullable FutureCallback<List<Subscription>, RequestException> callback);
}
