/*
 * Declares the typed binding for the dialog layout. It exposes no views, only the bindable dialog
 * view model, and provides static factories that inflate modern_dialog or bind an existing view of
 * it. A subclass implements setDialogViewModel and the rebinding.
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

public abstract class ModernDialogBinding extends ViewDataBinding {

    /**
     * This is null until setDialogViewModel is called, and getDialogViewModel returns it as is.
     */
    @Bindable
    protected tacx.unified.ui.base.BaseDialogViewModel mDialogViewModel;

    protected ModernDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null. The shown implementation stores the value, refreshes every view and moves its
     * listeners to the new view model's observables.
     */
    public abstract void setDialogViewModel(@Nullable tacx.unified.ui.base.BaseDialogViewModel dialogViewModel);

    @Nullable
    public tacx.unified.ui.base.BaseDialogViewModel getDialogViewModel() {
        return mDialogViewModel;
    }

    @NonNull
    public static ModernDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only if the modern_dialog binding class derives from this one.
        return (ModernDialogBinding)inflateInternal(inflater, tacx.android.R.layout.modern_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModernDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // The layout is inflated without a parent, so it is returned unattached and without
        // container layout params.
        return (ModernDialogBinding)inflateInternal(inflater, tacx.android.R.layout.modern_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ModernDialogBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernDialogBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (ModernDialogBinding)bind(bindingComponent, view, tacx.android.R.layout.modern_dialog);
    }
}
