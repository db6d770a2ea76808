/*
 * Declares the binding for the settings_group_vertical layout: a public RecyclerView field for
 * child settings and a bindable BaseSettingsGroupViewModel. Callers obtain an instance through the
 * inflate or bind factories, which resolve the layout and return the concrete subclass that
 * ViewDataBinding creates. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that do the work.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;

public abstract class SettingsGroupVerticalBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childSettings;

    // variables
    @Bindable
    protected BaseSettingsGroupViewModel mViewModel;


    protected SettingsGroupVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView childSettings
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childSettings = childSettings;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable BaseSettingsGroupViewModel viewModel);
    @Nullable
    public BaseSettingsGroupViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SettingsGroupVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsGroupVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view
        // itself.
        return (SettingsGroupVerticalBinding) ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.settings_group_vertical, null, false, _bindingComponent);
    }
    @NonNull
    public static SettingsGroupVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsGroupVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (SettingsGroupVerticalBinding) ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.settings_group_vertical, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static SettingsGroupVerticalBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsGroupVerticalBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Binds the given view against the settings_group_vertical layout id; the result is cast
        // to this type.
        return (SettingsGroupVerticalBinding)bind(_bindingComponent, view, tacx.android.R.layout.settings_group_vertical);
    }
}
