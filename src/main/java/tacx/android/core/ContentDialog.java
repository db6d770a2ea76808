package tacx.android.core;

import android.view.View;

import androidx.annotation.Nullable;

import tacx.android.core.fragment.TacxDialog;

/**
 * What a {@link TacxDialog} shows: the content fills the dialog's view and may close the dialog it is shown in.
 */
public abstract class ContentDialog {

    @Nullable
    private TacxDialog mTacxDialog;

    /**
     * @param tacxDialog the dialog this content is shown in.
     */
    public void setTacxDialog(@Nullable TacxDialog tacxDialog) {
        mTacxDialog = tacxDialog;
    }

    @Nullable
    public TacxDialog getTacxDialog() {
        return mTacxDialog;
    }

    /**
     * Closes the dialog the content is shown in.
     */
    public void dismiss() {
        if (mTacxDialog != null) {
            mTacxDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Fills the dialog's view.
     */
    public abstract void onViewCreated(View view);
}
