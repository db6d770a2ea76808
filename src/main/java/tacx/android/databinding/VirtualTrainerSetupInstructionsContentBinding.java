/*
 * Inflates or attaches the instructions content layout and keeps its bindable view model for the
 * concrete binding to use. Each plain inflate or bind overload passes the default component from
 * DataBindingUtil to the deprecated overload that takes one. The abstract setter is left to the
 * concrete binding, which records the change and binds it; this class only reads the field back.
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
 * Base binding for R.layout.virtual_trainer_setup_instructions_content, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class VirtualTrainerSetupInstructionsContentBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called on the concrete binding; the getter returns whatever
     * was set last.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel mViewModel;

    /**
     * The arguments reach ViewDataBinding unchanged.
     */
    protected VirtualTrainerSetupInstructionsContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VirtualTrainerSetupInstructionsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated under root, and it is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualTrainerSetupInstructionsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<VirtualTrainerSetupInstructionsContentBinding>inflateInternal(inflater, R.layout.virtual_trainer_setup_instructions_content, root, attachToRoot, component);
    }

    @NonNull
    public static VirtualTrainerSetupInstructionsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned binding's root has no parent until the caller adds it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualTrainerSetupInstructionsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VirtualTrainerSetupInstructionsContentBinding>inflateInternal(inflater, R.layout.virtual_trainer_setup_instructions_content, null, false, component);
    }

    public static VirtualTrainerSetupInstructionsContentBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VirtualTrainerSetupInstructionsContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view's layout is the instructions content layout.
        return (VirtualTrainerSetupInstructionsContentBinding) bind(component, view, R.layout.virtual_trainer_setup_instructions_content);
    }
}
