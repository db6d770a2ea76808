/*
 * Gives callers a typed handle on the peripheral indicators layout. It exposes the RecyclerView
 * with id selected_peripheral_recycler as a public field and holds a nullable list view-model
 * field with an abstract setter. Static factories inflate R.layout.modern_peripheral_indicators or
 * attach to a view already inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, using the
 * default component when none is passed.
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
 * Base binding for R.layout.modern_peripheral_indicators, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ModernPeripheralIndicatorsBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's bindings array; the subclass feeds it the
     * peripheral item list, and callers can reach the list view directly.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedPeripheralRecycler;

    /**
     * Read by the subclass on rebind; the setter announces changes through notifyPropertyChanged.
     */
    @Bindable
    protected tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel mModernPeripheralListViewModel;

    /**
     * The subclass passes 1 for _localFieldCount, the list observable it watches, and the recycler
     * it found by id.
     */
    protected ModernPeripheralIndicatorsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView selectedPeripheralRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedPeripheralRecycler = selectedPeripheralRecycler;
    }

    public abstract void setModernPeripheralListViewModel(@Nullable tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel modernPeripheralListViewModel);

    @Nullable
    public tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel getModernPeripheralListViewModel() {
        // Returns the last value given to the setter, or null before any.
        return mModernPeripheralListViewModel;
    }

    @NonNull
    public static ModernPeripheralIndicatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernPeripheralIndicatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root, when given, supplies layout params; attachToRoot decides whether the new view is
        // also added to it.
        return ViewDataBinding.<ModernPeripheralIndicatorsBinding>inflateInternal(inflater, R.layout.modern_peripheral_indicators, root, attachToRoot, component);
    }

    @NonNull
    public static ModernPeripheralIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernPeripheralIndicatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<ModernPeripheralIndicatorsBinding>inflateInternal(inflater, R.layout.modern_peripheral_indicators, null, false, component);
    }

    public static ModernPeripheralIndicatorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernPeripheralIndicatorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the result is cast to this type.
        return (ModernPeripheralIndicatorsBinding) bind(component, view, R.layout.modern_peripheral_indicators);
    }
}
