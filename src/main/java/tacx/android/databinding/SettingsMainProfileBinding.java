/*
 * Declares the base type for the settings profile layout, holding the included profile picture
 * binding and a bindable MainSettingsViewModel that subclasses set through setViewModel. Static
 * inflate and bind helpers create or attach an instance for the settings_main_profile layout; the
 * overloads without a component use DataBindingUtil's default one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsMainProfileBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns it as it is.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.main.MainSettingsViewModel mViewModel;

    @NonNull
    public final tacx.android.databinding.ProfilePictureXlBinding userPicture;

    /**
     * Takes the profile picture binding already mapped from the layout; the count is passed
     * straight to the base class.
     */
    protected SettingsMainProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        tacx.android.databinding.ProfilePictureXlBinding userPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userPicture = userPicture;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.main.MainSettingsViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.main.MainSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsMainProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsMainProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates settings_main_profile, optionally into root, and returns its binding cast to
        // this type.
        return ((SettingsMainProfileBinding)androidx.databinding.ViewDataBinding.<SettingsMainProfileBinding>inflateInternal(inflater, tacx.android.R.layout.settings_main_profile, root, attachToRoot, component));
    }
    @NonNull
    public static SettingsMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsMainProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, leaving the caller to place the returned root
        // view.
        return ((SettingsMainProfileBinding)androidx.databinding.ViewDataBinding.<SettingsMainProfileBinding>inflateInternal(inflater, tacx.android.R.layout.settings_main_profile, null, false, component));
    }
    @NonNull
    public static SettingsMainProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsMainProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view; the cast holds only if that view came from the profile
        // layout.
        return (SettingsMainProfileBinding)bind(component, view, tacx.android.R.layout.settings_main_profile);
    }
}
