/*
 * Declares the typed binding for the shifter settings screen. It holds a preset picker view model
 * as a bindable variable, exposes the included content layout as a nested binding field, and
 * provides static inflate and bind helpers that all target shifter_settings_activity. The
 * overloads without a component forward to the deprecated ones, passing the default component from
 * DataBindingUtil.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel;

public abstract class ShifterSettingsActivityBinding extends ViewDataBinding {


    /**
     * Only read here; writes go through the abstract setViewModel so a subclass can mark the
     * binding dirty.
     */
    @Bindable
    protected ShifterPresetPickerViewModel mViewModel;
    public ShifterPresetPickerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ShifterPresetPickerViewModel vm);


    /**
     * Binding of the included content layout, passed in by the subclass constructor; the content's
     * views are reached through it rather than through fields here.
     */
    public final tacx.android.databinding.ShifterSettingsContentBinding shifterSettingsContent;

    protected ShifterSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tacx.android.databinding.ShifterSettingsContentBinding shifterSettingsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shifterSettingsContent = shifterSettingsContent;
    }

    @NonNull
    public static ShifterSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShifterSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the root view comes back unattached and no parent layout params are
        // applied.
        return ViewDataBinding.<ShifterSettingsActivityBinding>inflateInternal(inflater, R.layout.shifter_settings_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ShifterSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShifterSettingsActivityBinding>inflateInternal(inflater, R.layout.shifter_settings_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ShifterSettingsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; the root is attached only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShifterSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShifterSettingsActivityBinding)bind(component, view, R.layout.shifter_settings_activity);
    }
    @NonNull
    public static ShifterSettingsActivityBinding bind(@NonNull View view) {
        // Binds an existing view tree from shifter_settings_activity instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
