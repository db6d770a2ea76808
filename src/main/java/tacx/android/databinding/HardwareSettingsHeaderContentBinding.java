/*
 * Abstract base for the header-content layout binding. It holds the
 * ConnectionPeripheralItemInfoViewModel and offers static factories that inflate
 * hardware_settings_header_content or bind an existing view. The cast on each factory's result
 * relies on the layout mapping to this type. Subclasses implement setViewModel and do the actual
 * view updates.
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
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModel;

public abstract class HardwareSettingsHeaderContentBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected ConnectionPeripheralItemInfoViewModel mViewModel;

    protected HardwareSettingsHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and schedule a rebind instead of updating views immediately.
     */
    public abstract void setViewModel(@Nullable ConnectionPeripheralItemInfoViewModel ViewModel);

    @Nullable
    public ConnectionPeripheralItemInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HardwareSettingsHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HardwareSettingsHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        // The cast assumes that inflating hardware_settings_header_content produces a binding of
        // this type.
        return (HardwareSettingsHeaderContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hardware_settings_header_content, root,
                                                                                      attachToRoot, component);
    }

    @NonNull
    public static HardwareSettingsHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HardwareSettingsHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (HardwareSettingsHeaderContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hardware_settings_header_content, null, false,
                                                                                      component);
    }

    @NonNull
    public static HardwareSettingsHeaderContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HardwareSettingsHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from the same layout, such as one included in
        // another layout.
        return (HardwareSettingsHeaderContentBinding) bind(component, view, R.layout.hardware_settings_header_content);
    }
}
