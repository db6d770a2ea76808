/*
 * Declares the public face of the action button binding: one bindable menu action view model and
 * no view fields. The static inflate and bind methods resolve modern_training_page_action_button
 * through the data binding library and return a binding of this type.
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
 * Base binding for R.layout.modern_training_page_action_button, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ModernTrainingPageActionButtonBinding extends ViewDataBinding {
    /**
     * Holds the last view model given to the setter, read back by getViewModel; it is null until
     * one is set.
     */
    @Bindable
    protected tacx.unified.training.ui.common.MenuActionItemViewModel mViewModel;

    /**
     * No view is exposed by id, so only the root and the count of observed fields are passed on.
     */
    protected ModernTrainingPageActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Declared abstract here and implemented by the layout's subclass.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.common.MenuActionItemViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.common.MenuActionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingPageActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout params, and attachToRoot decides whether the view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingPageActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ModernTrainingPageActionButtonBinding>inflateInternal(inflater, R.layout.modern_training_page_action_button, root, attachToRoot, component);
    }

    @NonNull
    public static ModernTrainingPageActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingPageActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container.
        return ViewDataBinding.<ModernTrainingPageActionButtonBinding>inflateInternal(inflater, R.layout.modern_training_page_action_button, null, false, component);
    }

    public static ModernTrainingPageActionButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernTrainingPageActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ModernTrainingPageActionButtonBinding) bind(component, view, R.layout.modern_training_page_action_button);
    }
}
