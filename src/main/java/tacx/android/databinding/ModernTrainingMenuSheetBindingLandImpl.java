/*
 * Binds the training menu sheet layout to a ModernTrainingMenuSheetViewModel with AndroidX data
 * binding, with a different view tree from ModernTrainingMenuSheetBindingImpl. Each include sits
 * in its own LinearLayout, and a TabItemRow (trainingMenuContainerPages) is bound directly.
 * Setters and change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, reads the view model, fills the TabItemRow and sets its visibility
 * from the page list size, feeds the children, and runs their bindings. A click on trainingMenu
 * calls toggleMenu on the view model through mCallback.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * This variant binds the page list and selected page into its own TabItemRow rather than into the
 * pages include.
 */
@SuppressWarnings("unchecked")
public class ModernTrainingMenuSheetBindingLandImpl extends ModernTrainingMenuSheetBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: the root at 0, two LinearLayouts at 1 and 2, the TabItemRow at 3,
        // the navigation include at 4 inside slot 2, the pages include at 5 inside slot 1, and
        // id-only views at 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"modern_training_menu_sheet_pages"}, new int[]{5}, new int[]{R.layout.modern_training_menu_sheet_pages});
        sIncludes.setIncludes(2, new String[]{"modern_training_menu_sheet_page_navigation"}, new int[]{4}, new int[]{R.layout.modern_training_menu_sheet_page_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.training_menu_transparent_background, 6);
        sViewsWithIds.put(R.id.training_menu_container, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This view is the parent of the navigation include; it is not touched after its tag is
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ModernTrainingMenuSheetBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ModernTrainingMenuSheetBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the default variant, this one passes slot 3 as the TabItemRow, so
        // trainingMenuContainerPages is non-null here and executeBindings can write to it.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[0]
                , (tacx.android.databinding.ModernTrainingMenuSheetPagesBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow) bindings[3]
                , (android.view.View) bindings[6]
                , (tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding) bindings[4]
        );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.trainingMenu.setTag(null);
        setContainedBinding(this.trainingMenuButtonContainer);
        // The row's tag is cleared like the other bound views, because executeBindings sets its
        // visibility and items directly.
        this.trainingMenuContainerPages.setTag(null);
        setContainedBinding(this.trainingPageNavigationContainer);
        setRootTag(root);
        // listeners
        mCallback = new tacx.android.generated.callback.OnClickListener(this, 1);
        // This runs last so that the first pass, driven by 0x10, finds mCallback already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing all bits with 0x10 still covers every branch, because 0x10 is inside both
            // the 0x18 and the 0x19 masks.
            mDirtyFlags = 0x10L;
        }
        trainingPageNavigationContainer.invalidateAll();
        trainingMenuButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bits are read under the lock; the children are then asked separately, so a pending
        // child keeps this returning true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only id 130 is accepted; it forwards to setViewModel, and any other id returns false
        // without side effects.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 forces the page list, selected page, row visibility and menu items to be
            // re-read on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their observers follow the lifecycle of this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        trainingPageNavigationContainer.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; only slot 0 is registered by
        // executeBindings in this class.
        switch (localFieldId) {
            case 0:
                return onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems((androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuActionItemViewModel>) object, fieldId);
            case 1:
                return onChangeTrainingPageNavigationContainer((tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding) object, fieldId);
            case 2:
                return onChangeTrainingMenuButtonContainer((tacx.android.databinding.ModernTrainingMenuSheetPagesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems(androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuActionItemViewModel> AndroidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems, int fieldId) {
        // Only field id 0 sets the bit and asks for a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrainingPageNavigationContainer(tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding TrainingPageNavigationContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrainingMenuButtonContainer(tacx.android.databinding.ModernTrainingMenuSheetPagesBinding TrainingMenuButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps changes made during this pass for the
        // following one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuActionItemViewModel> androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems = null;
        // It starts false, so with no view model the size stays 0, 0 == 1 is false, and the row
        // ends up VISIBLE.
        boolean java_util_ListTacxUnifiedUiBaseButtonSpecNotEmptyJ = false;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        tacx.unified.training.ui.training.modern.ModernTrainingViewModel.Page trainingMenuButtonContainerPage = null;
        tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservable = null;
        int trainingMenuContainerPagesAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int java_util_ListTacxUnifiedUiBaseButtonSpecNotEmptyJJavaLangObjectNullViewModelPageSelectorItemListSizeJ = 0;
        java.util.List<tacx.unified.ui.base.ButtonSpec> viewModelPageSelectorItemList = null;

        if ((dirtyFlags & 0x19L) != 0) {





            // On 0x18 the list and selected page are read, and the row's visibility follows from
            // the list size. Exactly one item gives GONE. Null, empty, or two or more items give
            // VISIBLE; for example, three items give 3 == 1 false, so VISIBLE.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageSelectorItemList
                        viewModelPageSelectorItemList = viewModel.getPageSelectorItemList();
                        // read viewModel.selectedPage
                        trainingMenuButtonContainerPage = viewModel.getSelectedPage();
                    }


                    // A null list leaves the size at 0, which counts the same as an empty list.
                    if (viewModelPageSelectorItemList != null) {
                        // read viewModelPageSelectorItemList.size()
                        java_util_ListTacxUnifiedUiBaseButtonSpecNotEmptyJJavaLangObjectNullViewModelPageSelectorItemListSizeJ = viewModelPageSelectorItemList.size();
                    }


                    // read viewModelPageSelectorItemList.size() == 1
                    java_util_ListTacxUnifiedUiBaseButtonSpecNotEmptyJ = (java_util_ListTacxUnifiedUiBaseButtonSpecNotEmptyJJavaLangObjectNullViewModelPageSelectorItemListSizeJ) == (1);
                // Marks the chosen branch in the local copy only: 0x40 when the size is exactly 1,
                // 0x20 otherwise. mDirtyFlags is not changed here.
                if((dirtyFlags & 0x18L) != 0) {
                    if(java_util_ListTacxUnifiedUiBaseButtonSpecNotEmptyJ) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelPageSelectorItemList.size() == 1 ? View.GONE : View.VISIBLE
                    trainingMenuContainerPagesAndroidViewViewGONEAndroidViewViewVISIBLE = ((java_util_ListTacxUnifiedUiBaseButtonSpecNotEmptyJ) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // The observable must be an AndroidModernTrainingMenuSheetViewModelObservable,
                    // or the cast throws ClassCastException.
                    if (viewModel != null) {
                        // read viewModel.getViewModelObservable()
                        androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservable = ((tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable) viewModel.getViewModelObservable());
                    }


                    if (androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservable != null) {
                        // read androidModernTrainingMenuSheetViewModelObservable.viewModel.getViewModelObservable().menuItems
                        androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems = androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservable.getMenuItems();
                    }
                    // The listener moves to the current menu list, or is removed when it is null.
                    // A later list change returns as bit 0x1 through onFieldChange.
                    updateRegistration(0, androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems);
            }
        }
        // The listener is attached only after a full invalidate, never on a view model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.trainingMenu.setOnClickListener(mCallback);
        }
        // On 0x1, 0x8 or 0x10 the pages include gets the menu items. In this variant that include
        // receives neither setPage nor setSecondaryMenuItemList.
        if ((dirtyFlags & 0x19L) != 0) {

            this.trainingMenuButtonContainer.setPrimaryMenuItemList(androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Visibility is set before the items, and both use values read on this same pass. A
            // one-item list is still handed to setPageItems even though the row is GONE.
            this.trainingMenuContainerPages.setVisibility(trainingMenuContainerPagesAndroidViewViewGONEAndroidViewViewVISIBLE);
            // setPageItems is a static method on TabItemRow. It receives the row, the raw list
            // (possibly null) and the selected page (possibly null).
            tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow.setPageItems(this.trainingMenuContainerPages, viewModelPageSelectorItemList, trainingMenuButtonContainerPage);
            this.trainingPageNavigationContainer.setViewModel(viewModel);
        }
        // The children run last, so they see the view model that was set just above.
        executeBindingsOn(trainingPageNavigationContainer);
        executeBindingsOn(trainingMenuButtonContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once, and a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleMenu();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.menuItems
        flag 1 (0x2L): trainingPageNavigationContainer
        flag 2 (0x4L): trainingMenuButtonContainer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.pageSelectorItemList.size() == 1 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.pageSelectorItemList.size() == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
