/*
 * Declares the binding type for the profile_settings_settings layout. It holds a
 * LegacyProfileSettingsViewModel in mViewModel and provides static factories that inflate or bind
 * that layout. ProfileSettingsSettingsBindingImpl supplies setViewModel and the view updates.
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

public abstract class ProfileSettingsSettingsBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter, which also calls notifyPropertyChanged; it stays null until
     * a view model is set.
     */
    @Bindable
    protected tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel mViewModel;

    protected ProfileSettingsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. If attachToRoot is true, the inflated layout is added to
     * root; if false, root only supplies layout parameters.
     */
    @NonNull
    public static ProfileSettingsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileSettingsSettingsBinding>inflateInternal(inflater, tacx.android.R.layout.profile_settings_settings, root, attachToRoot, component);
    }

    /**
     * With no parent given, this passes a null root and false, so the layout is returned
     * unattached.
     */
    @NonNull
    public static ProfileSettingsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProfileSettingsSettingsBinding>inflateInternal(inflater, tacx.android.R.layout.profile_settings_settings, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * profile_settings_settings.
     */
    public static ProfileSettingsSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileSettingsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileSettingsSettingsBinding)bind(component, view, tacx.android.R.layout.profile_settings_settings);
    }
}
