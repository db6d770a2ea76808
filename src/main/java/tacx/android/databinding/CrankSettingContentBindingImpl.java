/*
 * Binds a layout made of a frame, a linear layout, an image view, a clickable spacer and three
 * included sub-layouts to a CrankSettingViewModel. Setting the view model, or a change reported by
 * a watched observable, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the model chains whose bits are set, pushes
 * the results onto the views and finally runs the included bindings. A click on the spacer reaches
 * _internalCallbackOnClick, which asks the view model to hide the crank picker. The three included
 * bindings also receive each invalidateAll, lifecycle owner and pending-bindings query.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

/**
 * Implementing the callback listener interface lets the click listener created with source id 1
 * route clicks back into this object.
 */
public class CrankSettingContentBindingImpl extends CrankSettingContentBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 to 3 are the plain views, 4 and 5 are the includes
        // placed inside view 1, and 6 is the include placed directly inside the root view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"crank_type_picker_bottom_sheet"},
            new int[] {6},
            new int[] {R.layout.crank_type_picker_bottom_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"crank_setting_content_header", "crank_position_picker"},
            new int[] {4, 5},
            new int[] {R.layout.crank_setting_content_header,
                R.layout.crank_position_picker});
        // No views are mapped by id, so the slots are filled only from tagged views and the
        // include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final android.widget.Space mboundView3;
    /**
     * This is the header include in slot 4; it is given the whole CrankSettingViewModel rather
     * than a sub-model.
     */
    @Nullable
    private final tacx.android.databinding.CrankSettingContentHeaderBinding mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback240;

    /**
     * mapBindings walks root and fills a 7-element array whose indices match sIncludes; the
     * private constructor then casts each slot to its type.
     */
    public CrankSettingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CrankSettingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching localFieldId 0 to 4 in
        // onFieldChange; slots 5 and 6 of the array are the two includes kept by the superclass.
        super(bindingComponent, root, 5
            , (tacx.android.databinding.CrankPositionPickerBinding) bindings[5]
            , (tacx.android.databinding.CrankTypePickerBottomSheetBinding) bindings[6]
            );
        // Makes this binding the container of each included binding, so their rebinds are tied to
        // this one.
        setContainedBinding(this.crankPositionPicker);
        setContainedBinding(this.crankTypePicker);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tacx.android.databinding.CrankSettingContentHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView4);;
        setRootTag(root);
        // listeners
        mCallback240 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the click listener and reads
        // the whole model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 6 (0x40), the flag tied to no model value; 0x40 alone
                // passes every mask tested in executeBindings (0x76, 0x70, 0x66, 0x60 and 0x40),
                // so a full refresh re-reads every value and re-sets the listener.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, so a full refresh also reaches the included
        // layouts.
        mboundView4.invalidateAll();
        crankPositionPicker.invalidateAll();
        crankTypePicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; any nonzero bit means
            // work is pending, and otherwise the included bindings decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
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
        // Only variable id 130 is accepted; any other id leaves the state unchanged and returns
        // false.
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
            // Flag 5 (0x20) falls inside masks 0x70, 0x66 and 0x60, so a new view model re-reads
            // the feature image, the picker visibility and both sub-models.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's own observers using the same id that setVariable accepts.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each include so that their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        crankPositionPicker.setLifecycleOwner(lifecycleOwner);
        crankTypePicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCrankPositionPicker((tacx.android.databinding.CrankPositionPickerBinding) object, fieldId);
            case 1 :
                return onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable((tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable) object, fieldId);
            case 3 :
                return onChangeCrankTypePicker((tacx.android.databinding.CrankTypePickerBottomSheetBinding) object, fieldId);
            case 4 :
                return onChangeAndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrankPositionPicker(tacx.android.databinding.CrankPositionPickerBinding CrankPositionPicker, int fieldId) {
        // Only fieldId 0, the whole-object change, sets flag 0x1; any other field id is ignored
        // and returns false.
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
                    // Flag 0x2 lies only in mask 0x66 (and the outer 0x76), so a flip of the
                    // isVisible boolean recomputes just the spacer's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable(tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable AndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 is also in 0x66: a changed picker observable re-reads isVisible and
                    // re-registers slot 1 on it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrankTypePicker(tacx.android.databinding.CrankTypePickerBottomSheetBinding CrankTypePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x8 is in none of executeBindings' masks, so it only leaves a pending
                    // rebind whose pass still runs the included bindings at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x10 lies only in mask 0x70, so a new feature drawable updates just the
                    // image view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible = false;
        tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModelObserver crankPickerViewModelObservableViewModelCrankPickerViewModelObservable = null;
        androidx.databinding.ObservableBoolean androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible = null;
        android.graphics.drawable.Drawable androidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImageAndroidxDatabindingViewDataBindingSafeUnboxAndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImageGet = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel viewModelCrankPositionPickerViewModel = null;

        tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel viewModel = mViewModel;
        int viewModelCrankPickerViewModelVISIBLEViewVISIBLEViewGONE = 0;
        tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel viewModelCrankPickerViewModel = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModelObserver viewModelViewModelObservable = null;
        tacx.android.ui.settings.trainer.crank.AndroidCrankSettingViewModelObservable androidCrankSettingViewModelObservableViewModelViewModelObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage = null;

        // 0x76 is the union of the three read masks below; for example, dirtyFlags 0x2 (isVisible
        // changed) enters here, skips the 0x70 and 0x60 blocks and runs only the 0x66 chain.
        if ((dirtyFlags & 0x76L) != 0) {


            if ((dirtyFlags & 0x70L) != 0) {

                    // Each link of the chain is null-checked, so a missing view model or observer
                    // leaves the drawable null.
                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelViewModelObservable = viewModel.getViewModelObservable();
                    }

                    // The observer is cast to the Android observable type; an object of any other
                    // type would throw ClassCastException here.
                    if ((viewModelViewModelObservable) != null) {
                        // read viewModel.viewModelObservable as AndroidCrankSettingViewModelObservable
                        androidCrankSettingViewModelObservableViewModelViewModelObservable = ((tacx.android.ui.settings.trainer.crank.AndroidCrankSettingViewModelObservable) (viewModelViewModelObservable));
                    }


                    if (androidCrankSettingViewModelObservableViewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable as AndroidCrankSettingViewModelObservable .featureImage
                        androidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage = androidCrankSettingViewModelObservableViewModelViewModelObservable.getFeatureImage();
                    }
                    // Re-registering slot 4 on each pass moves the listener to the current
                    // featureImage field, or drops it when that field is null, so onFieldChange
                    // follows the live object.
                    updateRegistration(4, androidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage);


                    if (androidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage != null) {
                        // read viewModel.viewModelObservable as AndroidCrankSettingViewModelObservable .featureImage.get()
                        androidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImageAndroidxDatabindingViewDataBindingSafeUnboxAndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImageGet = androidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage.get();
                    }
            }
            if ((dirtyFlags & 0x66L) != 0) {




                    // This is the same null-checked walk, down to the picker's isVisible boolean.
                    if (viewModel != null) {
                        // read viewModel.crankPickerViewModel
                        viewModelCrankPickerViewModel = viewModel.getCrankPickerViewModel();
                    }

                    if ((viewModelCrankPickerViewModel) != null) {
                        // read viewModel.crankPickerViewModel.viewModelObservable
                        crankPickerViewModelObservableViewModelCrankPickerViewModelObservable = (viewModelCrankPickerViewModel).getViewModelObservable();
                    }

                    if ((crankPickerViewModelObservableViewModelCrankPickerViewModelObservable) != null) {
                        // read viewModel.crankPickerViewModel.viewModelObservable as AndroidCrankPickerViewModelObservable
                        androidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable = ((tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable) (crankPickerViewModelObservableViewModelCrankPickerViewModelObservable));
                    }
                    // Slot 2 watches the picker observable itself and slot 1 watches its isVisible
                    // field, so replacing either one triggers a re-read.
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
                // The chosen branch is marked in the local copy only: 0x100 for visible, 0x80 for
                // gone.
                if((dirtyFlags & 0x66L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible ? View.VISIBLE : View.GONE
                    viewModelCrankPickerViewModelVISIBLEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only flag 0x20 (new view model) or 0x40 (full refresh) re-reads the position-picker
            // sub-model.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.crankPositionPickerViewModel
                        viewModelCrankPositionPickerViewModel = viewModel.getCrankPositionPickerViewModel();
                    }
            }
        }
        // The three includes receive their models together; the type picker gets the
        // CrankPickerViewModel read above, which is always fresh here because any bit in 0x60 also
        // lies in 0x66.
        if ((dirtyFlags & 0x60L) != 0) {

            this.crankPositionPicker.setViewModel(viewModelCrankPositionPickerViewModel);
            this.crankTypePicker.setViewModel(viewModelCrankPickerViewModel);
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null drawable reaches setSrc whenever any link of the chain is missing.
            this.mboundView2.setSrc(androidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImageAndroidxDatabindingViewDataBindingSafeUnboxAndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImageGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only on a full refresh (0x40); the listener field is final, so
            // it never needs to be bound again.
            this.mboundView3.setOnClickListener(mCallback240);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // A true isVisible gives View.VISIBLE; a false value, or any null link (the boolean
            // starts false), gives View.GONE.
            this.mboundView3.setVisibility(viewModelCrankPickerViewModelVISIBLEViewVISIBLEViewGONE);
        }
        // The included bindings run after this binding's own views have been updated.
        executeBindingsOn(mboundView4);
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


        // The view model is read once into a local and null-checked, so a click while no view
        // model is set does nothing.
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
        flag 4 (0x10L): androidCrankSettingViewModelObservableViewModelViewModelObservable.featureImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidxDatabindingViewDataBindingSafeUnboxCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
