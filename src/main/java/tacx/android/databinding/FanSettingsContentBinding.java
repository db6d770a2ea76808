/*
 * Declares the abstract binding for the fan_settings_content layout. It holds the bindable
 * FanSettingsViewModel that subclasses set, and static inflate and bind factories that all target
 * that layout resource, using DataBindingUtil's default component when none is given.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FanSettingsContentBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields; FanSettingsContentBindingImpl passes 1.
     */
    protected FanSettingsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind rather than binding at
     * once.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel ViewModel);

    @Nullable
    public tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the component overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FanSettingsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    @Deprecated
    public static FanSettingsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FanSettingsContentBinding>inflateInternal(inflater, tacx.android.R.layout.fan_settings_content, root, attachToRoot, component);
    }
    /**
     * Inflates fan_settings_content with no parent and without attaching.
     */
    @NonNull
    public static FanSettingsContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanSettingsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FanSettingsContentBinding>inflateInternal(inflater, tacx.android.R.layout.fan_settings_content, null, false, component);
    }
    /**
     * Wraps a view already inflated from fan_settings_content instead of inflating a new one.
     */
    public static FanSettingsContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FanSettingsContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FanSettingsContentBinding)bind(component, view, tacx.android.R.layout.fan_settings_content);
    }
}
