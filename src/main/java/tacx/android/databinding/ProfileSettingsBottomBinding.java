/*
 * Declares the abstract binding for the profile_settings_bottom layout. It exposes no views, only
 * a LegacyProfileSettingsViewModel variable, plus static inflate and bind factories that pass that
 * layout id to the data binding library. Both profile settings activity bindings include it as
 * bottomBinding and push their view model into it through setViewModel on each pass where their
 * flags are set.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

@SuppressWarnings("deprecation")
public abstract class ProfileSettingsBottomBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called, and the parent activity bindings may pass null
     * themselves.
     */
    @Bindable
    protected LegacyProfileSettingsViewModel mViewModel;
    @Nullable
public LegacyProfileSettingsViewModel getViewModel() { return mViewModel; }
public abstract void setViewModel(@Nullable LegacyProfileSettingsViewModel viewModel);
    protected ProfileSettingsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view fields are passed up; the base keeps only the component, the root and the local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ProfileSettingsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload taking a component
        // does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileSettingsBottomBinding) androidx.databinding.ViewDataBinding.<ProfileSettingsBottomBinding>inflateInternal
        (inflater, tacx.android.R.layout.profile_settings_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileSettingsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComp) {
        // Inflated with no parent and not attached, so the caller places the root view itself.
        return (ProfileSettingsBottomBinding) androidx.databinding.ViewDataBinding.<ProfileSettingsBottomBinding>inflateInternal
        (inflater, tacx.android.R.layout.profile_settings_bottom, null, false, bindingComp);
    }
    public static ProfileSettingsBottomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileSettingsBottomBinding bind(@NonNull android.view.View view, @Nullable Object bindingComp) {
        // Hands the explicit component and the profile_settings_bottom layout id to the library's
        // bind and casts the result.
        return (ProfileSettingsBottomBinding)bind(bindingComp, view, tacx.android.R.layout.profile_settings_bottom);
    }
}
