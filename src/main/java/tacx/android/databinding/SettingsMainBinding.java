/*
 * Declares the binding for the settings_main layout: a ConstraintLayout plus three nested bindings
 * for an included settings group, header and profile section, and a bindable
 * MainSettingsViewModel. The subclass constructor supplies these objects. Callers reach an
 * instance through inflate or bind, which resolve settings_main and cast ViewDataBinding's result.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.settings.main.MainSettingsViewModel;

public abstract class SettingsMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout5;
    /**
     * Binding of the included group section, typed as MainSettingsGroupVerticalBinding rather than
     * SettingsGroupVerticalBinding.
     */
    @NonNull
    public final tacx.android.databinding.MainSettingsGroupVerticalBinding settingsGroup;
    /**
     * Binding of the included header section; its views are reached through this object.
     */
    @NonNull
    public final tacx.android.databinding.SettingsMainHeaderBinding settingsHeader;
    /**
     * Binding of the included profile section.
     */
    @NonNull
    public final tacx.android.databinding.SettingsMainProfileBinding settingsMainProfile;

    // variables
    @Bindable
    protected MainSettingsViewModel mViewModel;


    protected SettingsMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout5
        , tacx.android.databinding.MainSettingsGroupVerticalBinding settingsGroup
        , tacx.android.databinding.SettingsMainHeaderBinding settingsHeader
        , tacx.android.databinding.SettingsMainProfileBinding settingsMainProfile
        ) {
        // The local field count is passed through unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout5 = linearLayout5;
        this.settingsGroup = settingsGroup;
        this.settingsHeader = settingsHeader;
        this.settingsMainProfile = settingsMainProfile;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable MainSettingsViewModel viewModel);
    @Nullable
    public MainSettingsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SettingsMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attachToRoot false, the root is left detached for the caller.
        return (SettingsMainBinding) ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.settings_main, null, false, _bindingComponent);
    }
    @NonNull
    public static SettingsMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates settings_main into the given parent, attaching it only when attachToRoot is
        // true.
        return (SettingsMainBinding) ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.settings_main, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static SettingsMainBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsMainBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Resolves the binding for the given view against the settings_main layout id and casts it
        // to this type.
        return (SettingsMainBinding)bind(_bindingComponent, view, tacx.android.R.layout.settings_main);
    }
}
