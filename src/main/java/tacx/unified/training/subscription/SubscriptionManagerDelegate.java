/*
 * Receives the subscription list when it loads or changes, or a categorized error when a fetch
 * fails.
 */
package tacx.unified.training.subscription;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.data.subscriptions.Subscription;

public interface SubscriptionManagerDelegate {
    void subscriptionsLoaded(@Nonnull List<Subscription> subscriptions);

    void onError(@Nonnull SubscriptionManagerError error);
}
