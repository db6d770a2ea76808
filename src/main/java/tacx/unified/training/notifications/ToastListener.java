/*
 * Events a toast reports to its list: dismissal, dialog request, visibility change.
 */
package tacx.unified.training.notifications;

interface ToastListener
{
    void onDismissed();

    void onShowDialog(final ToastDialog dialog);

    void onVisibilityChanged();
}
