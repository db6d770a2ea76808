/*
 * Implements SubscriptionsEndpoint by reporting a RequestException from CODE and MESSAGE for every
 * subscriptions request, so no Subscription list is ever delivered.
 */
package tacx.unified.training.api.cloud.endpoint;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.subscriptions.Subscription;

public class DefaultSubscriptionsEndpoint implements SubscriptionsEndpoint {
    private static final int CODE = -1;
    private static final String MESSAGE = "Request Not Implemented";

    @Override
    public void getSubscriptions(@Nonnull String accessToken, @Nullable FutureCallback<List<Subscription>, RequestException> callback) {
        // The callback is @Nullable, so a null one is skipped and the call does nothing instead of
        // throwing.
        if (callback != null) {
            callback.onError(new RequestException(CODE, MESSAGE));
        }
    }
}
