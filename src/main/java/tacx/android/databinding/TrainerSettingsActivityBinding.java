/*
 * Declares the abstract binding for the trainer_settings_activity layout. It holds the included
 * settings-grid binding as childSettings and a bindable TrainerSettingsViewModel. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that one
 * layout id. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * Subclasses supply setViewModel and the actual view updates.
 */
package tacx.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel;

public abstract class TrainerSettingsActivityBinding extends ViewDataBinding {

    /**
     * Takes the already-mapped grid binding so a subclass can pass it straight from its bindings
     * array; it is stored final and never replaced.
     */
    protected TrainerSettingsActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , SettingsGroupGridBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childSettings = includedLayout;
    }
    public final SettingsGroupGridBinding childSettings;
    /**
     * Protected so a subclass setViewModel can store into it directly; getViewModel returns the
     * last value set, or null before any set.
     */
    @Bindable
    protected TrainerSettingsViewModel mViewModel;

    public abstract void setViewModel(@Nullable TrainerSettingsViewModel viewModel);
    @Nullable
    public TrainerSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainerSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainerSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainerSettingsActivityBinding>inflateInternal(inflater, tacx.android.R.layout.trainer_settings_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TrainerSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainerSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is returned unattached and gets no layout
        // params from a parent.
        return ViewDataBinding.<TrainerSettingsActivityBinding>inflateInternal(inflater, tacx.android.R.layout.trainer_settings_activity, null, false, component);
    }
    public static TrainerSettingsActivityBinding bind(@NonNull android.view.View view) {
        // Takes a view that was already inflated from this layout and builds the binding over it,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainerSettingsActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (TrainerSettingsActivityBinding)bind(component, view, tacx.android.R.layout.trainer_settings_activity);
    }
}
