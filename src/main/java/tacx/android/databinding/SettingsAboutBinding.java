/*
 * Declares the binding type for the settings_about layout: the account id text view, the binding
 * of an included settings group, a bindable view model slot, and static factories that inflate the
 * layout or attach it to an existing view. The component-free overloads pass DataBindingUtil's
 * default component on, and the remaining overloads hand the layout id to the library's
 * inflateInternal or bind.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import tacx.android.R;

public abstract class SettingsAboutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Text view for the account id; its text and visibility are set by the implementing class.
     */
    @NonNull
    public final android.widget.TextView accountId;

    /**
     * A binding of the included settings_group_vertical layout, not a view; the implementing class
     * gives it the whole view model.
     */
    @NonNull
    public final SettingsGroupVerticalBinding childSettings;

    @Bindable
    protected tacx.unified.training.ui.settings.about.AboutSettingsViewModel mViewModel;


    /**
     * The view and included binding arrive already resolved from the subclass's bindings array and
     * are stored as given.
     */
    protected SettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView accountId
            , SettingsGroupVerticalBinding childSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountId = accountId;
        this.childSettings = childSettings;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.about.AboutSettingsViewModel ViewModel);

    @Nullable
    public tacx.unified.training.ui.settings.about.AboutSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<SettingsAboutBinding>inflateInternal(inflater, R.layout.settings_about, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<SettingsAboutBinding>inflateInternal(inflater, R.layout.settings_about, null, false, component);
    }

    public static SettingsAboutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsAboutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view using this layout id.
        return (SettingsAboutBinding) bind(component, view, R.layout.settings_about);
    }
}
