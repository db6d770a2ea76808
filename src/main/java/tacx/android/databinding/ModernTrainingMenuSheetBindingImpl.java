/*
 * Binds the training menu sheet layout to a ModernTrainingMenuSheetViewModel with AndroidX data
 * binding, and treats its two included layouts (page navigation and menu pages) as child bindings.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, reads from the view model only what the set
 * bits cover, pushes the values into the children, and runs the children's bindings. A click on
 * trainingMenu goes through mCallback to _internalCallbackOnClick, which calls toggleMenu on the
 * current view model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * In this variant the TabItemRow slot passed to the superclass is null, so no page-tab row is
 * bound; the pages include receives the selected page and the page list instead.
 */
@SuppressWarnings("unchecked")
public class ModernTrainingMenuSheetBindingImpl extends ModernTrainingMenuSheetBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots: the root at 0, the LinearLayout at 1 that holds both
        // includes, the includes at 2 and 3, and the id-only views at 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"modern_training_menu_sheet_page_navigation", "modern_training_menu_sheet_pages"}, new int[]{2, 3}, new int[]{R.layout.modern_training_menu_sheet_page_navigation, R.layout.modern_training_menu_sheet_pages});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.training_menu_transparent_background, 4);
        sViewsWithIds.put(R.id.training_menu_container, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ModernTrainingMenuSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a six-element array from the two static
        // tables; the private constructor then casts each slot to its view or child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModernTrainingMenuSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[0]
                , (tacx.android.databinding.ModernTrainingMenuSheetPagesBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow) null
                , (android.view.View) bindings[4]
                , (tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding) bindings[2]
        );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag the view carried for mapping, so it is not looked up again.
        this.mboundView1.setTag(null);
        this.trainingMenu.setTag(null);
        // Links the include to this binding as a child, so executeBindings can drive it with
        // executeBindingsOn.
        setContainedBinding(this.trainingMenuButtonContainer);
        setContainedBinding(this.trainingPageNavigationContainer);
        setRootTag(root);
        // listeners
        mCallback = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Must run last, after mCallback exists, because the first executeBindings pass attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced. Because 0x10
            // belongs to both the 0x18 and the 0x19 masks, this single bit still makes
            // executeBindings take every branch.
            mDirtyFlags = 0x10L;
        }
        trainingPageNavigationContainer.invalidateAll();
        trainingMenuButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this object's own bits; each child then answers for itself.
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
        // 130 is the only id this binding accepts: it routes to setViewModel and returns true. Any
        // other id changes nothing and returns false.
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
            // Bit 0x8 makes the next pass re-read the page, the page list and the menu items. With
            // a null view model, all of these become null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trainingPageNavigationContainer.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4. Any other
        // slot returns false, so no rebind is requested.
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
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrainingPageNavigationContainer(tacx.android.databinding.ModernTrainingMenuSheetPageNavigationBinding TrainingPageNavigationContainer, int fieldId) {
        // Neither 0x2 nor 0x4 falls inside the 0x18 or 0x19 masks. Such a change therefore re-runs
        // no setter here; it only leads to executeBindingsOn for the children.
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
        // Copying and then clearing inside one lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.util.List<tacx.unified.ui.base.ButtonSpec> trainingMenuButtonContainerPageSelectorItemListJavaLangObjectNullTrainingMenuButtonContainerPageSelectorItemListJavaUtilListTacxUnifiedUiBaseButtonSpecNullPageSelectorItemList = null;
        androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuActionItemViewModel> androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems = null;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        tacx.unified.training.ui.training.modern.ModernTrainingViewModel.Page trainingMenuButtonContainerPage = null;
        tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservable = null;
        java.util.List<tacx.unified.ui.base.ButtonSpec> trainingMenuButtonContainerPageSelectorItemList = null;

        // The 0x19 mask is 0x1 (menu list) plus 0x8 (view model) plus 0x10 (full invalidate). For
        // example, a list change alone gives 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x18 is 0. The
        // page reads are skipped, and only setPrimaryMenuItemList runs again.
        if ((dirtyFlags & 0x19L) != 0) {





            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageSelectorItemList
                        trainingMenuButtonContainerPageSelectorItemList = viewModel.getPageSelectorItemList();
                        // read viewModel.selectedPage
                        trainingMenuButtonContainerPage = viewModel.getSelectedPage();
                    }


                    trainingMenuButtonContainerPageSelectorItemListJavaLangObjectNullTrainingMenuButtonContainerPageSelectorItemListJavaUtilListTacxUnifiedUiBaseButtonSpecNullPageSelectorItemList = trainingMenuButtonContainerPageSelectorItemList;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // The view model's observable is cast to
                    // AndroidModernTrainingMenuSheetViewModelObservable; any other runtime type
                    // throws ClassCastException.
                    if (viewModel != null) {
                        // read viewModel.getViewModelObservable()
                        androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservable = ((tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable) viewModel.getViewModelObservable());
                    }


                    if (androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservable != null) {
                        // read androidModernTrainingMenuSheetViewModelObservable.viewModel.getViewModelObservable().menuItems
                        androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems = androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservable.getMenuItems();
                    }
                    // Moves the slot-0 listener onto the current list, or drops it when the list
                    // is null. Later list changes then come back through onFieldChange case 0 as
                    // bit 0x1.
                    updateRegistration(0, androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems);
            }
        }
        // Only bit 0x10 attaches the listener, so replacing the view model does not reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.trainingMenu.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.trainingMenuButtonContainer.setPage(trainingMenuButtonContainerPage);
            this.trainingMenuButtonContainer.setSecondaryMenuItemList(trainingMenuButtonContainerPageSelectorItemListJavaLangObjectNullTrainingMenuButtonContainerPageSelectorItemListJavaUtilListTacxUnifiedUiBaseButtonSpecNullPageSelectorItemList);
            this.trainingPageNavigationContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.trainingMenuButtonContainer.setPrimaryMenuItemList(androidModernTrainingMenuSheetViewModelObservableViewModelGetViewModelObservableMenuItems);
        }
        // The children run after the setters above, so they bind the values that were just pushed.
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



        // Clicks that arrive while no view model is set are ignored.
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
    flag mapping end*/
}
