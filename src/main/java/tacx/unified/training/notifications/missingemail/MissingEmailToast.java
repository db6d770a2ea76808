/*
 * Self-dismissing toast that links the missing-email dialog to its trigger; the base class
 * resolves the message text from the resource key.
 */
package tacx.unified.training.notifications.missingemail;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.notifications.AbstractSelfDismissingToast;
import tacx.unified.training.notifications.ToastPriority;

public class MissingEmailToast extends AbstractSelfDismissingToast<MissingEmailToastDialog, MissingEmailToastTrigger> {
    public MissingEmailToast(
        final MissingEmailToastDialog dialog,
        final ToastPriority priority,
        final MissingEmailToastTrigger trigger,
        final ResourceManager resourceManager
    ) {
        super(dialog, priority, trigger, resourceManager);
    }

    @Override
    protected String getMessageId() {
        // This is a resource key looked up through the resource manager, not the text shown to the
        // user.
        return "missing_email_toast_message";
    }
}
