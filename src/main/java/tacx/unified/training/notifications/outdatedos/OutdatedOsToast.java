/*
 * Toast shown when the operating system is below a minimum version. It joins an
 * OutdatedOsToastDialog and an OutdatedOsToastTrigger with a priority, and supplies the resource
 * key of its message.
 */
package tacx.unified.training.notifications.outdatedos;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.notifications.AbstractToast;
import tacx.unified.training.notifications.ToastPriority;

public class OutdatedOsToast extends AbstractToast<OutdatedOsToastDialog, OutdatedOsToastTrigger>
{
    public OutdatedOsToast(final OutdatedOsToastDialog dialog,
                           final ToastPriority priority,
                           final OutdatedOsToastTrigger trigger,
                           final ResourceManager resourceManager)
    {
        super(dialog, priority, trigger, resourceManager);
    }

    @Override
    protected String getMessageId()
    {
        // Resource key for the toast's own message, separate from the dialog's title and
        // description keys.
        return "outdated_os_toast_message";
    }
}
