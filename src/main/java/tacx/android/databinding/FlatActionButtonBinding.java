/*
 * Abstract binding for the flat_action_button layout. Static inflate and bind helpers produce the
 * concrete binding, and subclasses receive a ButtonSpec through setButtonSpec, kept in mButtonSpec
 * and read back by getButtonSpec.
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

import tacx.android.R;
import tacx.unified.ui.base.ButtonSpec;

public abstract class FlatActionButtonBinding extends ViewDataBinding {

    @NonNull
    public static FlatActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component from DataBindingUtil; attachToParent decides whether the
        // inflated root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlatActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.flat_action_button with the given component.
        return ViewDataBinding.<FlatActionButtonBinding>inflateInternal(inflater, R.layout.flat_action_button, parent, attachToParent, component);
    }
    @NonNull
    public static FlatActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlatActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is not attached anywhere.
        return ViewDataBinding.<FlatActionButtonBinding>inflateInternal(inflater, R.layout.flat_action_button, null, false, component);
    }

    public static FlatActionButtonBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlatActionButtonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this layout and casts it to this type.
        return (FlatActionButtonBinding)bind(component, view, R.layout.flat_action_button);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected FlatActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ButtonSpec getButtonSpec() {
        return mButtonSpec;
    }

    public abstract void setButtonSpec(@Nullable ButtonSpec buttonSpec);

    @Bindable protected ButtonSpec mButtonSpec;
}
