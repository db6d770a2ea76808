/*
 * Data binding adapters for a dialog's button row. setButtonSpecList rebuilds a LinearLayout from
 * a list of button specs, inflating one of three button bindings per spec and binding each at
 * once. setButtonSpec is the adapter for a buttonSpec attribute on a TextView: it applies the
 * enabled state and, where the spec's resources resolve, the background and text colour.
 */
package tacx.android.ui.common.dialog;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tacx.android.BR;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.ModernDialogButtonBinding;
import tacx.android.databinding.ModernDialogSingleButtonBinding;
import tacx.android.databinding.ModernDialogVerticalButtonBinding;
import tacx.unified.ui.base.BaseDialogViewModel;

/**
 * Binding adapters for the buttons of a {@link ModernDialog}.
 */
public final class ModernDialogButtonSpecBindingAdapter {

    private ModernDialogButtonSpecBindingAdapter() {
    }

    /**
     * Fills the layout with one button per spec, in order: side by side, or one under the other for a vertical
     * orientation; a single button gets the full width.
     */
    @BindingAdapter({"buttonSpecList", "buttonOrientation"})
    public static void setButtonSpecList(LinearLayout layout, List<BaseDialogViewModel.ButtonSpec> buttonSpecList,
            BaseDialogViewModel.ButtonOrientation buttonOrientation) {
        // The old buttons are removed first, so each rebinding replaces the row instead of adding
        // to it. A null list therefore leaves the layout empty.
        layout.removeAllViews();
        if (buttonSpecList == null) {
            return;
        }
        // Any orientation other than VERTICAL, including null, gives a horizontal row.
        final boolean vertical = buttonOrientation == BaseDialogViewModel.ButtonOrientation.VERTICAL;
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        final LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (BaseDialogViewModel.ButtonSpec buttonSpec : buttonSpecList) {
            final ViewDataBinding binding;
            // The single-button layout is only chosen for a horizontal row. For example, one spec
            // with VERTICAL still gets the vertical layout, one spec otherwise gets the full-width
            // single layout, and two or more get the regular side-by-side layout.
            if (vertical) {
                binding = ModernDialogVerticalButtonBinding.inflate(inflater, layout, false);
            } else if (buttonSpecList.size() == 1) {
                binding = ModernDialogSingleButtonBinding.inflate(inflater, layout, false);
            } else {
                binding = ModernDialogButtonBinding.inflate(inflater, layout, false);
            }
            binding.setVariable(BR.buttonSpec, buttonSpec);
            // The binding is run now, not at the next frame, so the button is complete before it
            // joins the layout.
            binding.executePendingBindings();
            // Inflated with attachToParent false, so adding here keeps the buttons in list order.
            layout.addView(binding.getRoot());
        }
    }

    /**
     * Shows whether the button is enabled, on its own background where the spec names one.
     */
    @BindingAdapter("buttonSpec")
    public static void setButtonSpec(TextView button, BaseDialogViewModel.ButtonSpec buttonSpec) {
        if (buttonSpec == null) {
            return;
        }
        button.setEnabled(buttonSpec.isEnabled());
        // A resolved id of 0 means no background could be found, and the button keeps its current
        // one.
        final int backgroundId = ResourcesUtils.getDrawableId(button.getContext(), buttonSpec.getBackgroundResourceId());
        if (backgroundId != 0) {
            button.setBackgroundResource(backgroundId);
        }
        // The title colour is handled the same way: 0 leaves the text colour unchanged.
        final int titleColorId = ResourcesUtils.getColorId(button.getContext(), buttonSpec.getTitleColorResourceId());
        if (titleColorId != 0) {
            button.setTextColor(button.getContext().getColor(titleColorId));
        }
    }
}
