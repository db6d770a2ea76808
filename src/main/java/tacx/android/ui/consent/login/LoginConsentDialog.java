/*
 * Base class for login consent dialogs that appear as a bottom sheet. The sheet behavior is
 * captured when the dialog is created. Swipe-to-hide is switched off whenever cancelability is
 * set. Once the dialog is shown, the peek height follows the content's measured height on every
 * layout change.
 */
package tacx.android.ui.consent.login;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import tacx.android.R;
import tacx.android.databinding.ConsentDialogBinding;
import tacx.android.ui.consent.AbstractConsentDialog;
import tacx.unified.training.ui.consent.login.AbstractLoginConsentViewModel;

public abstract class LoginConsentDialog<VM extends AbstractLoginConsentViewModel> extends AbstractConsentDialog<VM, BottomSheetDialog> {

    BottomSheetBehavior<FrameLayout> mBehaviour;

    @Override
    protected BottomSheetDialog createDialog() {
        return new BottomSheetDialog(getLifecycleActivity(), getStyle());
    }

    @Override
    protected void onDialogCreated(@NonNull BottomSheetDialog dialog) {
        super.onDialogCreated(dialog);
        mBehaviour = dialog.getBehavior();
    }

    @Override
    protected void setCancelable(boolean cancelable, BottomSheetDialog dialog) {
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getBehavior().setHideable(false); // To prevent from swipe out.
        // Calls the one-argument overload so the fragment's own cancelable flag matches the
        // dialog's outside-touch setting.
        setCancelable(cancelable);
    }

    @Override
    protected void onShowDialog(DialogInterface dialogInterface) {
        super.onShowDialog(dialogInterface);
        ConsentDialogBinding binding =  getBinding();
        // The listener uses mBehaviour, which is assigned in onDialogCreated, so that step must
        // have run before the dialog is shown.
        binding.getRoot().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            mBehaviour.setPeekHeight(v.getMeasuredHeight());
        });
    }

    @Override
    protected int getStyle() {
        return R.style.TacxMaterial_V4_BottomSheetDialog;
    }
}
