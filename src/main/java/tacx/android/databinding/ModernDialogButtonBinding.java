/*
 * Declares the typed binding for one dialog button layout. It carries a bindable ButtonSpec,
 * exposes no views, and provides static factories that inflate modern_dialog_button or bind an
 * existing view of it. A subclass implements setButtonSpec and decides how the spec reaches the
 * views.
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

public abstract class ModernDialogButtonBinding extends ViewDataBinding {

    /**
     * This is null until setButtonSpec is called, and getButtonSpec returns it unchanged.
     */
    @Bindable
    protected tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec mButtonSpec;

    protected ModernDialogButtonBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setButtonSpec(@Nullable tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec buttonSpec);

    @Nullable
    public tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec getButtonSpec() {
        return mButtonSpec;
    }

    @NonNull
    public static ModernDialogButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Inflates into root, attaching it only when attachToRoot is true. The cast holds only if
        // the layout's binding class derives from this one.
        return (ModernDialogButtonBinding)inflateInternal(inflater, tacx.android.R.layout.modern_dialog_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModernDialogButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // The layout is inflated without a parent and returned unattached, with no container
        // layout params.
        return (ModernDialogButtonBinding)inflateInternal(inflater, tacx.android.R.layout.modern_dialog_button, null, false, bindingComponent);
    }
    @NonNull
    public static ModernDialogButtonBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogButtonBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Binds an existing view of modern_dialog_button instead of inflating a new one.
        return (ModernDialogButtonBinding)bind(bindingComponent, view, tacx.android.R.layout.modern_dialog_button);
    }
}
