/*
 * Declares the binding for the top indicator layout, exposing its root LinearLayout and the
 * VariableUnitTypeViewModel whose description, value and unit the concrete subclass shows. The
 * static inflate and bind methods all resolve to the modern_training_indicator_top layout through
 * the data binding library. They use the default binding component unless one is passed, and the
 * deprecated overloads take that component explicitly.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public abstract class ModernTrainingIndicatorTopBinding extends ViewDataBinding {

    /**
     * Bindable, so replacing this field can be announced to property listeners; only setViewModel
     * implementations write it.
     */
    @Bindable
    protected VariableUnitTypeViewModel mViewModel;
    @NonNull
    public final LinearLayout topIndicatorRoot;


    /**
     * The inner text views are not exposed here; the root is the only public view field.
     */
    protected ModernTrainingIndicatorTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topIndicatorRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topIndicatorRoot = topIndicatorRoot;
    }
    /**
     * Implementations set the field, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable VariableUnitTypeViewModel ViewModel);

    @Nullable
    public VariableUnitTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingIndicatorTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingIndicatorTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root at once; with false, root
        // only supplies layout parameters.
        return (ModernTrainingIndicatorTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_indicator_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModernTrainingIndicatorTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingIndicatorTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return (ModernTrainingIndicatorTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_indicator_top, null, false, bindingComponent);
    }
    @NonNull
    public static ModernTrainingIndicatorTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingIndicatorTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails with a ClassCastException if the view was inflated from a layout that maps to
        // another binding type.
        return (ModernTrainingIndicatorTopBinding)bind(bindingComponent, view, R.layout.modern_training_indicator_top);
    }
}
