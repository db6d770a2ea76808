package tacx.unified.training.ui.dialog;

/**
 * Action executed when a dialog is confirmed.
 */
public interface DialogConfirmationAction
{
    void onDialogConfirm();
}
