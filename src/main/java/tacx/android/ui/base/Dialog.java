package tacx.android.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import houtbecke.rs.injctr.Layout;

import tacx.android.R;
import tacx.android.core.ContentDialog;
import tacx.android.core.fragment.TacxDialog;

/**
 * Shows a ContentDialog and keeps it in a retained fragment under TAG, so it survives
 * configuration changes.
 */
@Layout(R.layout.fragment_tacx_dialog)
public class Dialog extends TacxDialog  {

    public static final String TAG = "DIALOG_VM_HOLDER";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result =  super.onCreateView(inflater, container, savedInstanceState);
        // A caller sets contentDialog before showing a new instance. A recreated fragment has
        // none, so it takes the one kept under TAG.
        if (contentDialog ==  null)
            restoreContentDialog();
        else
            retainContentDialog();
        return result;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // remove viewModel only if dialog dismissed and not activity is going to recreate
        boolean isFinishingOrDoneCreating =
                getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();

        // The retained fragment is only removed while the activity stays alive. During teardown it
        // is left in place.
        if (!isFinishingOrDoneCreating){
            RetainedViewModel.detachRetainedViewModel(getFragmentManager(), TAG);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // the view is created but the dialog has no contentDialog, so dismiss
        if (contentDialog == null) {
            // This runs after restoreContentDialog. If nothing was restored, the dialog closes
            // without calling super.
            dismiss();
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    private void retainContentDialog() {
        // keep the viewModel of the contentDialog in a fragment so it will survive configurationChanges
        RetainedDialogViewModel retainedDialogViewModel = new RetainedDialogViewModel();
        retainedDialogViewModel.setContentDialog(contentDialog);

        RetainedViewModel.attachRetainedViewModel(getFragmentManager(), retainedDialogViewModel, TAG);
    }

    private void restoreContentDialog() {
        // The cast assumes that only a RetainedDialogViewModel is ever attached under TAG.
        RetainedDialogViewModel dialogViewModel = (RetainedDialogViewModel) getFragmentManager().findFragmentByTag(TAG);
        if (dialogViewModel == null) return;

        ContentDialog dialog = dialogViewModel.getContentDialog();
        if (dialog == null) return;

        // reset TacxDialog to the new fragment
        dialog.setTacxDialog(this);
        setContentDialog(dialog);
    }
}
