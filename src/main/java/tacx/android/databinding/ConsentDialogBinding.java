/*
 * Declares the bound views and the view-model slot of the consent_dialog layout, a RecyclerView
 * plus a message TextView, together with static factories that inflate or bind that layout. A
 * concrete subclass supplies setDialogViewModel and the rebind logic.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.unified.training.ui.consent.AbstractConsentViewModel;

public abstract class ConsentDialogBinding extends ViewDataBinding {

    /**
     * Held for the subclass, which writes it in setDialogViewModel and reads it when rebinding.
     */
    @Bindable
    protected AbstractConsentViewModel mDialogViewModel;
    @NonNull
    public final RecyclerView consentCheckbox;
    @NonNull
    public final TextView message;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected ConsentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView consentCheckbox
        , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentCheckbox = consentCheckbox;
        this.message = message;
    }

    public abstract void setDialogViewModel(@Nullable AbstractConsentViewModel DialogViewModel);

    @Nullable
    public AbstractConsentViewModel getDialogViewModel() {
        return mDialogViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, the root only supplies
     * layout parameters.
     */
    @NonNull
    public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the consent_dialog layout mapping to a subclass of this type.
        return (ConsentDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.consent_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return (ConsentDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.consent_dialog, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from consent_dialog instead of inflating a new one.
     */
    public static ConsentDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConsentDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ConsentDialogBinding)bind(bindingComponent, view, tacx.android.R.layout.consent_dialog);
    }
}
