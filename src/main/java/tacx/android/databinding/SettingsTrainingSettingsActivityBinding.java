/*
 * Defines the abstract binding for settings_training_settings_activity. It exposes two id-mapped
 * views, a FrameLayout content container and a Toolbar, plus a bindable SettingItemViewModel. The
 * constructor fixes both views once, and the view model is stored only through setViewModel, which
 * a subclass implements. Static inflate and bind methods name the layout and hand off to
 * ViewDataBinding, with the shorter overloads supplying the default component.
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
 * Base binding for R.layout.settings_training_settings_activity, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class SettingsTrainingSettingsActivityBinding extends ViewDataBinding {
    /**
     * Final and set once from the layout's settings_content view, so callers can place content
     * into it for the binding's lifetime.
     */
    @NonNull
    public final android.widget.FrameLayout settingsContent;

    /**
     * Final and set once from the layout's tacx_toolbar view.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar tacxToolbar;

    /**
     * Only the subclass's setViewModel writes this; it stays null until a model is set.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.common.SettingItemViewModel mViewModel;

    /**
     * The two views arrive in the order they are declared, content container first and toolbar
     * second.
     */
    protected SettingsTrainingSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout settingsContent, androidx.appcompat.widget.Toolbar tacxToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsContent = settingsContent;
        this.tacxToolbar = tacxToolbar;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.common.SettingItemViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.common.SettingItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsTrainingSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsTrainingSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<SettingsTrainingSettingsActivityBinding>inflateInternal(inflater, R.layout.settings_training_settings_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsTrainingSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsTrainingSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must attach getRoot() itself.
        return ViewDataBinding.<SettingsTrainingSettingsActivityBinding>inflateInternal(inflater, R.layout.settings_training_settings_activity, null, false, component);
    }

    public static SettingsTrainingSettingsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsTrainingSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from settings_training_settings_activity.
        return (SettingsTrainingSettingsActivityBinding) bind(component, view, R.layout.settings_training_settings_activity);
    }
}
