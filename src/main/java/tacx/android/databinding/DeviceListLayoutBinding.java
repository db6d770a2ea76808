/*
 * Declares the bound views and variables of the device list screen: a view stub proxy for an ad
 * slot, the device RecyclerView, and two bindable fields for the list model and the peripheral
 * list view model. The static inflate and bind methods all resolve to layout device_list_layout
 * and return the concrete binding; the forms without a component pass DataBindingUtil's default
 * component. The setters are left abstract for the concrete binding.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class DeviceListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy adStub;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceRecycler;

    /**
     * Both fields are written only through the abstract setters and read back by the getters
     * below.
     */
    @Bindable
    protected tacx.android.ui.connectionwizard.devicelist.DeviceListObservable mPeripheralModel;
    @Bindable
    protected tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel mPeripheralViewModel;

    /**
     * _localFieldCount is how many observables the concrete binding may register.
     */
    protected DeviceListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy adStub
        , androidx.recyclerview.widget.RecyclerView deviceRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adStub = adStub;
        this.deviceRecycler = deviceRecycler;
    }
    public abstract void setPeripheralModel(@Nullable tacx.android.ui.connectionwizard.devicelist.DeviceListObservable PeripheralModel);
    @Nullable
    public tacx.android.ui.connectionwizard.devicelist.DeviceListObservable getPeripheralModel() {
        return mPeripheralModel;
    }
    public abstract void setPeripheralViewModel(@Nullable tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel PeripheralViewModel);
    @Nullable
    public tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel getPeripheralViewModel() {
        return mPeripheralViewModel;
    }
    /**
     * Inflates device_list_layout into the given parent. attachToRoot decides whether the row is
     * added to root or only laid out against it.
     */
    @NonNull
    public static DeviceListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DeviceListLayoutBinding>inflateInternal(inflater, tacx.android.R.layout.device_list_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static DeviceListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DeviceListLayoutBinding>inflateInternal(inflater, tacx.android.R.layout.device_list_layout, null, false, component);
    }
    /**
     * Wraps an already inflated view of device_list_layout in its binding.
     */
    public static DeviceListLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceListLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DeviceListLayoutBinding)bind(component, view, tacx.android.R.layout.device_list_layout);
    }
}
