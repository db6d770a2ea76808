/*
 * Binds the wide-screen training menu sheet layout to a ModernTrainingMenuSheetViewModel and links
 * in two included child bindings, page navigation and menu button pages. Changes arrive through
 * setViewModel, through the observed menu item list, or through either child binding. Each change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * and reads only the view model values the set bits cover. It pushes them into the page tab row,
 * the button container and the navigation child, then flushes both children; a tap on trainingMenu
 * reaches _internalCallbackOnClick, which toggles the menu.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class ModernTrainingMenuSheetBindingSw600dpImpl extends ModernTrainingMenuSheetBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at binding index 1 hosts the pages layout, whose binding lands in slot 5, and
        // index 2 hosts the page navigation layout in slot 4. The size of 8 must match the slot
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"modern_training_menu_sheet_pages"}, new int[]{5}, new int[]{R.layout.modern_training_menu_sheet_pages});
        sIncludes.setIncludes(2, new String[]{"modern_training_menu_sheet_page_navigation"}, new int[]{4}, new int[]{R.layout.modern_training_menu_sheet_page_navigation});
        // Views that have an id but no binding expression still get slots: 6 for the transparent
        // background and 7 for the container. The base class receives them through the super
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.training_menu_transparent_background, 6);
        sViewsWithIds.put(R.id.training_menu_container, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills an 8-slot array indexed as in sIncludes and
     * sViewsWithIds, then the array goes to the private constructor.
     */
    public ModernTrainingMenuSheetBindingSw600dpImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ModernTrainingMenuSheetBindingSw600dpImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 passed up is the number of local observable fields: 0 is the menu item list, 1 the
        // page navigation child and 2 the menu button child, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[0]
                , (tacx.android.databinding.ModernTrainingMenuSheetPagesBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow) bindings[3]
                , (android.view.View) bindings[6]
                , (tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding) bindings[4]
        );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.trainingMenu.setTag(null);
        // setContainedBinding links each included binding to this parent, so their rebinds run as
        // part of this binding's passes.
        setContainedBinding(this.trainingMenuButtonContainer);
        this.trainingMenuContainerPages.setTag(null);
        setContainedBinding(this.trainingPageNavigationContainer);
        setRootTag(root);
        // listeners
        mCallback9 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Starting from a full invalidation makes the first executeBindings attach the click
        // listener and read every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 marks a full rebind. Every mask tested in executeBindings includes it, so
            // all views are refreshed.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too because their own flags decide what they redraw when
        // executeBindingsOn runs them.
        trainingPageNavigationContainer.invalidateAll();
        trainingMenuButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included child counts as pending here, since executeBindings
        // flushes both children as its last step.
        if (trainingPageNavigationContainer.hasPendingBindings()) {
            return true;
        }
        if (trainingMenuButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 130 is the only variable this binding accepts. Any other id returns false so the
        // caller can tell the value was not applied.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 makes the next executeBindings re-read the page list, the selected page and the menu
     * items from the new model, and hand the model to the navigation child.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets both included bindings observe lifecycle-aware data with the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        trainingPageNavigationContainer.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int 	fieldId) {
        // Each case sets one dirty bit and returns true only for BR._all, which tells the base
        // class to schedule a rebind; other property ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems((androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuActionItemViewModel>) object, fieldId);
            case 1 :
                return onChangeTrainingPageNavigationContainer((tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding) object, fieldId);
            case 2 :
                return onChangeTrainingMenuButtonContainer((tacx.android.databinding.ModernTrainingMenuSheetPagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems(androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuActionItemViewModel> AndroidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingPageNavigationContainer(tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding TrainingPageNavigationContainer, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingMenuButtonContainer(tacx.android.databinding.ModernTrainingMenuSheetPagesBinding TrainingMenuButtonContainer, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. Anything that changes while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        java.util.List<tacx.unified.ui.base.ButtonSpec> viewModelPageSelectorItemList = null;
        tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable androidModernTrainingMenuSheetViewModelObservableViewModelObservable = null;
        tacx.unified.training.ui.training.modern.ModernTrainingViewModel.Page viewModelSelectedPage = null;
        int trainingMenuContainerPagesVisibility = 0;
        androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuActionItemViewModel> androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems = null;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModelObserver viewModelViewModelObservable = null;
        int trainingMenuContainerPagesPageItemsSize = 0;
        boolean trainingMenuContainerPagesPageItemsSizeSingleOrNull = false;

        // Mask 0x19 covers the menu item list (0x1), a new view model (0x8) and a full rebind
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {


            // Mask 0x18 limits the page list work to a new view model or a full rebind; a change
            // to the menu items alone skips it.
            if((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageSelectorItemList
                    viewModelPageSelectorItemList = viewModel.getPageSelectorItemList();
                    // read viewModel.selectedPage
                    viewModelSelectedPage = viewModel.getSelectedPage();
                }
                // A null model or a null list leaves the size at 0.
                if (viewModelPageSelectorItemList != null) {
                    // read viewModel.pageSelectorItemList.size()
                    trainingMenuContainerPagesPageItemsSize = viewModelPageSelectorItemList.size();
                }


                // read viewModel.pageSelectorItemList.size() == 1
                trainingMenuContainerPagesPageItemsSizeSingleOrNull = (trainingMenuContainerPagesPageItemsSize) == (1);
            // Example: a list of 1 page hides the tab row with GONE. A list of 3 pages, an empty
            // list or a null list (size 0) leaves it VISIBLE.
            if((dirtyFlags & 0x18L) != 0) {
                if(trainingMenuContainerPagesPageItemsSizeSingleOrNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.pageSelectorItemList.size() == 1 ? View.GONE : View.VISIBLE
                trainingMenuContainerPagesVisibility = ((trainingMenuContainerPagesPageItemsSizeSingleOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // The menu items are read through the view model's observable, which must be an
                // AndroidModernTrainingMenuSheetViewModelObservable or the cast below throws
                // ClassCastException. A null at any step leaves the list null.
                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                if (viewModelViewModelObservable != null) {
                    // read (AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModel
                    androidModernTrainingMenuSheetViewModelObservableViewModelObservable = (tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable) (viewModelViewModelObservable);
                }


                if (androidModernTrainingMenuSheetViewModelObservableViewModelObservable != null) {
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModel).menuItems
                    androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems = androidModernTrainingMenuSheetViewModelObservableViewModelObservable.getMenuItems();
                }
            // Registering the list as local field 0 means later changes to it reach onFieldChange
            // case 0 and set bit 0x1. Passing a different list, or null, replaces the earlier
            // registration.
            updateRegistration(0, androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems);
        }

        // Only a full rebind reattaches the click listener, since mCallback9 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.trainingMenu.setOnClickListener(mCallback9);
        }
        // Runs under 0x19, so the button container gets the list both when its contents change and
        // when a new model supplies a different list.
        if ((dirtyFlags & 0x19L) != 0) {

            this.trainingMenuButtonContainer.setPrimaryMenuItemList(androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems);
        }
        // The tab row's visibility, its items and selected page, and the navigation child's model
        // all depend only on the view model, hence mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            this.trainingMenuContainerPages.setVisibility(trainingMenuContainerPagesVisibility);
            tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow.setPageItems(this.trainingMenuContainerPages, viewModelPageSelectorItemList, viewModelSelectedPage);
            this.trainingPageNavigationContainer.setViewModel(viewModel);
        }
        // The children are flushed last, so the navigation child sees the model passed to it
        // earlier in the same pass.
        executeBindingsOn(trainingPageNavigationContainer);
        executeBindingsOn(trainingMenuButtonContainer);
    }
    /**
     * Handles taps from mCallback9. The model is read once into a local, so a concurrent
     * setViewModel cannot swap it between the null check and toggleMenu. A null model makes the
     * tap do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleMenu();
        }
    }
}
