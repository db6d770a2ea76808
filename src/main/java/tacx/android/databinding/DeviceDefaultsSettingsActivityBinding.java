/*
 * Declares the binding type for the device defaults settings screen. It exposes two content
 * bindings of type DeviceDefaultsSettingsContentBinding, deviceDefaultsContent and
 * deviceDefaultsSettingsContent, plus one bindable DeviceDefaultsSettingViewModel whose setter a
 * subclass implements. Every static inflate and bind method resolves to the base class's
 * inflateInternal or bind with the device_defaults_settings_activity layout. When no component is
 * passed, DataBindingUtil's default component is used.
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
import tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel;

public abstract class DeviceDefaultsSettingsActivityBinding extends ViewDataBinding {
    /**
     * Public and final, set once in the constructor, so callers reach the content layout's views
     * and variables through this binding.
     */
    @NonNull
    public final DeviceDefaultsSettingsContentBinding deviceDefaultsContent;
    @NonNull
    public final DeviceDefaultsSettingsContentBinding deviceDefaultsSettingsContent;
    /**
     * Null until setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected DeviceDefaultsSettingViewModel mViewModel;

    /**
     * Both content bindings arrive ready-made; this constructor only stores them after the base
     * setup.
     */
    protected DeviceDefaultsSettingsActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            DeviceDefaultsSettingsContentBinding deviceDefaultsContent,
            DeviceDefaultsSettingsContentBinding deviceDefaultsSettingsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceDefaultsContent = deviceDefaultsContent;
        this.deviceDefaultsSettingsContent = deviceDefaultsSettingsContent;
    }

    public abstract void setViewModel(
            @Nullable DeviceDefaultsSettingViewModel viewModel);

    @Nullable
    public DeviceDefaultsSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceDefaultsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDefaultsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws a ClassCastException if this layout yields a binding of another type.
        return (DeviceDefaultsSettingsActivityBinding) inflateInternal(inflater,
                R.layout.device_defaults_settings_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceDefaultsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDefaultsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the returned root stays unattached.
        return (DeviceDefaultsSettingsActivityBinding) inflateInternal(inflater,
                R.layout.device_defaults_settings_activity, null, false, bindingComponent);
    }

    @NonNull
    public static DeviceDefaultsSettingsActivityBinding bind(@NonNull View view) {
        // Binds a view of this layout that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDefaultsSettingsActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base call takes the component first and the view second, the reverse of this
        // method's parameters.
        return (DeviceDefaultsSettingsActivityBinding) bind(bindingComponent, view,
                R.layout.device_defaults_settings_activity);
    }
}
