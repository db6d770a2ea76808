/*
 * Subscription manager that takes its time source from InstanceManager.timeManager(), so callers
 * supply only the subscriptions endpoint and the authentication manager.
 */
package tacx.unified.training.subscription;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.training.api.cloud.endpoint.SubscriptionsEndpoint;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;

public class DefaultSubscriptionManager extends SubscriptionManager {
    public DefaultSubscriptionManager(@Nonnull SubscriptionsEndpoint subscriptionsEndpoint, @Nonnull GarminAuthenticationManager authenticationManager) {
        super(subscriptionsEndpoint, authenticationManager, InstanceManager.timeManager());
    }
}
