/*
 * Builds a non-cancelable consent dialog from the consent_dialog layout and fills it once shown.
 * Subclasses supply the concrete dialog type through createDialog and setCancelable, and may
 * adjust it in onDialogCreated. When shown, the view model's message becomes either a label with a
 * tappable link or plain text, and a list of consent checkboxes is attached.
 */
package tacx.android.ui.consent;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import tacx.android.R;
import tacx.android.databinding.ConsentDialogBinding;
import tacx.android.ui.base.BaseViewModelDialogFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.consent.checkbox.ConsentCheckboxAdapter;
import tacx.android.util.LinkedLabelUtil;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;

/**
 * Shows the consent dialog.
 */
public abstract class AbstractConsentDialog<V extends AbstractConsentViewModel, D extends AppCompatDialog> extends
        BaseViewModelDialogFragment<ConsentDialogBinding, V> {

    @Override
    public int getLayoutId() {
        return R.layout.consent_dialog;
    }

    @Override
    public int getViewModelId() {
        return 48;
    }

    @Override
    protected Dialog onCreateDialog(ConsentDialogBinding binding) {
        // Order matters: create, attach the bound layout if any, lock cancellation, then run the
        // subclass hook, so the hook sees a fully configured dialog.
        D dialog = createDialog();
        if (binding != null) {
            dialog.setContentView(binding.getRoot());
        }
        setCancelable(false, dialog);

        onDialogCreated(dialog);

        return dialog;
    }

    protected abstract D createDialog();

    protected abstract void setCancelable(boolean cancelable, D dialog);

    @Override
    protected void onShowDialog(DialogInterface dialog) {
        super.onShowDialog(dialog);

        RetainedViewModel<V> retainedViewModel = getRetainedViewModel();
        // Without a retained view model nothing can be filled, so the message and checkbox list
        // stay unset.
        if (retainedViewModel == null) {
            return;
        }

        V viewModel = retainedViewModel.getViewModel();
        // When a link exists, the message becomes a linked label that calls onLinkPressed on tap;
        // the second callback does nothing.
        if (viewModel.getScreenMessageLink() != null) {
            LinkedLabelUtil.setupLinkedLabel(getBinding().message,
                    viewModel.getDialogMessage(),
                    viewModel.getScreenMessageLink().getLinkTitle(),
                    viewModel::onLinkPressed,
                    () -> {
                    }
            );
        } else {
            getBinding().message.setText(viewModel.getDialogMessage());
        }

        getBinding().consentCheckbox.setLayoutManager(new LinearLayoutManager(getContext()));
        // Builds a new adapter from the view model's checkbox models on each show.
        getBinding().consentCheckbox.setAdapter(new ConsentCheckboxAdapter(getRetainedViewModel().getViewModel().getCheckboxViewModels()));
    }

    @Override
    protected int getStyle() {
        return R.style.TacxMaterial_V4_Dialog;
    }

    protected void onDialogCreated(D dialog) {
    }
}
