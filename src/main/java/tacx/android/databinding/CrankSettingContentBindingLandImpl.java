/*
 * Binds a layout made of a frame, a linear layout, a clickable spacer and three included
 * sub-layouts to a CrankSettingViewModel, like CrankSettingContentBindingImpl but without a
 * feature image. Setting the view model, or a change in a watched observable, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads the crank-picker visibility chain and the sub-models as the bits require, then applies
 * them to the spacer and the includes before running the included bindings. A click on the spacer
 * calls hideCrankPicker on the view model when one is set.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

/**
 * Implementing the callback listener interface lets the click listener with source id 1 call back
 * into this object.
 */
public class CrankSettingContentBindingLandImpl extends CrankSettingContentBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 to 2 are the plain views, 3 and 4 are the includes inside
        // view 1, and 5 is the include placed directly in the root view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"crank_type_picker_bottom_sheet"},
            new int[] {5},
            new int[] {R.layout.crank_type_picker_bottom_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"crank_setting_content_header", "crank_position_picker"},
            new int[] {3, 4},
            new int[] {R.layout.crank_setting_content_header,
                R.layout.crank_position_picker});
        // No views are mapped by id; the slots come only from tagged views and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Space mboundView2;
    /**
     * This is the header include in slot 3; it receives the whole CrankSettingViewModel.
     */
    @Nullable
    private final tacx.android.databinding.CrankSettingContentHeaderBinding mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback176;

    /**
     * mapBindings fills a 6-element array indexed as in sIncludes, and the private constructor
     * then casts each slot to its type.
     */
    public CrankSettingContentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CrankSettingContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (tacx.android.databinding.CrankPositionPickerBinding) bindings[4]
            , (tacx.android.databinding.CrankTypePickerBottomSheetBinding) bindings[5]
            );
        // Makes this binding the container of each included binding.
        setContainedBinding(this.crankPositionPicker);
        setContainedBinding(this.crankTypePicker);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (tacx.android.databinding.CrankSettingContentHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView3);;
        setRootTag(root);
        // listeners
        mCallback176 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first pass sets the click listener and reads the whole model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) here is the one tied to no model value; it alone passes each mask
                // in executeBindings (0x36, 0x30 and 0x20), so a full refresh re-reads everything.
                mDirtyFlags = 0x20L;
        }
        // A full refresh is also pushed down to each included layout.
        mboundView3.invalidateAll();
        crankPositionPicker.invalidateAll();
        crankTypePicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; if none are set, the includes decide the
            // result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (crankPositionPicker.hasPendingBindings()) {
            return true;
        }
        if (crankTypePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is handled; any other id returns false without changing state.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) lies in masks 0x36 and 0x30, so a new view model re-reads the picker
            // visibility and both sub-models.
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's own observers with the id that setVariable accepts.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        crankPositionPicker.setLifecycleOwner(lifecycleOwner);
        crankTypePicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCrankPositionPicker((tacx.android.databinding.CrankPositionPickerBinding) object, fieldId);
            case 1 :
                return onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable((tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable) object, fieldId);
            case 3 :
                return onChangeCrankTypePicker((tacx.android.databinding.CrankTypePickerBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrankPositionPicker(tacx.android.databinding.CrankPositionPickerBinding CrankPositionPicker, int fieldId) {
        // Only fieldId 0, the whole-object change, marks flag 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible(androidx.databinding.ObservableBoolean AndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 lies in mask 0x36 only, so an isVisible flip recomputes the
                    // spacer's visibility without touching the includes' models.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable(tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable AndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 is also in 0x36: a changed picker observable re-reads isVisible and
                    // re-registers slot 1.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrankTypePicker(tacx.android.databinding.CrankTypePickerBottomSheetBinding CrankTypePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x8 lies in no mask below, so it only leaves a pending pass that still
                    // runs the included bindings.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means bits set during this pass
            // trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible = false;
        tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModelObserver crankPickerViewModelObservableViewModelCrankPickerViewModelObservable = null;
        int viewModelCrankPickerViewModelVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel viewModelCrankPositionPickerViewModel = null;

        tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel viewModelCrankPickerViewModel = null;

        // For example, dirtyFlags 0x2 enters here but not the 0x30 blocks, so only visibility is
        // recomputed.
        if ((dirtyFlags & 0x36L) != 0) {




                // Each link is null-checked, so a missing view model or observer leaves the
                // visibility boolean false.
                if (viewModel != null) {
                    // read viewModel.crankPickerViewModel
                    viewModelCrankPickerViewModel = viewModel.getCrankPickerViewModel();
                }

                if ((viewModelCrankPickerViewModel) != null) {
                    // read viewModel.crankPickerViewModel.viewModelObservable
                    crankPickerViewModelObservableViewModelCrankPickerViewModelObservable = (viewModelCrankPickerViewModel).getViewModelObservable();
                }

                // The observer is cast to the Android observable type; any other type would throw
                // ClassCastException.
                if ((crankPickerViewModelObservableViewModelCrankPickerViewModelObservable) != null) {
                    // read viewModel.crankPickerViewModel.viewModelObservable as AndroidCrankPickerViewModelObservable
                    androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable = ((tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable) (crankPickerViewModelObservableViewModelCrankPickerViewModelObservable));
                }
                // Slot 2 follows the picker observable and slot 1 its isVisible field;
                // re-registering on each pass moves the listeners to the current objects, or drops
                // them when null.
                updateRegistration(2, androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable);


                if (androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable != null) {
                    // read viewModel.crankPickerViewModel.viewModelObservable as AndroidCrankPickerViewModelObservable .isVisible
                    androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible = androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable.isVisible();
                }
                updateRegistration(1, androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible);


                if (androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible != null) {
                    // read viewModel.crankPickerViewModel.viewModelObservable as AndroidCrankPickerViewModelObservable .isVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible = androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible.get();
                }
            // The chosen branch is marked in the local copy only: 0x80 for visible, 0x40 for gone.
            if((dirtyFlags & 0x36L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible ? View.VISIBLE : View.GONE
                viewModelCrankPickerViewModelVISIBLEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only flag 0x10 (new view model) or 0x20 (full refresh) re-reads the position-picker
        // sub-model.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.crankPositionPickerViewModel
                    viewModelCrankPositionPickerViewModel = viewModel.getCrankPositionPickerViewModel();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The includes are given their models together; the type picker gets the
            // CrankPickerViewModel read above, which is fresh because any bit in 0x30 also lies in
            // 0x36.
            this.crankPositionPicker.setViewModel(viewModelCrankPositionPickerViewModel);
            this.crankTypePicker.setViewModel(viewModelCrankPickerViewModel);
            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is set only on a full refresh (0x20); it is a final field, so it is
            // never replaced.
            this.mboundView2.setOnClickListener(mCallback176);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // A true isVisible gives View.VISIBLE; a false value or any null link gives View.GONE.
            this.mboundView2.setVisibility(viewModelCrankPickerViewModelVISIBLEViewVISIBLEViewGONE);
        }
        // The included bindings run after this binding's own views are updated.
        executeBindingsOn(mboundView3);
        executeBindingsOn(crankPositionPicker);
        executeBindingsOn(crankTypePicker);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelHideCrankPickerJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel viewModel = mViewModel;


        // The view model is read once into a local and null-checked, so a click with no view model
        // set does nothing.
        viewModelHideCrankPickerJavaLangObjectNull = (viewModel) != (null);
        if (viewModelHideCrankPickerJavaLangObjectNull) {



            viewModel.hideCrankPicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crankPositionPicker
        flag 1 (0x2L): androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable.isVisible
        flag 2 (0x4L): androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable
        flag 3 (0x8L): crankTypePicker
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
