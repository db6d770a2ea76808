/*
 * Declares the binding type for the connection_basic_device_list_item layout, which exposes the
 * project's own ImageView type as deviceImage and holds a bindable BasicPeripheralItemViewModel
 * and BasicPeripheralListViewModel. Static factories inflate the layout or wrap an existing view,
 * and a subclass supplies both setters and the rebinding.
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
import tacx.android.view.ImageView;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel;

public abstract class ConnectionBasicDeviceListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deviceImage;
    /**
     * Set only through the abstract setter; the getter below returns whatever that setter last
     * stored.
     */
    @Bindable
    protected BasicPeripheralItemViewModel mBasicPeripheralItemViewModel;
    /**
     * Kept beside the item model, so a row binding can read both its item and the list's view
     * model.
     */
    @Bindable
    protected BasicPeripheralListViewModel mBasicPeripheralListViewModel;

    protected ConnectionBasicDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView deviceImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImage = deviceImage;
    }
    /**
     * A subclass must store the item model and schedule the views to update.
     */
    public abstract void setBasicPeripheralItemViewModel(@Nullable BasicPeripheralItemViewModel viewModel);
    @Nullable
    public BasicPeripheralItemViewModel getBasicPeripheralItemViewModel() {
        return mBasicPeripheralItemViewModel;
    }
    /**
     * A subclass must store the list model and schedule the views to update.
     */
    public abstract void setBasicPeripheralListViewModel(@Nullable BasicPeripheralListViewModel viewModel);
    @Nullable
    public BasicPeripheralListViewModel getBasicPeripheralListViewModel() {
        return mBasicPeripheralListViewModel;
    }

    /**
     * Uses the default binding component; the row is attached to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ConnectionBasicDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionBasicDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ConnectionBasicDeviceListItemBinding>inflateInternal(inflater, R.layout.connection_basic_device_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConnectionBasicDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned row view.
     */
    @NonNull
    @Deprecated
    public static ConnectionBasicDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ConnectionBasicDeviceListItemBinding>inflateInternal(inflater, R.layout.connection_basic_device_list_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from connection_basic_device_list_item, using the default
     * binding component.
     */
    @NonNull
    public static ConnectionBasicDeviceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionBasicDeviceListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ConnectionBasicDeviceListItemBinding)bind(bindingComponent, view, R.layout.connection_basic_device_list_item);
    }
}
