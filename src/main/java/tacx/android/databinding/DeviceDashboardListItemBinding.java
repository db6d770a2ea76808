/*
 * Declares the binding type for a dashboard device list item. It holds the rssiLevel image view
 * and two bindable variables, a DeviceItemObservable and a PeripheralItemViewModel, whose setters
 * a subclass implements. Every static inflate and bind method ends in the base class's
 * inflateInternal or bind with the device_dashboard_list_item layout. When no component is passed,
 * DataBindingUtil's default component is used, and the result is cast to this type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public abstract class DeviceDashboardListItemBinding extends ViewDataBinding {
    /**
     * Public and final, set once in the constructor, so screen code can reach the signal image
     * directly.
     */
    @NonNull
    public final ImageView rssiLevel;
    /**
     * Read back through getDashboardDeviceItemObservable, which returns whatever the last setter
     * call stored, or null.
     */
    @Bindable
    protected DeviceItemObservable mDashboardDeviceItemObservable;
    /**
     * Kept apart from the observable, with its own getter; it is null until a setter stores one.
     */
    @Bindable
    protected PeripheralItemViewModel mDashboardDeviceItemViewModel;

    protected DeviceDashboardListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ImageView rssiLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rssiLevel = rssiLevel;
    }

    public abstract void setDashboardDeviceItemObservable(
            @Nullable DeviceItemObservable dashboardDeviceItemObservable);

    @Nullable
    public DeviceItemObservable getDashboardDeviceItemObservable() {
        return mDashboardDeviceItemObservable;
    }

    public abstract void setDashboardDeviceItemViewModel(
            @Nullable PeripheralItemViewModel dashboardDeviceItemViewModel);

    @Nullable
    public PeripheralItemViewModel getDashboardDeviceItemViewModel() {
        return mDashboardDeviceItemViewModel;
    }

    @NonNull
    public static DeviceDashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws a ClassCastException if the binding produced for this layout is of
        // another type.
        return (DeviceDashboardListItemBinding) inflateInternal(inflater,
                R.layout.device_dashboard_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceDashboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, which gives no parent and
        // no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return (DeviceDashboardListItemBinding) inflateInternal(inflater,
                R.layout.device_dashboard_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static DeviceDashboardListItemBinding bind(@NonNull View view) {
        // Binds a view of this layout that already exists rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDashboardListItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base call takes the component first and the view second, the reverse of this
        // method's parameters.
        return (DeviceDashboardListItemBinding) bind(bindingComponent, view,
                R.layout.device_dashboard_list_item);
    }
}
