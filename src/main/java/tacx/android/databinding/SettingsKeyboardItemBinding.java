/*
 * Declares the binding for the settings_keyboard_item layout: it exposes no view fields, only a
 * bindable SettingItemViewModel. Instances come from the inflate and bind factories, which look up
 * the layout id and cast the result of ViewDataBinding's internal machinery. The overloads without
 * a component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.settings.common.SettingItemViewModel;

public abstract class SettingsKeyboardItemBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected SettingItemViewModel mViewModel;


    /**
     * No views are passed in, so every bound view is private to the subclass.
     */
    protected SettingsKeyboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SettingItemViewModel viewModel);
    @Nullable
    public SettingItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SettingsKeyboardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsKeyboardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Parent null with attachToRoot false: the caller must add the root to a hierarchy.
        return (SettingsKeyboardItemBinding) ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.settings_keyboard_item, null, false, _bindingComponent);
    }
    @NonNull
    public static SettingsKeyboardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsKeyboardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (SettingsKeyboardItemBinding) ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.settings_keyboard_item, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static SettingsKeyboardItemBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsKeyboardItemBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Binds the given view against the settings_keyboard_item layout id and casts the result.
        return (SettingsKeyboardItemBinding)bind(_bindingComponent, view, tacx.android.R.layout.settings_keyboard_item);
    }
}
