/*
 * Defines the abstract binding for the settings_group_grid layout. It holds the RecyclerView found
 * by id and a bindable TrainerSettingsViewModel, and offers static inflate and bind entry points.
 * The shorter inflate and bind overloads add the default binding component and pass to the
 * deprecated ones, which name the layout and hand off to ViewDataBinding.
 * SettingsGroupGridBindingImpl implements setViewModel and pushes the model's child list into the
 * RecyclerView.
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
 * Base binding for R.layout.settings_group_grid, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class SettingsGroupGridBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the layout's child_settings view, and never
     * reassigned; it is the view the subclass hands the child list to.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childSettings;

    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
     * been set.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    protected SettingsGroupGridBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView childSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childSettings = childSettings;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsGroupGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsGroupGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, as with LayoutInflater, and
        // the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<SettingsGroupGridBinding>inflateInternal(inflater, R.layout.settings_group_grid, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsGroupGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsGroupGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container until it is
        // added to one.
        return ViewDataBinding.<SettingsGroupGridBinding>inflateInternal(inflater, R.layout.settings_group_grid, null, false, component);
    }

    public static SettingsGroupGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsGroupGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from settings_group_grid.
        return (SettingsGroupGridBinding) bind(component, view, R.layout.settings_group_grid);
    }
}
