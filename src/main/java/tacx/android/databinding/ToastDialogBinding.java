/*
 * Declares the abstract binding for the toast dialog layout. It holds the bindable view model
 * field and leaves setViewModel to a subclass. Static factories inflate the layout or bind an
 * already inflated view. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component, and that twin calls ViewDataBinding.inflateInternal or
 * bind with R.layout.toast_dialog. ToastDialogBindingImpl receives the view model through
 * setViewModel and writes it into the views on the next rebind.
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

import tacx.android.ui.notifications.ToastDialogViewModel;

/**
 * Base binding for R.layout.toast_dialog. It exposes no view fields, and the view model (id 130) is its only variable.
 */
public abstract class ToastDialogBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can write it directly in setViewModel, then notify property id
     * 130.
     */
    @Bindable
    protected ToastDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected ToastDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the view model and schedules a rebind: the dialog's icon, title, description and buttons.
     */
    public abstract void setViewModel(@Nullable ToastDialogViewModel viewModel);

    @Nullable
    public ToastDialogViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ToastDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component registered through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToastDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ToastDialogBinding>inflateInternal(inflater, tacx.android.R.layout.toast_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToastDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToastDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout params until the caller adds it
        // somewhere.
        return ViewDataBinding.<ToastDialogBinding>inflateInternal(inflater, tacx.android.R.layout.toast_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static ToastDialogBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToastDialogBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // bind maps the given view tree as R.layout.toast_dialog, and the cast holds for the
        // binding the library builds for that layout.
        return (ToastDialogBinding) bind(bindingComponent, view, tacx.android.R.layout.toast_dialog);
    }
}
