/*
 * Abstract binding for the device defaults content layout: it holds the bindable view model and
 * offers static factories to inflate or bind that layout. Subclasses implement setViewModel. The
 * activity bindings hold an instance as a child and pass their view model down through
 * setViewModel.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceDefaultsSettingsContentBinding extends ViewDataBinding {

    /**
     * Marked bindable so changes to the view model can be reported through notifyPropertyChanged.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel mViewModel;

    /**
     * _localFieldCount sizes the slots ViewDataBinding uses for observed fields.
     */
    protected DeviceDefaultsSettingsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses store the value in mViewModel; getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel ViewModel);
    @Nullable
    public tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DeviceDefaultsSettingsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceDefaultsSettingsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the content layout and returns its binding; root and attachToRoot behave as in
        // LayoutInflater.
        return ViewDataBinding.<DeviceDefaultsSettingsContentBinding>inflateInternal(inflater, tacx.android.R.layout.device_defaults_settings_content, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceDefaultsSettingsContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceDefaultsSettingsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DeviceDefaultsSettingsContentBinding>inflateInternal(inflater, tacx.android.R.layout.device_defaults_settings_content, null, false, component);
    }
    @NonNull
    public static DeviceDefaultsSettingsContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceDefaultsSettingsContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of the content layout and casts it to
        // this type.
        return (DeviceDefaultsSettingsContentBinding) bind(component, view, tacx.android.R.layout.device_defaults_settings_content);
    }
}
