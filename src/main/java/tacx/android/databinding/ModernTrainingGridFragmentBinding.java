/*
 * Declares the binding for the grid fragment layout: it exposes the layout's GridLayout view and a
 * bindable ModernVideoTrainingPageViewModel that concrete subclasses apply in setViewModel. The
 * inflate overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which inflate the layout through inflateInternal. bind attaches a
 * binding to a view already inflated from this layout.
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

import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel;

public abstract class ModernTrainingGridFragmentBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout gridLayout;

    @Bindable
    protected ModernVideoTrainingPageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete subclass may register.
     */
    protected ModernTrainingGridFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout gridLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
    }

    public abstract void setViewModel(@Nullable ModernVideoTrainingPageViewModel viewModel);

    @Nullable
    public ModernVideoTrainingPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingGridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingGridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<ModernTrainingGridFragmentBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_grid_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ModernTrainingGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingGridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root keeps only the layout params from its own
        // attributes.
        return ViewDataBinding.<ModernTrainingGridFragmentBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_grid_fragment, null, false, component);
    }

    public static ModernTrainingGridFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernTrainingGridFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view by this layout's id and casts it to
        // this type.
        return (ModernTrainingGridFragmentBinding)bind(component, view, tacx.android.R.layout.modern_training_grid_fragment);
    }
}
