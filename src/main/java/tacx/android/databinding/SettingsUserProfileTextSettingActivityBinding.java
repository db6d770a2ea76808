/*
 * Declares the typed binding for the text-editing settings layout. It holds the view model
 * variable, exposes the focus view and the value EditText, and offers static inflate and bind
 * helpers. Every helper passes the id of settings_user_profile_text_setting_activity to the
 * ViewDataBinding helpers and returns the result cast to this type.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.training.EditValueViewModel;

public abstract class SettingsUserProfileTextSettingActivityBinding extends ViewDataBinding {


    /**
     * Read by the subclass's executeBindings and click callbacks; only setViewModel in the
     * subclass writes it and marks the binding dirty.
     */
    @Bindable
    protected EditValueViewModel mViewModel;

    public EditValueViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EditValueViewModel vm);


    /**
     * A plain View taken from the slot that the subclass maps for the focus id.
     */
    public final android.view.View focus;

    public final android.widget.EditText value;

    /**
     * The subclass passes the number of observables it tracks as _localFieldCount; the
     * implementation below passes four.
     */
    protected SettingsUserProfileTextSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View focus, android.widget.EditText value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focus = focus;
        this.value = value;
    }

    @NonNull
    public static SettingsUserProfileTextSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the application-wide default component from DataBindingUtil, which is null unless
        // one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsUserProfileTextSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no parent layout params are applied
        // to the root.
        return ViewDataBinding.<SettingsUserProfileTextSettingActivityBinding>inflateInternal(inflater, R.layout.settings_user_profile_text_setting_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SettingsUserProfileTextSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsUserProfileTextSettingActivityBinding>inflateInternal(inflater, R.layout.settings_user_profile_text_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsUserProfileTextSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; the root is attached to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsUserProfileTextSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (SettingsUserProfileTextSettingActivityBinding)bind(component, view, R.layout.settings_user_profile_text_setting_activity);
    }
    @NonNull
    public static SettingsUserProfileTextSettingActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
