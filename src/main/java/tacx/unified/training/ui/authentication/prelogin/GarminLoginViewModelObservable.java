package tacx.unified.training.ui.authentication.prelogin;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Defines what can be observed from the view model.
 */
public interface GarminLoginViewModelObservable extends BaseViewModelObservable {

    /**
     * Invoked when we need to notify the view of any changes in the loading status.
     *
     * @param isLoading
     *         flag that indicates whether the progress bar should be shown.
     */
    void onLoadingStatusChanged(boolean isLoading);

    /**
     * Invoked when we need to notify the view of any changes in the notification that should be displayed. A
     * notification can be removed by passing empty notification text.
     *
     * @param title
     *         the alert title that has to be shown.
     * @param text
     *         the alert description that has to be shown.
     * @param buttonText
     *         the button text of the alert.
     */
    void onNotificationChanged(final String title, final String text, final String buttonText);
}
