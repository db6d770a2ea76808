/*
 * Declares the binding for the two-state menu button layout. It holds a
 * TwoStateMenuButtonViewModel and offers static inflate and bind helpers, each of which resolves
 * to the modern_training_two_state_button layout. A subclass supplies setViewModel.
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
import tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel;

public abstract class ModernTrainingTwoStateButtonBinding extends ViewDataBinding {

    /**
     * It is marked Bindable so the viewModel property can be observed. It is null until set and is
     * returned by getViewModel.
     */
    @Bindable
    protected TwoStateMenuButtonViewModel mViewModel;

    protected ModernTrainingTwoStateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public TwoStateMenuButtonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Declared here so callers can set the model through this type without knowing the subclass.
     */
    public abstract void setViewModel(@Nullable TwoStateMenuButtonViewModel viewModel);

    @NonNull
    public static ModernTrainingTwoStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Both short overloads pass DataBindingUtil.getDefaultComponent() as the binding
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModernTrainingTwoStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingTwoStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding is this type.
        return (ModernTrainingTwoStateButtonBinding) inflateInternal(inflater,R.layout.modern_training_two_state_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ModernTrainingTwoStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (ModernTrainingTwoStateButtonBinding) inflateInternal(inflater, R.layout.modern_training_two_state_button,null, false, bindingComponent);
    }

    public static ModernTrainingTwoStateButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernTrainingTwoStateButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from the same layout.
        return (ModernTrainingTwoStateButtonBinding) bind(bindingComponent, view, R.layout.modern_training_two_state_button);
    }
}
