/*
 * Abstract binding for the virtual_trainer_setup_instructions_activity layout that holds a
 * SetupVirtualTrainerViewModel and offers static inflate and bind entry points. Each overload
 * without a component argument forwards to its deprecated sibling, passing DataBindingUtil's
 * default component. That sibling calls into ViewDataBinding with this layout id and casts the
 * result to this type; subclasses implement setViewModel.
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
import tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel;

public abstract class VirtualTrainerSetupInstructionsActivityBinding extends ViewDataBinding {
    @Bindable
    protected SetupVirtualTrainerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected VirtualTrainerSetupInstructionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SetupVirtualTrainerViewModel viewModel);

    @Nullable
    public SetupVirtualTrainerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VirtualTrainerSetupInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VirtualTrainerSetupInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return (VirtualTrainerSetupInstructionsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.virtual_trainer_setup_instructions_activity, root, attachToRoot, component);
    }
    @NonNull
    public static VirtualTrainerSetupInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VirtualTrainerSetupInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller attaches the returned view
        // itself.
        return (VirtualTrainerSetupInstructionsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.virtual_trainer_setup_instructions_activity, null, false, component);
    }
    public static VirtualTrainerSetupInstructionsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VirtualTrainerSetupInstructionsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree against this layout id and casts the result to this
        // binding type.
        return (VirtualTrainerSetupInstructionsActivityBinding)bind(component, view, R.layout.virtual_trainer_setup_instructions_activity);
    }
  }
