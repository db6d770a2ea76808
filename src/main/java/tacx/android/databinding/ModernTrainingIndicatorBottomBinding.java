/*
 * Declares the binding for the bottom indicator layout: it holds the root LinearLayout, the unit
 * label TextView and the VariableUnitTypeViewModel that a concrete subclass pushes into them.
 * Callers get an instance through inflate or bind, which all reach the data binding library with
 * the modern_training_indicator_bottom layout. They use either a supplied binding component or the
 * default one. The subclass chosen at run time implements setViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public abstract class ModernTrainingIndicatorBottomBinding extends ViewDataBinding {

    /**
     * Marked Bindable so that replacing it can be announced to property listeners; subclasses
     * write it in setViewModel.
     */
    @Bindable
    protected VariableUnitTypeViewModel mViewModel;
    @NonNull
    public final LinearLayout bottomIndicatorRoot;
    @NonNull
    public final TextView unitLabel;


    /**
     * The local field count tells the base class how many observable listener slots to allocate.
     */
    protected ModernTrainingIndicatorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomIndicatorRoot
        , TextView unitLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomIndicatorRoot = bottomIndicatorRoot;
        this.unitLabel = unitLabel;
    }
    /**
     * Implementations store the model and schedule a rebind of the bound texts.
     */
    public abstract void setViewModel(@Nullable VariableUnitTypeViewModel ViewModel);

    @Nullable
    public VariableUnitTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingIndicatorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingIndicatorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout resource maps to this binding type; otherwise a
        // ClassCastException is thrown here.
        return (ModernTrainingIndicatorBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_indicator_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModernTrainingIndicatorBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingIndicatorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root stays detached, and the caller must add
        // binding.getRoot() to a view tree itself.
        return (ModernTrainingIndicatorBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_indicator_bottom, null, false, bindingComponent);
    }
    @NonNull
    public static ModernTrainingIndicatorBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingIndicatorBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated modern_training_indicator_bottom layout for the
        // result to be this binding type.
        return (ModernTrainingIndicatorBottomBinding)bind(bindingComponent, view, R.layout.modern_training_indicator_bottom);
    }
}
