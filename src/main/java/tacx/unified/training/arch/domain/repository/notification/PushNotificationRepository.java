/*
 * Declares registering and unregistering a device push token for a user, with one Void callback
 * type for both calls, so success carries no data and failures arrive as RequestException.
 */
package tacx.unified.training.arch.domain.repository.notification;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;

/**
 * A repository to handle push notifications.
 */
public interface PushNotificationRepository {

    void setCallback(@Nonnull FutureCallback<Void, RequestException> callback);

    void registerPushNotification(@Nonnull UserInfo userInfo, @Nonnull String pushToken);

    void unRegisterPushNotification(@Nonnull UserInfo userInfo, @Nonnull String pushToken);
}
