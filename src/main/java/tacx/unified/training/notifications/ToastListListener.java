/*
 * Callback a toast list fires when its shown toasts may change.
 */
package tacx.unified.training.notifications;

public interface ToastListListener
{
    void onToastListChanged();
}
