/*
 * Declares the abstract binding for the profile_settings_activity layout. It holds the toolbar
 * view and a LegacyProfileSettingsViewModel variable, and its static inflate and bind factories
 * all pass that layout id to the data binding library. ProfileSettingsActivityBindingImpl and
 * ProfileSettingsActivityBindingSw720dpImpl extend it and supply setViewModel and the binding
 * logic.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

@SuppressWarnings("deprecation")
public abstract class ProfileSettingsActivityBinding extends ViewDataBinding {
@NonNull
public final androidx.appcompat.widget.Toolbar profileSettingsToolbar;
    /**
     * Written by the subclasses' setViewModel and returned unchanged by getViewModel; it is null
     * until a view model is set.
     */
    @Bindable
    protected LegacyProfileSettingsViewModel mViewModel;
    @Nullable
public LegacyProfileSettingsViewModel getViewModel() { return mViewModel; }
public abstract void setViewModel(@Nullable LegacyProfileSettingsViewModel viewModel);
    protected ProfileSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.appcompat.widget.Toolbar profileSettingsToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned in the base constructor, so it is already set when the subclass constructors
        // clear its tag.
        this.profileSettingsToolbar = profileSettingsToolbar;
    }
    @NonNull
    public static ProfileSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // overloads that take an explicit component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileSettingsActivityBinding) androidx.databinding.ViewDataBinding.<ProfileSettingsActivityBinding>inflateInternal
        (inflater, tacx.android.R.layout.profile_settings_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComp) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return (ProfileSettingsActivityBinding) androidx.databinding.ViewDataBinding.<ProfileSettingsActivityBinding>inflateInternal
        (inflater, tacx.android.R.layout.profile_settings_activity, null, false, bindingComp);
    }
    public static ProfileSettingsActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileSettingsActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComp) {
        // Passes the explicit component and the profile_settings_activity layout id to the
        // library's bind, then casts the result to this type.
        return (ProfileSettingsActivityBinding)bind(bindingComp, view, tacx.android.R.layout.profile_settings_activity);
    }
}
