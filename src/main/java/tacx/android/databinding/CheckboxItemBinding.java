/*
 * Declares the binding surface for a checkbox list item: four view references (check box, title,
 * description and a ConstraintLayout container), one bindable CheckboxViewModel with its getter,
 * and static factories that inflate or bind the checkbox_item layout. The concrete subclass
 * implements setViewModel and handles clicks. The getter only returns the last model set.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.common.CheckboxViewModel;

public abstract class CheckboxItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView description;
    /**
     * Typed as ConstraintLayout; the implementation takes it from slot 0 of the bindings, the
     * layout root, and makes it a click target.
     */
    @NonNull
    public final ConstraintLayout linearLayout4;
    @NonNull
    public final TextView title;
    @Bindable
    protected CheckboxViewModel mViewModel;

    protected CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView description, ConstraintLayout linearLayout4, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.description = description;
        this.linearLayout4 = linearLayout4;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable CheckboxViewModel viewModel);

    @Nullable
    public CheckboxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the inflated binding; the component argument is only forwarded to the base
        // inflation.
        return (CheckboxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkbox_item, root, attachToRoot, component);
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return (CheckboxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkbox_item, null, false, component);
    }

    public static CheckboxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckboxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is expected to be the root of an already inflated
        // checkbox_item layout.
        return (CheckboxItemBinding) bind(component, view, R.layout.checkbox_item);
    }
}
