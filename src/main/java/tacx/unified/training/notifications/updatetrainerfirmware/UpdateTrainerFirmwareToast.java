package tacx.unified.training.notifications.updatetrainerfirmware;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.notifications.AbstractToast;
import tacx.unified.training.notifications.ToastPriority;

/**
 * Toast which is shown when a new firmware version is available for the used trainer.
 */
public class UpdateTrainerFirmwareToast extends AbstractToast {

    /**
     * Default constructor.
     */
    public UpdateTrainerFirmwareToast(final UpdateTrainerFirmwareDialog dialog,
                                      final ToastPriority priority,
                                      final UpdateTrainerFirmwareToastTrigger trigger,
                                      final ResourceManager resourceManager) {
        super(dialog, priority, trigger, resourceManager);
    }

    @Override
    protected String getMessageId() {
        // Resource key for the short toast text; the detailed title, text and buttons come from
        // the dialog passed to the constructor.
        return "update_trainer_firmware_version_toast_message";
    }
}
