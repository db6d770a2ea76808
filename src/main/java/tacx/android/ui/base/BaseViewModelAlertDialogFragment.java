/*
 * Dialog fragment base that builds an AlertDialog with the getStyle theme. It uses the binding
 * root as the dialog view when a binding exists, and lets subclasses adjust the builder before
 * create.
 */
package tacx.android.ui.base;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import tacx.unified.ui.base.ViewModel;

public abstract class BaseViewModelAlertDialogFragment<B extends ViewDataBinding, VM extends ViewModel>
        extends BaseViewModelDialogFragment<B, VM> {

    @Override
    protected Dialog onCreateDialog(final B binding) {
        final AlertDialog.Builder androidAlertDialogBuilder = new AlertDialog.Builder(getLifecycleActivity(), getStyle());
        if (binding != null) {
            androidAlertDialogBuilder.setView(binding.getRoot());
        }
        onCreateAlertDialog(androidAlertDialogBuilder);
        return androidAlertDialogBuilder.create();
    }

    /**
     * Empty by default. It runs after the view is set and before create, so builder changes made
     * here appear in the returned dialog.
     */
    protected void onCreateAlertDialog(AlertDialog.Builder androidAlertDialogBuilder) {

    }

}
