/*
 * Dialog behind the outdated operating system toast. It reports type OUTDATED_OS and gives
 * resource keys for its title, description and icon. It offers a single OK button whose handler
 * only asks the dialog navigation to dismiss.
 */
package tacx.unified.training.notifications.outdatedos;

import java.util.LinkedHashSet;
import java.util.Set;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.notifications.AbstractToastDialog;
import tacx.unified.training.notifications.ToastDialogButton;
import tacx.unified.training.notifications.ToastDialogButtonStyle;
import tacx.unified.training.notifications.ToastDialogNavigation;
import tacx.unified.training.notifications.ToastType;

public class OutdatedOsToastDialog extends AbstractToastDialog<ToastDialogNavigation>
{
    private static final String DIALOG_BUTTON_OK_ID = "outdated_os_toast_dialog_button_ok";

    public OutdatedOsToastDialog(final ResourceManager resourceManager)
    {
        super(resourceManager);
    }

    @Override
    public ToastType getToastType()
    {
        return ToastType.OUTDATED_OS;
    }

    @Override
    public Set<ToastDialogButton> getButtons()
    {
        // The button text is looked up by key on every call, and each call returns a new set
        // holding just the OK button.
        final String okText = mResourceManager.getStringByKey(DIALOG_BUTTON_OK_ID);

        Set<ToastDialogButton> buttons = new LinkedHashSet<>();
        buttons.add(new ToastDialogButton(this::handleOk, okText, ToastDialogButtonStyle.OK));
        return buttons;
    }

    @Override
    public String getIconId()
    {
        return "ic_update_os";
    }

    private void handleOk()
    {
        // OK only closes the dialog; nothing is stored or opened.
        notifyNavigation(ToastDialogNavigation::dismiss);
    }

    @Override
    protected String getDescriptionId()
    {
        return "outdated_os_toast_dialog_description";
    }

    @Override
    protected String getTitleId()
    {
        return "outdated_os_toast_dialog_title";
    }
}
