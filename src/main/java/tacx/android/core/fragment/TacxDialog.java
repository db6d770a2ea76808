/*
 * Hands a ContentDialog to a dialog fragment: the content is linked back to the dialog when it is
 * set, and gets the fragment's view in onViewCreated.
 */
package tacx.android.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import houtbecke.rs.injctr.base.InjctrDialogFragment;

import tacx.android.core.ContentDialog;

/**
 * A dialog that shows a {@link ContentDialog} in the layout of its {@link houtbecke.rs.injctr.Layout}.
 */
public abstract class TacxDialog extends InjctrDialogFragment {

    @Nullable
    protected ContentDialog contentDialog;

    public void setContentDialog(@Nullable ContentDialog contentDialog) {
        this.contentDialog = contentDialog;
        if (contentDialog != null) {
            contentDialog.setTacxDialog(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Content set after the view is created never gets this call, and a null content leaves
        // the view as the layout made it.
        if (contentDialog != null) {
            contentDialog.onViewCreated(view);
        }
    }
}
