/*
 * Relays push-notification registration and unregistration for a user to
 * PushNotificationDataSource, sending the user's token together with the instance token, and fans
 * each result out to every listener added through setCallback. One inner callback object, built in
 * the constructor, is passed to both requests. Listeners therefore receive the same onSuccess or
 * onError whichever request finished, and cannot tell the two apart. That inner callback reaches
 * the repository through BaseInnerClass.notifyOwner, which then calls handleSuccess or
 * handleFailure to walk the WeakReferenceList of listeners.
 */
package tacx.unified.training.arch.data.repository.notification;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.data.remote.notification.PushNotificationDataSource;
import tacx.unified.training.arch.domain.repository.notification.PushNotificationRepository;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class PushNotificationRepositoryImpl implements PushNotificationRepository {

    /**
     * Listeners for request outcomes; handleSuccess and handleFailure pass the result to every
     * entry through notify.
     */
    @Nonnull
    private final WeakReferenceList<FutureCallback<Void, RequestException>> pushNotificationRepositoryCallbacks;
    @Nonnull
    private final DefaultFutureCallback<Void> pushNotificationDatasourceCallback;
    @Nonnull
    private final PushNotificationDataSource pushNotificationDataSource;

    public PushNotificationRepositoryImpl(@Nonnull final PushNotificationDataSource pushNotificationDataSource) {
        // Built first, with this as its owner; it is the only object the data source is ever given
        // to call back.
        this.pushNotificationDatasourceCallback = new PushNotificationDataSourceCallback(this);
        this.pushNotificationRepositoryCallbacks = new WeakReferenceList<>();
        this.pushNotificationDataSource = pushNotificationDataSource;
    }

    @Override
    public void registerPushNotification(@Nonnull final UserInfo userInfo, @Nonnull final String firebaseInstanceToken) {
        // Only the token taken from userInfo is sent; no other user data reaches the data source.
        pushNotificationDataSource.registerPushNotification(userInfo.getToken(), firebaseInstanceToken, pushNotificationDatasourceCallback);
    }

    @Override
    public void unRegisterPushNotification(@Nonnull final UserInfo userInfo, @Nonnull final String firebaseInstanceToken) {
        pushNotificationDataSource.unRegisterPushNotification(userInfo.getToken(), firebaseInstanceToken, pushNotificationDatasourceCallback);
    }

    private void handleSuccess(@Nullable final Void success) {
        pushNotificationRepositoryCallbacks.notify(o -> o.onSuccess(success));
    }

    private void handleFailure(@Nullable final RequestException f) {
        pushNotificationRepositoryCallbacks.notify(o -> o.onError(f));
    }

    @Override
    public void setCallback(@Nonnull final FutureCallback<Void, RequestException> callback) {
        pushNotificationRepositoryCallbacks.add(callback);
    }

    /**
     * Adapter handed to the data source; it forwards both outcomes to the owning repository rather
     * than to the listeners directly.
     */
    private static class PushNotificationDataSourceCallback extends BaseInnerClass<PushNotificationRepositoryImpl> implements DefaultFutureCallback<Void> {

        public PushNotificationDataSourceCallback(final PushNotificationRepositoryImpl repository) {
            super(repository);
        }

        @Override
        public void onSuccess(final Void success) {
            notifyOwner(repository -> repository.handleSuccess(success));
        }

        @Override
        public void onError(final RequestException failure) {
            notifyOwner(repository -> repository.handleFailure(failure));
        }
    }
}
