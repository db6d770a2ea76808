package tacx.unified.training.notifications.missingemail;

import java.util.LinkedHashSet;
import java.util.Set;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.notifications.AbstractToastDialog;
import tacx.unified.training.notifications.ToastDialogButton;
import tacx.unified.training.notifications.ToastDialogButtonStyle;
import tacx.unified.training.notifications.ToastType;

/**
 * Dialog that supplies resource ids for its title, description and icon, and offers a single OK
 * button. Pressing OK closes the dialog and then opens the email update screen through the
 * navigation target.
 */
public class MissingEmailToastDialog extends AbstractToastDialog<MissingEmailToastDialogNavigation> {
    private static final String DIALOG_BUTTON_OK_ID = "missing_email_toast_dialog_button_ok";

    public MissingEmailToastDialog(final ResourceManager resourceManager) {
        super(resourceManager);
    }

    @Override
    public ToastType getToastType() {
        return ToastType.MISSING_EMAIL;
    }

    @Override
    protected String getDescriptionId() {
        return "missing_email_toast_dialog_description";
    }

    @Override
    public String getIconId() {
        return "ic_missing_email";
    }

    @Override
    protected String getTitleId() {
        return "missing_email_toast_dialog_title";
    }

    @Override
    public Set<ToastDialogButton> getButtons() {
        // LinkedHashSet keeps button insertion order; each call builds a new set and looks up the
        // label again.
        final Set<ToastDialogButton> buttons = new LinkedHashSet<>();
        final String buttonLabel = mResourceManager.getStringByKey(DIALOG_BUTTON_OK_ID);
        buttons.add(
            new ToastDialogButton(this::handleOk, buttonLabel, ToastDialogButtonStyle.OK)
        );
        return buttons;
    }

    private void handleOk() {
        // Dismisses first, then navigates, so the update screen opens once the dialog is gone.
        notifyNavigation(navigation -> {
            navigation.dismiss();
            navigation.showUpdateEmailScreen();
        });
    }

}
