/*
 * Adapts login view-model callbacks for the Android layer. Notification messages go to an
 * OnNotificationEvent supplied by the caller, and the loading state is held in a bindable boolean
 * that starts false.
 */
package tacx.android.ui.authentication.login;

import androidx.databinding.ObservableBoolean;

import tacx.android.event.OnNotificationEvent;
import tacx.unified.training.ui.authentication.prelogin.GarminLoginViewModelObservable;

public class GarminLoginObservable implements GarminLoginViewModelObservable {

    private final OnNotificationEvent onNotification;
    private final ObservableBoolean mIsLoadingObservable = new ObservableBoolean(false);

    public GarminLoginObservable(OnNotificationEvent notification) {
        this.onNotification = notification;
    }

    public OnNotificationEvent getOnNotification() {
        return onNotification;
    }

    public ObservableBoolean isLoading() {
        return mIsLoadingObservable;
    }

    @Override
    public void onNotificationChanged(String tag, String message, String type) {
        // Only the message is passed on; tag and type are not used.
        onNotification.onNotification(message);
    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading) {
        mIsLoadingObservable.set(isLoading);
    }

}
