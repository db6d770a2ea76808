/*
 * Abstract binding for the modern_dialog_single_button layout. It holds the ButtonSpec variable
 * and offers static factories that inflate or bind that layout and cast the result to this type. A
 * subclass implements setButtonSpec. The getter only returns the stored field, which is null until
 * a spec is set.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModernDialogSingleButtonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec mButtonSpec;

    protected ModernDialogSingleButtonBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * ModernDialogSingleButtonBindingImpl stores the spec here, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setButtonSpec(@Nullable tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec ButtonSpec);
    @Nullable
    public tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec getButtonSpec() {
        return mButtonSpec;
    }

    @NonNull
    public static ModernDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return (ModernDialogSingleButtonBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.modern_dialog_single_button, root, attachToRoot, component);
    }
    @NonNull
    public static ModernDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-taking overload with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the XML layout parameters of the root view are not resolved
        // against a container.
        return (ModernDialogSingleButtonBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.modern_dialog_single_button, null, false, component);
    }
    @NonNull
    public static ModernDialogSingleButtonBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModernDialogSingleButtonBinding)bind(component, view, tacx.android.R.layout.modern_dialog_single_button);
    }
}
