/*
 * Turns the firmware monitor's visibility signal into the condition of a self-dismissing toast
 * trigger. The constructor registers a delegate with the monitor. setup runs the base setup and
 * then starts monitoring, while stop runs the base stop and then stops monitoring. Each visibility
 * report is stored and re-validated, so the toast appears exactly while the monitor says it
 * should.
 */
package tacx.unified.training.notifications.updatetrainerfirmware;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.notifications.AbstractSelfDismissingToastTrigger;
import tacx.unified.training.notifications.ToastTriggerListener;
import tacx.unified.training.notifications.updatetrainerfirmware.monitor.UpdateTrainerFirmwareTriggerMonitor;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Trigger for the {@link UpdateTrainerFirmwareToast}.
 */
public class UpdateTrainerFirmwareToastTrigger extends AbstractSelfDismissingToastTrigger {

    private final UpdateTrainerFirmwareTriggerMonitor mMonitor;
    /**
     * Kept as a field because the monitor may hold its delegate only weakly. Without this strong
     * reference the delegate could be collected and visibility reports would stop arriving.
     */
    private final MonitorDelegateImpl mMonitorDelegate = new MonitorDelegateImpl(this);

    /**
     * Stays false until the monitor reports a change, so the condition is not met before
     * monitoring starts.
     */
    private boolean mIsVisible = false;

    /**
     * Registers this trigger as the delegate of the given monitor.
     */
    public UpdateTrainerFirmwareToastTrigger(final UpdateTrainerFirmwareTriggerMonitor monitor,
                                             final ThreadManager threadManager) {
        super(threadManager);
        mMonitor = monitor;
        // The delegate is registered in the constructor, before setup starts monitoring. This way
        // a visibility report raised during startMonitoring is not lost.
        mMonitor.setDelegate(mMonitorDelegate);
    }

    @Override
    public boolean isConditionMet() {
        return mIsVisible;
    }

    @Override
    public void setup(final ToastTriggerListener listener) {
        super.setup(listener);
        mMonitor.startMonitoring();
    }

    @Override
    protected void stop() {
        super.stop();
        mMonitor.stopMonitoring();
    }

    // Handler methods

    private void handleVisibilityChanged(final boolean isVisible) {
        // The flag is stored before validate runs, so isConditionMet already returns the new value
        // when validate checks it.
        mIsVisible = isVisible;
        validate();
    }

    // Delegate implementations

    private static class MonitorDelegateImpl extends BaseInnerClass<UpdateTrainerFirmwareToastTrigger>
            implements UpdateTrainerFirmwareTriggerMonitor.Delegate {

        public MonitorDelegateImpl(final UpdateTrainerFirmwareToastTrigger owner) {
            super(owner);
        }

        @Override
        public void onVisibilityChanged(final boolean isVisible) {
            notifyOwner(trigger -> trigger.handleVisibilityChanged(isVisible));
        }
    }

}
