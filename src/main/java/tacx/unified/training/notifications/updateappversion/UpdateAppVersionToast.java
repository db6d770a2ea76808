/*
 * Toast for a newer app release. It is built from an UpdateAppVersionDialog, an
 * UpdateAppVersionTrigger and a priority, and adds only the key of its message text.
 */
package tacx.unified.training.notifications.updateappversion;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.notifications.AbstractToast;
import tacx.unified.training.notifications.ToastPriority;

public class UpdateAppVersionToast extends AbstractToast
{
    public UpdateAppVersionToast(final UpdateAppVersionDialog dialog,
                                 final ToastPriority priority,
                                 final UpdateAppVersionTrigger trigger,
                                 final ResourceManager resourceManager)
    {
        super(dialog, priority, trigger, resourceManager);
    }

    @Override
    protected String getMessageId()
    {
        return "update_app_version_toast_message";
    }
}
