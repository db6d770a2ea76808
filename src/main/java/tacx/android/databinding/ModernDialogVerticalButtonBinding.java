/*
 * Abstract binding for the modern_dialog_vertical_button layout. It keeps the ButtonSpec variable
 * and provides static inflate and bind factories that cast their result to this type.
 * setButtonSpec is left to a subclass. getButtonSpec returns the stored field, which stays null
 * until a spec is set.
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

public abstract class ModernDialogVerticalButtonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec mButtonSpec;

    protected ModernDialogVerticalButtonBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * ModernDialogVerticalButtonBindingImpl stores the spec in this field, marks it dirty and
     * requests a rebind.
     */
    public abstract void setButtonSpec(@Nullable tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec ButtonSpec);
    @Nullable
    public tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec getButtonSpec() {
        return mButtonSpec;
    }

    @NonNull
    public static ModernDialogVerticalButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default DataBindingComponent from DataBindingUtil, which is null when none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogVerticalButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root. When false, root only provides
        // layout parameters.
        return (ModernDialogVerticalButtonBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.modern_dialog_vertical_button, root, attachToRoot, component);
    }
    @NonNull
    public static ModernDialogVerticalButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the parent-taking overload with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogVerticalButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the XML layout parameters of the root view are not resolved against
        // any container.
        return (ModernDialogVerticalButtonBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.modern_dialog_vertical_button, null, false, component);
    }
    @NonNull
    public static ModernDialogVerticalButtonBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating another.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogVerticalButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModernDialogVerticalButtonBinding)bind(component, view, tacx.android.R.layout.modern_dialog_vertical_button);
    }
}
