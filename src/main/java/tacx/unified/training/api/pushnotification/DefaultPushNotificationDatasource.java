/*
 * Implements PushNotificationDataSource so that registering and unregistering push tokens both
 * fail at once through the DefaultFutureCallback's onError, with no work done.
 */
package tacx.unified.training.api.pushnotification;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.data.remote.notification.PushNotificationDataSource;

public class DefaultPushNotificationDatasource implements PushNotificationDataSource {

    @Override
    public void registerPushNotification(@Nonnull String token, @Nonnull String pushToken, @Nonnull DefaultFutureCallback<Void> callback) {
        // Code -1 equals RequestException.CANCELLED. Both tokens are ignored.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void unRegisterPushNotification(@Nonnull String previousToken, @Nonnull String previousPushToken, @Nonnull DefaultFutureCallback<Void> callback) {
        // As with registration, neither previous token is read, and the failure is reported before
        // the method returns. A caller waiting for unregistration therefore sees an error, never a
        // success.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
