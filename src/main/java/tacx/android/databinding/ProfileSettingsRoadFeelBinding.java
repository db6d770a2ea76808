/*
 * Base type for the profile_settings_road_feel layout binding. It keeps a @Bindable
 * LegacyProfileSettingsViewModel and declares setViewModel for a subclass to fill in. The static
 * factories either inflate the layout by resource id through inflateInternal or bind to a view
 * already inflated from it. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ProfileSettingsRoadFeelBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LegacyProfileSettingsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass registers.
     */
    protected ProfileSettingsRoadFeelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LegacyProfileSettingsViewModel viewModel);

    @Nullable
    public LegacyProfileSettingsViewModel getViewModel() {
        // Returns null until setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull
    public static ProfileSettingsRoadFeelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsRoadFeelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses it for
        // layout parameters.
        return (ProfileSettingsRoadFeelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.profile_settings_road_feel, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileSettingsRoadFeelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsRoadFeelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates detached, with no parent and attachToRoot false.
        return (ProfileSettingsRoadFeelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.profile_settings_road_feel, null, false, component);
    }
    @NonNull
    public static ProfileSettingsRoadFeelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsRoadFeelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of profile_settings_road_feel.
        return (ProfileSettingsRoadFeelBinding)bind(component, view, tacx.android.R.layout.profile_settings_road_feel);
    }
}
