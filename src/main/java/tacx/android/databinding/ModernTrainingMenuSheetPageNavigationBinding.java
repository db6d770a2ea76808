/*
 * Declares the binding for the page navigation layout of the training menu sheet, holding the page
 * indicator view and a ModernTrainingMenuSheetViewModel. How the model reaches the views is left
 * to the subclass through setViewModel. The static inflate methods create a new view tree for the
 * same layout resource through inflateInternal, and the bind methods wrap a tree that already
 * exists.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ModernTrainingMenuSheetPageNavigationBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final tacx.android.ui.training.modern.pages.menu.sheet.PageIndicatorLayout indicator;
    // variables

    @Bindable
    @Nullable
    protected tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel mViewModel;

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel ViewModel);


    /**
     * _localFieldCount is the number of observables the subclass watches, passed straight to the
     * base class.
     */
    protected ModernTrainingMenuSheetPageNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tacx.android.ui.training.modern.pages.menu.sheet.PageIndicatorLayout indicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

    @Nullable
    public tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ModernTrainingMenuSheetPageNavigationBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_menu_sheet_page_navigation, root, attachToRoot, component);
    }
    @NonNull
    public static tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view tree is not attached anywhere,
        // so the caller must add getRoot() to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ModernTrainingMenuSheetPageNavigationBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_menu_sheet_page_navigation, null, false, component);
    }
    @NonNull
    public static tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the page navigation layout, because
        // bind resolves the binding for that layout id.
        return (tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding) bind(component, view, tacx.android.R.layout.modern_training_menu_sheet_page_navigation);
    }
}
