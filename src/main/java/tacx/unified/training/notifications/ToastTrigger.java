/*
 * Decides whether a toast's condition holds and reports to the listener given in setup.
 */
package tacx.unified.training.notifications;

public interface ToastTrigger
{
    boolean isConditionMet();

    void setup(ToastTriggerListener listener);

    void validate();
}
