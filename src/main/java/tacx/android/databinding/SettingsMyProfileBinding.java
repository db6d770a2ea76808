/*
 * Abstract base binding for the settings_my_profile layout. It holds public references to two
 * LinearLayouts and two included bindings, plus the bindable viewModel that subclasses store. Its
 * static inflate and bind factories pass the layout id to ViewDataBinding and cast the binding
 * returned for it.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel;

public abstract class SettingsMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final SettingsMyProfileDataBinding profileData;
    @NonNull
    public final SettingsMyProfileManageBinding profileManage;
    @NonNull
    public final LinearLayout top;
    /**
     * Written only by a subclass's setViewModel; getViewModel returns it as is, null until a model
     * is set.
     */
    @Bindable
    protected MyProfileSettingsViewModel mViewModel;

    protected SettingsMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom
        , SettingsMyProfileDataBinding profileData
        , SettingsMyProfileManageBinding profileManage
        , LinearLayout top
    ) {
        // _localFieldCount sizes the set of observed slots the subclass registers in
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.profileData = profileData;
        this.profileManage = profileManage;
        this.top = top;
    }
    public abstract void setViewModel(@Nullable MyProfileSettingsViewModel viewModel);
    @Nullable
    public MyProfileSettingsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SettingsMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static SettingsMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<SettingsMyProfileBinding>inflateInternal(inflater, tacx.android.R.layout.settings_my_profile, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static SettingsMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<SettingsMyProfileBinding>inflateInternal(inflater, tacx.android.R.layout.settings_my_profile, null, false, component);
    }
    @NonNull
    public static SettingsMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static SettingsMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from settings_my_profile; the cast fails if the library
        // returns a binding of another type.
        return (SettingsMyProfileBinding)bind(component, view, tacx.android.R.layout.settings_my_profile);
    }
}
