/*
 * Abstract binding for the device_list_footer layout that holds a PeripheralListViewModel;
 * concrete subclasses supply setViewmodel and the view wiring. The static inflate and bind methods
 * create a binding for that layout, or attach one to an existing view, using the default binding
 * component unless one is passed in.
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
import tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel;

public abstract class DeviceListFooterBinding extends ViewDataBinding {
    /**
     * Written by each subclass's setViewmodel and returned by getViewmodel; it stays null until a
     * model is set.
     */
    @Bindable
    protected PeripheralListViewModel mViewmodel;

    protected DeviceListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable PeripheralListViewModel viewmodel);

    @Nullable
    public PeripheralListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static DeviceListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceListFooterBinding)inflateInternal(inflater, R.layout.device_list_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceListFooterBinding)inflateInternal(inflater, R.layout.device_list_footer, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from device_list_footer, bound with the default component.
     */
    public static DeviceListFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceListFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeviceListFooterBinding)bind(bindingComponent, view, R.layout.device_list_footer);
    }
}
