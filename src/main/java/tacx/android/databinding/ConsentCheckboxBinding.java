/*
 * Declares the bound views and the view-model slot of the consent_checkbox layout, plus static
 * factories that inflate or bind that layout. A concrete subclass supplies setCheckboxViewModel
 * and the rebind logic.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel;

public abstract class ConsentCheckboxBinding extends ViewDataBinding {

    /**
     * Held for the subclass, which writes it in setCheckboxViewModel and reads it on each rebind
     * and checkbox toggle.
     */
    @Bindable
    protected ConsentCheckboxViewModel mCheckboxViewModel;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView checkboxLabel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected ConsentCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , TextView checkboxLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.checkboxLabel = checkboxLabel;
    }

    public abstract void setCheckboxViewModel(@Nullable ConsentCheckboxViewModel CheckboxViewModel);

    @Nullable
    public ConsentCheckboxViewModel getCheckboxViewModel() {
        return mCheckboxViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, the root only supplies
     * layout parameters.
     */
    @NonNull
    public static ConsentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConsentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the consent_checkbox layout mapping to a subclass of this type.
        return (ConsentCheckboxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.consent_checkbox, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConsentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConsentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return (ConsentCheckboxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.consent_checkbox, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from consent_checkbox instead of inflating a new one.
     */
    public static ConsentCheckboxBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConsentCheckboxBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ConsentCheckboxBinding)bind(bindingComponent, view, tacx.android.R.layout.consent_checkbox);
    }
}
