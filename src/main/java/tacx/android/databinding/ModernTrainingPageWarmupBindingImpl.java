/*
 * Binds a warmup training page to a ModernTrainingWarmupViewModel by copying view-model values
 * into a root frame, a grid layout, a hint notifier and two included layouts (peripheral
 * indicators and a training menu). Pending work is tracked as bits in mDirtyFlags. setViewModel,
 * invalidateAll and observable callbacks routed through onFieldChange set those bits, and
 * executeBindings takes and clears them, then updates only the views whose bits are set. The grid
 * and calibration-shown observables are registered again on each pass so that later changes raise
 * bits 0x1 and 0x2. A click on the root calls the view model's dismissal method, and the hint
 * notifier's button calls onCalibrateButtonPressed through Function0Impl.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

import tacx.android.binding.HintNotifierBindingAdapterKt;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.warmup.AndroidModernTrainingWarmupPageObservable;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.grid.Grid;
import tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupPageObservable;
import tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel;
import tacx.unified.training.util.SpannableString;

/**
 * Implements the click callback interface so that mCallback10 can route root clicks back into
 * _internalCallbackOnClick.
 */
public class ModernTrainingPageWarmupBindingImpl extends ModernTrainingPageWarmupBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match binding indices 0 to 5 that mapBindings fills: the root, the frame, the
        // grid, the hint notifier and the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The menu include sits inside the view at index 0 (the root), and its binding is stored
        // at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_menu_pages"},
            new int[] {5},
            new int[] {tacx.android.R.layout.modern_training_menu_pages});
        // The peripheral indicators include sits inside the frame at index 1, and its binding is
        // stored at slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"modern_peripheral_indicators"},
            new int[] {4},
            new int[] {tacx.android.R.layout.modern_peripheral_indicators});
        // No view is bound only by id; every bound view comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final tacx.android.ui.training.modern.pages.grid.GridLayout mboundView2;
    @NonNull
    private final tacx.android.ui.hintnotifier.HintNotifier mboundView3;
    /**
     * Single listener for the root, created with source id 1; the click handler ignores the id
     * because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private Function0Impl mViewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0;

    public ModernTrainingPageWarmupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the six views and include bindings
        // that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageWarmupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the local field ids 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
            , null
            , (tacx.android.databinding.ModernPeripheralIndicatorsBinding) bindings[4]
            , (tacx.android.databinding.ModernTrainingMenuPagesBinding) bindings[5]
            , (android.view.View) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tag the layout used to mark a view for binding leaves the view's tag free
        // for other uses.
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.ui.training.modern.pages.grid.GridLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (tacx.android.ui.hintnotifier.HintNotifier) bindings[3];
        this.mboundView3.setTag(null);
        // Marks this binding as the container of each include, so a change in an include can
        // request a rebind here.
        setContainedBinding(this.peripheralIndicators);
        setContainedBinding(this.trainingMenuButtonContainer);
        this.warmupRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit so the first executeBindings pass writes every view,
        // including the one-time settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than OR-ing it in; every mask tested in executeBindings
                // (0xc3, 0xc1, 0xc2, 0xc0, 0x80) contains 0x80, so everything is recomputed.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated as well, so that their own views refresh in the same pass.
        peripheralIndicators.invalidateAll();
        trainingMenuButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit set or if either include
            // still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peripheralIndicators.hasPendingBindings()) {
            return true;
        }
        if (trainingMenuButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 90, 133 and 130 select the three variables; any other id returns false so the
        // caller knows the variable does not belong here.
        if (90 == variableId) {
            setModernPeripheralListViewModel((tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel) variable);
        }
        else if (133 == variableId) {
            setVisibility((android.view.View) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind; executeBindings does
     * not read this field.
     */
    public void setModernPeripheralListViewModel(@Nullable tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel ModernPeripheralListViewModel) {
        this.mModernPeripheralListViewModel = ModernPeripheralListViewModel;
    }
    /**
     * Like the setter above, this only stores the value; executeBindings does not read it.
     */
    public void setVisibility(@Nullable android.view.View Visibility) {
        this.mVisibility = Visibility;
    }
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in every value mask in executeBindings, so a new view model refreshes
            // the grid, the visibility, the texts and the menus.
            mDirtyFlags |= 0x40L;
        }
        // Uses id 130, the same id setVariable accepts for the view model, so property listeners
        // on this binding see the change.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        peripheralIndicators.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateRegistration for the grid and calibration
        // observables, and ids 2 and 3 are the two includes; a true result means a rebind is
        // needed.
        switch(localFieldId) {
            case 0 :
                return onChangeAndroidModernTrainingWarmupPageObservableViewModelViewModelObservableGetGrid((androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid>) object, fieldId);
            case 1 :
                return onChangeAndroidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePeripheralIndicators((tacx.android.databinding.ModernPeripheralIndicatorsBinding) object, fieldId);
            case 3 :
                return onChangeTrainingMenuButtonContainer((tacx.android.databinding.ModernTrainingMenuPagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingWarmupPageObservableViewModelViewModelObservableGetGrid(androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid> AndroidModernTrainingWarmupPageObservableViewModelViewModelObservableGrid, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what ObservableField reports
        // when its set method runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown(androidx.databinding.ObservableBoolean AndroidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown, int fieldId) {
        // Same rule for the boolean: only a whole-value change marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeripheralIndicators(tacx.android.databinding.ModernPeripheralIndicatorsBinding PeripheralIndicators, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is not tested by any mask in executeBindings, but it makes
                    // mDirtyFlags nonzero; the include itself is rebound by executeBindingsOn at
                    // the end of that method.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingMenuButtonContainer(tacx.android.databinding.ModernTrainingMenuPagesBinding TrainingMenuButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // As with the indicators, bit 0x8 only marks pending work; the menu include
                    // rebinds through executeBindingsOn.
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
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModernTrainingWarmupViewModel viewModel = mViewModel;
        List<MenuItemViewModel> viewModelSecondaryMenuItemList = null;
        ModernTrainingWarmupPageObservable viewModelObservable = null;
        SpannableString viewModelCalibrationMessage = null;
        SpannableString viewModelCalibrationButtonMessage = null;
        Function0Impl viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0 = null;
        List<MenuItemViewModel> viewModelPrimaryMenuItemList = null;
        AndroidModernTrainingWarmupPageObservable androidModernTrainingWarmupPageObservable = null;
        ObservableField<Grid> androidModernTrainingWarmupPageObservableViewModelViewModelObservableGrid = null;
        ObservableBoolean androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown = null;
        int androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownViewVISIBLEViewGONE = 0;
        Grid androidModernTrainingWarmupPageObservableViewModelViewModelObservableGridGet = null;
        boolean androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownGet = false;

        // Mask 0xc3 covers the grid, calibrationShown, view model and invalidateAll bits, which
        // are all the reasons to recompute values.
        if ((dirtyFlags & 0xc3L) != 0) {


            // Texts, menu lists and the button action depend only on the view model itself, so
            // they are read only for bits 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryMenuItemList
                        viewModelSecondaryMenuItemList = viewModel.getSecondaryMenuItemList();
                        // read viewModel.calibrationMessage
                        viewModelCalibrationMessage = viewModel.getCalibrationMessage();
                        // read viewModel.primaryMenuItemList
                        viewModelPrimaryMenuItemList = viewModel.getPrimaryMenuItemList();
                        // read viewModel::onCalibrateButtonPressed
                        viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0 = (((mViewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0).setValue(viewModel));
                        // read viewModel.calibrationButtonMessage
                        viewModelCalibrationButtonMessage = viewModel.getCalibrationButtonMessage();
                    }
            }

                // viewModelObservable is read on every value pass and then cast to
                // AndroidModernTrainingWarmupPageObservable; any other implementation fails the
                // cast with a ClassCastException.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // read (AndroidModernTrainingWarmupPageObservable) viewModel.viewModelObservable
                androidModernTrainingWarmupPageObservable = ((AndroidModernTrainingWarmupPageObservable) viewModelObservable);
            // Example: grid.set(g) calls onFieldChange(0, field, 0), which sets bit 0x1. The pass
            // then enters the 0xc3 and 0xc1 branches but not the 0xc2 branch, so only
            // GridLayout.setGrid runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (androidModernTrainingWarmupPageObservable != null) {
                        // read androidModernTrainingWarmupPageObservable.grid
                        androidModernTrainingWarmupPageObservableViewModelViewModelObservableGrid = androidModernTrainingWarmupPageObservable.getGrid();
                    }
                    // Moves the listener in slot 0 to the current field, or removes it when the
                    // field is null, so later changes to the field reach onFieldChange.
                    updateRegistration(0, androidModernTrainingWarmupPageObservableViewModelViewModelObservableGrid);


                    // When no observable or field exists, the grid stays null and null is passed
                    // to setGrid.
                    if (androidModernTrainingWarmupPageObservableViewModelViewModelObservableGrid != null) {
                        // read androidModernTrainingWarmupPageObservable.grid.get()
                        androidModernTrainingWarmupPageObservableViewModelViewModelObservableGridGet = androidModernTrainingWarmupPageObservableViewModelViewModelObservableGrid.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (androidModernTrainingWarmupPageObservable != null) {
                        // read androidModernTrainingWarmupPageObservable.calibrationShown
                        androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown = androidModernTrainingWarmupPageObservable.getCalibrationShown();
                    }
                    // Slot 1 follows the current calibrationShown boolean in the same way slot 0
                    // follows the grid.
                    updateRegistration(1, androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown);


                    if (androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown != null) {
                        // read androidModernTrainingWarmupPageObservable.calibrationShown.get()
                        androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownGet = androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown.get();
                    }
                // Bits 0x100 and 0x200 are set only in the local copy; no later mask in this
                // method tests them.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidModernTrainingWarmupPageObservable.calibrationShown.get() ? View.VISIBLE : View.GONE
                    androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownViewVISIBLEViewGONE = ((androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {

            GridLayout.setGrid(this.mboundView2, androidModernTrainingWarmupPageObservableViewModelViewModelObservableGridGet);
        }
        // A false value or a missing observable hides the hint notifier with GONE, so it takes no
        // layout space.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownViewVISIBLEViewGONE);
        }
        // These settings are constant, so they are applied only when everything is invalidated,
        // such as on the first bind.
        if ((dirtyFlags & 0x80L) != 0) {

            HintNotifierBindingAdapterKt.setArrowHorizontalBias(this.mboundView3, 90);
            HintNotifierBindingAdapterKt.setIsUpper(this.mboundView3, true);
            ((FrameLayout) this.warmupRoot).setOnClickListener(mCallback10);
        }
        // A null view model passes nulls here, which clears the button action, the texts and both
        // menu lists.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView3.setButtonAction(viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0);
            this.mboundView3.setButtonText(viewModelCalibrationButtonMessage);
            this.mboundView3.setMessageText(viewModelCalibrationMessage);
            this.trainingMenuButtonContainer.setPrimaryMenuItemList(viewModelPrimaryMenuItemList);
            this.trainingMenuButtonContainer.setSecondaryMenuItemList(viewModelSecondaryMenuItemList);
        }
        // The includes run after their menu lists have been set above, so the menu binding sees
        // the new values in the same frame.
        executeBindingsOn(peripheralIndicators);
        executeBindingsOn(trainingMenuButtonContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is copied into a local before the check, so a concurrent setViewModel(null)
        // cannot clear it between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCalibrateDismissedPressed();
        }
    }
    /**
     * Adapts viewModel::onCalibrateButtonPressed to a Kotlin Function0 for the hint notifier; one
     * instance is reused and given the current view model on each pass.
     */
    public static class Function0Impl   implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel value;
        /**
         * A null view model yields null, so the notifier receives no action rather than one that
         * would fail when invoked.
         */
        public Function0Impl setValue(tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel value) { this.value = value; return (value == null) ? null : this; }

        @Override
        public kotlin.Unit invoke() {
            value.onCalibrateButtonPressed();
             return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.grid
        flag 1 (0x2L): viewModel.viewModelObservable.calibrationShown
        flag 2 (0x4L): peripheralIndicators
        flag 3 (0x8L): trainingMenuButtonContainer
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): androidModernTrainingWarmupPageObservable.calibrationShown.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidModernTrainingWarmupPageObservable.calibrationShown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
