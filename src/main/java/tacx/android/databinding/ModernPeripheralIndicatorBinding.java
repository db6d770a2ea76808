/*
 * Gives callers a typed handle on the peripheral indicator layout. It holds a nullable item
 * view-model field and an abstract setter for it, plus static factories that inflate
 * R.layout.modern_peripheral_indicator or attach to a view already inflated from it. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * using the default component when the caller passes none.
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

/**
 * Base binding for R.layout.modern_peripheral_indicator, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ModernPeripheralIndicatorBinding extends ViewDataBinding {
    /**
     * Read by the subclass on rebind and on click; the setter announces changes through
     * notifyPropertyChanged.
     */
    @Bindable
    protected tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel mModernPeripheralItemViewModel;

    /**
     * The indicator subclass passes 2 for _localFieldCount, the icon and name fields it observes.
     */
    protected ModernPeripheralIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModernPeripheralItemViewModel(@Nullable tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel modernPeripheralItemViewModel);

    @Nullable
    public tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel getModernPeripheralItemViewModel() {
        // Returns the last value given to the setter, or null before any; it is read without the
        // binding's lock.
        return mModernPeripheralItemViewModel;
    }

    @NonNull
    public static ModernPeripheralIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernPeripheralIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root, when given, supplies layout params; attachToRoot decides whether the new view is
        // also added to it, as with LayoutInflater.
        return ViewDataBinding.<ModernPeripheralIndicatorBinding>inflateInternal(inflater, R.layout.modern_peripheral_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static ModernPeripheralIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernPeripheralIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<ModernPeripheralIndicatorBinding>inflateInternal(inflater, R.layout.modern_peripheral_indicator, null, false, component);
    }

    public static ModernPeripheralIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernPeripheralIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the result is cast to this type.
        return (ModernPeripheralIndicatorBinding) bind(component, view, R.layout.modern_peripheral_indicator);
    }
}
