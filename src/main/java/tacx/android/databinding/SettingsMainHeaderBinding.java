/*
 * Declares the base type for the settings header layout. It holds public references to the title
 * TextView, the ConstraintLayout and the included peripheral indicators binding, plus a bindable
 * view model field that subclasses fill through setViewModel. Static inflate and bind helpers
 * create or attach an instance for the settings_main_header layout, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsMainHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView header;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout3;

    @NonNull
    public final tacx.android.databinding.ModernPeripheralIndicatorsBinding peripheralIndicators;

    /**
     * The field is protected so subclass setViewModel implementations can assign it; getViewModel
     * reads it back and returns null until one is set.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.main.MainSettingsViewModel mViewModel;

    /**
     * The local field count tells the base class how many observed children or values the subclass
     * tracks. The view references arrive already mapped from the layout.
     */
    protected SettingsMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView header,
        androidx.constraintlayout.widget.ConstraintLayout linearLayout3,
        tacx.android.databinding.ModernPeripheralIndicatorsBinding peripheralIndicators) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.linearLayout3 = linearLayout3;
        this.peripheralIndicators = peripheralIndicators;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.main.MainSettingsViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.main.MainSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the header layout and returns its binding cast to this type; root and
        // attachToRoot behave as in LayoutInflater.
        return ((SettingsMainHeaderBinding)androidx.databinding.ViewDataBinding.<SettingsMainHeaderBinding>inflateInternal(inflater, tacx.android.R.layout.settings_main_header, root, attachToRoot, component));
    }
    @NonNull
    public static SettingsMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return ((SettingsMainHeaderBinding)androidx.databinding.ViewDataBinding.<SettingsMainHeaderBinding>inflateInternal(inflater, tacx.android.R.layout.settings_main_header, null, false, component));
    }
    @NonNull
    public static SettingsMainHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view using the header layout id; the cast assumes the view
        // was inflated from that layout.
        return (SettingsMainHeaderBinding)bind(component, view, tacx.android.R.layout.settings_main_header);
    }
}
