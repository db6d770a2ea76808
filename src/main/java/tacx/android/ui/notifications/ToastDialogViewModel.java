/*
 * Holds the ToastDialog model so the toast layout can bind to it through getToastDialog.
 */
package tacx.android.ui.notifications;

import tacx.unified.training.notifications.ToastDialog;
import tacx.unified.ui.base.ViewModel;

public class ToastDialogViewModel extends ViewModel
{
    private final ToastDialog mToastDialog;

    ToastDialogViewModel(ToastDialog toastDialog)
    {
        mToastDialog = toastDialog;
    }

    public ToastDialog getToastDialog()
    {
        return mToastDialog;
    }
}
