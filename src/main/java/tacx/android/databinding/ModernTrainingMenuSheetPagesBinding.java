/*
 * Declares the binding type for the modern_training_menu_sheet_pages layout: two row views fixed
 * at construction, three bindable values (a primary and a secondary menu item list and a Page)
 * whose setters are left abstract, and static factories. The factories without a component
 * argument pass DataBindingUtil's default component to the forms that take one, which inflate or
 * bind that layout through ViewDataBinding.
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

import java.util.List;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.menu.MenuItemRow;
import tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;

public abstract class ModernTrainingMenuSheetPagesBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument and never reassigned.
     */
    @NonNull
    public final MenuItemRow trainingMenuContainerActions;
    @NonNull
    public final TabItemRow trainingMenuContainerPages;
    /**
     * Raw List, so no element type is checked here; the getter returns the stored reference as is.
     */
    @Bindable
    protected List mPrimaryMenuItemList;
    @Bindable
    protected List mSecondaryMenuItemList;
    @Bindable
    protected ModernTrainingViewModel.Page mPage;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and fixes how many observable
     * registration slots a subclass can use.
     */
    protected ModernTrainingMenuSheetPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MenuItemRow trainingMenuContainerActions, TabItemRow trainingMenuContainerPages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trainingMenuContainerActions = trainingMenuContainerActions;
        this.trainingMenuContainerPages = trainingMenuContainerPages;
    }

    public abstract void setPrimaryMenuItemList(@Nullable List primaryMenuItemList);

    @Nullable
    public List getPrimaryMenuItemList() {
        return mPrimaryMenuItemList;
    }

    public abstract void setSecondaryMenuItemList(@Nullable List secondaryMenuItemList);

    @Nullable
    public List getSecondaryMenuItemList() {
        return mSecondaryMenuItemList;
    }

    public abstract void setPage(@Nullable ModernTrainingViewModel.Page page);

    @Nullable
    public ModernTrainingViewModel.Page getPage() {
        return mPage;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only uses it for layout
     * parameters.
     */
    @NonNull
    public static ModernTrainingMenuSheetPagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingMenuSheetPagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_menu_sheet_pages, root, attachToRoot, component);
    }

    @NonNull
    public static ModernTrainingMenuSheetPagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingMenuSheetPagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_menu_sheet_pages, null, false, component);
    }

    /**
     * view must be the root of a modern_training_menu_sheet_pages layout; the result of the
     * component-taking bind is cast to this type.
     */
    public static ModernTrainingMenuSheetPagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernTrainingMenuSheetPagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModernTrainingMenuSheetPagesBinding)bind(component, view, R.layout.modern_training_menu_sheet_pages);
    }
}
