/*
 * Declares the typed binding for the fan_settings_activity layout. It holds the nested binding of
 * the included fan settings content and a bindable fan settings view model whose setter is
 * abstract. The inflate and bind overloads resolve to inflateInternal or the base bind with this
 * layout id, and they fall back to the default binding component when none is given.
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

public abstract class FanSettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final FanSettingsContentBinding fanSettingsContent;
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel mViewModel;
    protected FanSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FanSettingsContentBinding fanSettingsContent
        ) {
        // _localFieldCount tells the base class how many observables the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fanSettingsContent = fanSettingsContent;
    }
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel viewModel);
    @Nullable
    public tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FanSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, this uses the app-wide default from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<FanSettingsActivityBinding>inflateInternal(inflater, tacx.android.R.layout.fan_settings_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FanSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach it.
        return ViewDataBinding.<FanSettingsActivityBinding>inflateInternal(inflater, tacx.android.R.layout.fan_settings_activity, null, false, bindingComponent);
    }
    @NonNull
    public static FanSettingsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanSettingsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated from fan_settings_activity.
        return (FanSettingsActivityBinding)bind(bindingComponent, view, tacx.android.R.layout.fan_settings_activity);
    }
}
