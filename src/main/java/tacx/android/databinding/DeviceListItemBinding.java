/*
 * Abstract binding for the device_list_item layout. It exposes the currentValue and
 * peripheralSubtitle text views, the peripheralIcon and rssiLevel image views, and a
 * DeviceItemObservable model. Subclasses implement setModel and the binding logic. The static
 * inflate and bind methods create a binding for this layout, or attach one to an existing view,
 * using the default binding component unless one is passed in.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable;

public abstract class DeviceListItemBinding extends ViewDataBinding {
    /**
     * These views are handed in by the subclass constructor after mapBindings finds them, and
     * cannot be reassigned afterwards.
     */
    @NonNull
    public final TextView currentValue;
    @NonNull
    public final ImageView peripheralIcon;
    @NonNull
    public final TextView peripheralSubtitle;
    @NonNull
    public final ImageView rssiLevel;
    /**
     * Stored by the subclass's setModel and returned by getModel; it is null until a model is set.
     */
    @Bindable
    protected DeviceItemObservable mModel;

    protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentValue
        , ImageView peripheralIcon
        , TextView peripheralSubtitle
        , ImageView rssiLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentValue = currentValue;
        this.peripheralIcon = peripheralIcon;
        this.peripheralSubtitle = peripheralSubtitle;
        this.rssiLevel = rssiLevel;
    }
    public abstract void setModel(@Nullable DeviceItemObservable model);

    @Nullable
    public DeviceItemObservable getModel() {
        return mModel;
    }

    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceListItemBinding)inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceListItemBinding)inflateInternal(inflater, R.layout.device_list_item, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from device_list_item, bound with the default component.
     */
    public static DeviceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeviceListItemBinding)bind(bindingComponent, view, R.layout.device_list_item);
    }
}
