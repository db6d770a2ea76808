/*
 * Declares the typed handle for the setup instructions card layout. It has no view fields and two
 * bindable variables, a boolean includeSelectedBikeProfile and a SetupVirtualTrainerViewModel,
 * each with an abstract setter and a plain getter. Instances come from the inflate overloads,
 * which inflate R.layout.virtual_trainer_setup_instructions_card, or from bind on a view inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for R.layout.virtual_trainer_setup_instructions_card, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class VirtualTrainerSetupInstructionsCardBinding extends ViewDataBinding {
    /**
     * False until its setter runs; the getter below returns the stored value.
     */
    @Bindable
    protected boolean mIncludeSelectedBikeProfile;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel mViewModel;

    /**
     * Takes no views, only the component, the root and the local field count.
     */
    protected VirtualTrainerSetupInstructionsCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Concrete bindings implement both setters; the getters only read the fields.
     */
    public abstract void setIncludeSelectedBikeProfile(boolean includeSelectedBikeProfile);

    public boolean getIncludeSelectedBikeProfile() {
        return mIncludeSelectedBikeProfile;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VirtualTrainerSetupInstructionsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualTrainerSetupInstructionsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root lets the inflater take layout params from it even when attachToRoot is
        // false.
        return ViewDataBinding.<VirtualTrainerSetupInstructionsCardBinding>inflateInternal(inflater, R.layout.virtual_trainer_setup_instructions_card, root, attachToRoot, component);
    }

    @NonNull
    public static VirtualTrainerSetupInstructionsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualTrainerSetupInstructionsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view stays unattached and gets no container layout params.
        return ViewDataBinding.<VirtualTrainerSetupInstructionsCardBinding>inflateInternal(inflater, R.layout.virtual_trainer_setup_instructions_card, null, false, component);
    }

    public static VirtualTrainerSetupInstructionsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VirtualTrainerSetupInstructionsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library call returns the base ViewDataBinding type.
        return (VirtualTrainerSetupInstructionsCardBinding) bind(component, view, R.layout.virtual_trainer_setup_instructions_card);
    }
}
