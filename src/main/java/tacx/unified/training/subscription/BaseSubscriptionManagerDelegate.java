/*
 * No-op implementation of both subscription callbacks, tied to an owner object through BaseOwner,
 * so a subclass overrides only the callbacks it needs and inherits empty handlers for the rest.
 */
package tacx.unified.training.subscription;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.data.subscriptions.Subscription;
import tacx.unified.ui.base.BaseOwner;

public class BaseSubscriptionManagerDelegate<O> extends BaseOwner<O> implements SubscriptionManagerDelegate {
    public BaseSubscriptionManagerDelegate(O owner) {
        super(owner);
    }

    @Override
    public void subscriptionsLoaded(@Nonnull List<Subscription> subscriptions) {

    }

    @Override
    public void onError(@Nonnull SubscriptionManagerError error) {

    }
}
