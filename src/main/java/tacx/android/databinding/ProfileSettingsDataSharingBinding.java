/*
 * Base type for the profile_settings_data_sharing layout binding. It holds the @Bindable view
 * model and leaves setViewModel to the subclass. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload. inflate builds a new view tree
 * from the layout id, and bind attaches to a view that already exists.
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

import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

public abstract class ProfileSettingsDataSharingBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LegacyProfileSettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the implementation passes
     * 2.
     */
    protected ProfileSettingsDataSharingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LegacyProfileSettingsViewModel viewModel);

    @Nullable
    public LegacyProfileSettingsViewModel getViewModel() {
        // Returns null until setViewModel has been called with a non-null value.
        return mViewModel;
    }

    @NonNull
    public static ProfileSettingsDataSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsDataSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileSettingsDataSharingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.profile_settings_data_sharing, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileSettingsDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsDataSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached, using a null root and false for
        // attaching.
        return (ProfileSettingsDataSharingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.profile_settings_data_sharing, null, false, component);
    }
    @NonNull
    public static ProfileSettingsDataSharingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsDataSharingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of this layout.
        return (ProfileSettingsDataSharingBinding)bind(component, view, tacx.android.R.layout.profile_settings_data_sharing);
    }
}
