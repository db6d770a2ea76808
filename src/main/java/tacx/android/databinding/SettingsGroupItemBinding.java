/*
 * Defines the abstract binding for settings_group_item. It maps no views by id and carries a
 * single bindable SettingItemViewModel. Callers get an instance through inflate, attached to a
 * parent or standalone, or through bind on a view already inflated from this layout. The
 * non-deprecated overloads supply the default binding component and pass to the deprecated ones. A
 * subclass must implement setViewModel, and getViewModel returns whatever that stored, or null
 * before any set.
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
 * Base binding for R.layout.settings_group_item, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class SettingsGroupItemBinding extends ViewDataBinding {
    /**
     * Stored only through the subclass's setViewModel.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.common.SettingItemViewModel mViewModel;

    /**
     * Takes no view arguments, because the layout maps no views by id.
     */
    protected SettingsGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.common.SettingItemViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.common.SettingItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<SettingsGroupItemBinding>inflateInternal(inflater, R.layout.settings_group_item, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<SettingsGroupItemBinding>inflateInternal(inflater, R.layout.settings_group_item, null, false, component);
    }

    public static SettingsGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from settings_group_item.
        return (SettingsGroupItemBinding) bind(component, view, R.layout.settings_group_item);
    }
}
