/*
 * Adapts the Garmin login view model's callbacks to Android. Loading changes go into an
 * ObservableBoolean that data-bound views can watch, and notifications go to an
 * OnNotificationEvent. GarminLoginRetainedViewModel points that event at the current activity
 * whenever the activity changes.
 */
package tacx.android.ui.login.pages;

import androidx.databinding.ObservableBoolean;

import tacx.android.event.OnNotificationEvent;
import tacx.unified.training.ui.authentication.login.GarminLoginViewModelObservable;

public class AndroidGarminLoginObservable implements GarminLoginViewModelObservable
{
    private final OnNotificationEvent onNotification;
    /**
     * Starts false, so no loading state shows until the view model reports one.
     */
    private final ObservableBoolean mIsLoadingObservable = new ObservableBoolean(false);

    public AndroidGarminLoginObservable(OnNotificationEvent onNotification)
    {
        this.onNotification = onNotification;
    }

    public OnNotificationEvent getOnNotification()
    {
        return onNotification;
    }

    @Override
    public void onNotificationChanged(String message, String title, String positiveButtonText)
    {
        // Only the title is passed on; the message and button text are not used here.
        onNotification.onNotification(title);
    }

    public ObservableBoolean isLoading()
    {
        return mIsLoadingObservable;
    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading)
    {
        mIsLoadingObservable.set(isLoading);
    }
}
