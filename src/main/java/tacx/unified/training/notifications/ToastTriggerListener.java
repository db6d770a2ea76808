/*
 * Receives the visibility a trigger decides for its toast.
 */
package tacx.unified.training.notifications;

public interface ToastTriggerListener
{
    void onVisibilityChanged(final boolean visibility);
}
