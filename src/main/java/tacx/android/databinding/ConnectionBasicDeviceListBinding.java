/*
 * Declares the binding type for the connection_basic_device_list layout: a RecyclerView field, a
 * bindable list view model and static factories that either inflate the layout or wrap an existing
 * view. ConnectionBasicDeviceListBindingImpl supplies the setter and the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel;

public abstract class ConnectionBasicDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView basicPeripheralList;
    /**
     * Written by the subclass setter; the getter here only reads it.
     */
    @Bindable
    protected BasicPeripheralListViewModel mBasicPeripheralListViewModel;

    protected ConnectionBasicDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
    RecyclerView basicPeripheralList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicPeripheralList = basicPeripheralList;
    }
    public abstract void setBasicPeripheralListViewModel(@Nullable BasicPeripheralListViewModel viewModel);
    @Nullable
    public BasicPeripheralListViewModel getBasicPeripheralListViewModel() {
        return mBasicPeripheralListViewModel;
    }

    /**
     * Uses the default binding component; the inflated view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ConnectionBasicDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionBasicDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ConnectionBasicDeviceListBinding>inflateInternal(inflater, R.layout.connection_basic_device_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view.
     */
    @NonNull
    public static ConnectionBasicDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionBasicDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ConnectionBasicDeviceListBinding>inflateInternal(inflater, R.layout.connection_basic_device_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from connection_basic_device_list, using the default binding
     * component.
     */
    @NonNull
    public static ConnectionBasicDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionBasicDeviceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ConnectionBasicDeviceListBinding)bind(bindingComponent, view, R.layout.connection_basic_device_list);
    }
}
