/*
 * Default navigation for toast dialogs. It holds the shown dialog's interface, which
 * ToastDialogFragment sets while the dialog is showing and clears on dismiss.
 */
package tacx.android.ui.notifications;

import android.content.DialogInterface;

import tacx.android.core.navigation.BaseNavigation;
import tacx.unified.training.notifications.ToastDialogNavigation;
import tacx.unified.util.functional.Optional;

public class AndroidToastDialogNavigation extends BaseNavigation implements ToastDialogNavigation
{
    private Optional<DialogInterface> mDialogInterface = Optional.empty();

    @Override
    public void dismiss()
    {
        // Does nothing when no dialog is held, such as before it shows or after it was dismissed.
        mDialogInterface.ifPresent(DialogInterface::dismiss);
    }

    void setDialogInterface(DialogInterface dialogInterface)
    {
        // ofNullable lets callers pass null to clear the stored dialog.
        mDialogInterface = Optional.ofNullable(dialogInterface);
    }
}
