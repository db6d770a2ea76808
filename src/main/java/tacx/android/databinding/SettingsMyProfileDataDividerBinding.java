/*
 * Defines the abstract binding for settings_my_profile_data_divider, a divider whose only bound
 * state is an int visibility. No views are mapped by id. The class offers the usual inflate and
 * bind factories, with the shorter overloads supplying the default component to the deprecated
 * ones. The subclass implements setVisibility so that the stored value is applied to the root view
 * on the next rebind.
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

import tacx.android.R;

/**
 * Base binding for R.layout.settings_my_profile_data_divider, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class SettingsMyProfileDataDividerBinding extends ViewDataBinding {
    /**
     * Starts at 0, the value of View.VISIBLE, so the divider is shown until setVisibility says
     * otherwise.
     */
    @Bindable
    protected int mVisibility;

    protected SettingsMyProfileDataDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This is the binding's own setter, not View.setVisibility. It records the value and the root
     * view changes only when the bindings run.
     */
    public abstract void setVisibility(int visibility);

    /**
     * Returns the stored value, which can differ from the root view's current visibility while a
     * rebind is still pending.
     */
    public int getVisibility() {
        return mVisibility;
    }

    @NonNull
    public static SettingsMyProfileDataDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsMyProfileDataDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<SettingsMyProfileDataDividerBinding>inflateInternal(inflater, R.layout.settings_my_profile_data_divider, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsMyProfileDataDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsMyProfileDataDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add getRoot() to a container.
        return ViewDataBinding.<SettingsMyProfileDataDividerBinding>inflateInternal(inflater, R.layout.settings_my_profile_data_divider, null, false, component);
    }

    public static SettingsMyProfileDataDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsMyProfileDataDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this divider layout.
        return (SettingsMyProfileDataDividerBinding) bind(component, view, R.layout.settings_my_profile_data_divider);
    }
}
