/*
 * Declares the remote operations that register and unregister a push token for a user token, each
 * reporting completion through a callback that carries no result value.
 */
package tacx.unified.training.arch.data.remote.notification;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.DefaultFutureCallback;

public interface PushNotificationDataSource {
    void registerPushNotification(@Nonnull String token, @Nonnull String pushToken, @Nonnull DefaultFutureCallback<Void> callback);
    void unRegisterPushNotification(@Nonnull String previousToken, @Nonnull String previousPushToken, @Nonnull DefaultFutureCallback<Void> callback);
}
