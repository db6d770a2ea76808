/*
 * Asks the cloud device settings manager whether updated settings exist for the selected brake
 * peripheral before a workout starts. Without a brake peripheral the check passes at once.
 * Otherwise it registers its delegate, starts the lookup, and finishes when the delegate reports
 * either outcome, passing plainly or passing with available trainer settings. The delegate is
 * removed before each result is reported, so it stays subscribed only while a lookup is pending.
 */
package tacx.unified.training.ui.workout.details.launcher.check;

import javax.annotation.Nonnull;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManager;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManagerDelegate;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.ui.base.BaseInnerClass;

public class UpdatedTrainerSettingsCheck extends AbstractCheck {
    private final PeripheralManager mPeripheralManager;
    private final CloudDeviceSettingsUpdateManager mDeviceSettingsUpdateManager;
    private final CloudDeviceSettingsUpdateManagerDelegate mDeviceSettingsUpdateManagerDelegate;

    public UpdatedTrainerSettingsCheck(
            final PeripheralManager peripheralManager,
            final CloudDeviceSettingsUpdateManager deviceSettingsUpdateManager,
            final TrainingAppStateContext trainingAppStateContext,
            final ResourceManager resourceManager) {
        super(trainingAppStateContext, resourceManager);

        mPeripheralManager = peripheralManager;
        mDeviceSettingsUpdateManager = deviceSettingsUpdateManager;
        // Created once so that removeDelegate receives the same instance that addDelegate
        // registered.
        mDeviceSettingsUpdateManagerDelegate = new CloudDeviceSettingsUpdateManagerDelegateImpl(this);
    }

    @Override
    protected void performCheck() {
        Peripheral peripheral = mPeripheralManager.selectedBrakePeripheral();
        if (peripheral == null) {
            notifyCheckPassed();
        } else {
            // Registered before the lookup starts, so an outcome reported during
            // checkUpdatedSettings still reaches this check.
            mDeviceSettingsUpdateManager.addDelegate(mDeviceSettingsUpdateManagerDelegate);
            mDeviceSettingsUpdateManager.checkUpdatedSettings(peripheral);
        }
    }

    private void handleUpdatedSettingsAvailable() {
        unsubscribeFromDeviceSettingsUpdateManager();
        notifyCheckPassedWithAvailableTrainerSettings();
    }

    private void handleUpdatedSettingsNotAvailable() {
        unsubscribeFromDeviceSettingsUpdateManager();
        notifyCheckPassed();
    }

    private void unsubscribeFromDeviceSettingsUpdateManager() {
        mDeviceSettingsUpdateManager.removeDelegate(mDeviceSettingsUpdateManagerDelegate);
    }

    /**
     * Ignores which peripheral is reported and forwards either outcome to the owning check through
     * notifyOwner.
     */
    private static class CloudDeviceSettingsUpdateManagerDelegateImpl extends BaseInnerClass<UpdatedTrainerSettingsCheck> implements CloudDeviceSettingsUpdateManagerDelegate {
        CloudDeviceSettingsUpdateManagerDelegateImpl(final UpdatedTrainerSettingsCheck outerClass) {
            super(outerClass);
        }

        @Override
        public void onUpdatedSettingsAvailable(@Nonnull Peripheral peripheral) {
            notifyOwner(UpdatedTrainerSettingsCheck::handleUpdatedSettingsAvailable);
        }

        @Override
        public void onUpdatedSettingsNotAvailable(@Nonnull Peripheral peripheral) {
            notifyOwner(UpdatedTrainerSettingsCheck::handleUpdatedSettingsNotAvailable);
        }
    }
}
