/*
 * Binds the large-screen warm-up training page to a ModernTrainingWarmupViewModel. It fills the
 * page title, the two lists of the included menu layout, a calibration hint with its button, and a
 * grid view. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and refreshes just the views each bit affects, then runs
 * the two included bindings. The view model's page observable supplies a grid field and a
 * calibration-shown flag, and registering them lets their changes come back through onFieldChange.
 * A click on the root calls the view model's dismiss handler, while the hint button calls its
 * calibrate handler through Function0Impl.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tacx.android.binding.HintNotifierBindingAdapterKt;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.hintnotifier.HintNotifier;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.warmup.AndroidModernTrainingWarmupPageObservable;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.grid.Grid;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel;
import tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupPageObservable;
import tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel;
import tacx.unified.training.util.SpannableString;

public class ModernTrainingPageWarmupBindingSw600dpImpl extends ModernTrainingPageWarmupBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included and in which binding slots their child bindings
     * go.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total: 0 root, 1 frame, 2 title text, 3 grid, 4 hint view, and 5 and 6
        // for the included bindings set below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root view in slot 0 holds the menu-pages include, whose binding is placed in slot 6.
        sIncludes.setIncludes(0, new String[]{"modern_training_menu_pages"}, new
                int[]{6}, new int[]{tacx.android.R.layout.modern_training_menu_pages});
        // The frame in slot 1 holds the peripheral-indicators include, whose binding is placed in
        // slot 5.
        sIncludes.setIncludes(1, new String[]{"modern_peripheral_indicators"}, new
                int[]{5}, new int[]{tacx.android.R.layout.modern_peripheral_indicators});
        // Null because no view here is looked up by id; every slot is filled from binding tags and
        // includes.
        sViewsWithIds = null;
    }

    @Nullable
    private final FrameLayout mboundView1;
    @Nullable
    private final TextView mboundView2;
    @Nullable
    private final GridLayout mboundView3;
    /**
     * Adapter created once and then re-aimed at the current view model on each rebind, so the hint
     * button keeps getting the same action object.
     */
    private Function0Impl mViewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0;
    // OnClickListener
    private final OnClickListener mCallback81;
    /**
     * Pending-work bits: 0x1 grid field changed, 0x2 calibration flag changed, 0x4 and 0x8
     * included bindings changed, 0x40 view model replaced, 0x80 full refresh. It starts with every
     * bit set, but the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the seven views and child bindings of the inflated root before handing them to the
     * private constructor.
     */
    public ModernTrainingPageWarmupBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ModernTrainingPageWarmupBindingSw600dpImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // Reserves four observable slots: 0 grid field, 1 calibration flag, 2 and 3 the included
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 4, (HintNotifier) bindings[4]
                , (ModernPeripheralIndicatorsBinding) bindings[5]
                , (ModernTrainingMenuPagesBinding) bindings[6]
                , (View) bindings[0]
        );
        // mapBindings found the views through these tags; clearing them once each slot is filled
        // frees the tags.
        this.hintNotifierView.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GridLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included bindings as children so that their rebinds are driven from this
        // binding.
        setContainedBinding(this.peripheralIndicators);
        setContainedBinding(this.trainingMenuButtonContainer);
        this.warmupRoot.setTag(null);
        // The root tag lets a later bind() call on the root view find this binding again.
        setRootTag(root);
        // listeners
        this.mCallback81 = new OnClickListener(this, 1);
        // Schedules the first full bind; it comes last so every field above is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone already makes executeBindings run every
            // branch.
            mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        peripheralIndicators.invalidateAll();
        trainingMenuButtonContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has dirty bits or either included binding reports pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 90, 133 and 130 are the variables this layout accepts; any other id returns false so
        // the caller can tell the variable does not belong here.
        if (90 == variableId) {
            setModernPeripheralListViewModel((ModernPeripheralListViewModel) variable);
        } else if (133 == variableId) {
            setVisibility((View) variable);
        } else if (130 == variableId) {
            setViewModel((ModernTrainingWarmupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModernPeripheralListViewModel(@Nullable ModernPeripheralListViewModel ModernPeripheralListViewModel) {
        this.mModernPeripheralListViewModel = ModernPeripheralListViewModel;
    }

    @Override
    public void setVisibility(@Nullable View Visibility) {
        this.mVisibility = Visibility;
    }

    /**
     * A new view model sets 0x40, which makes executeBindings re-read every view-model value and
     * re-register both observables.
     */
    @Override
    public void setViewModel(@Nullable ModernTrainingWarmupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding learn that variable 130 changed before the rebind runs.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        peripheralIndicators.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAndroidModernTrainingPageObservableViewModelViewModelObservableGetGrid((ObservableField<Grid>) object, fieldId);
            case 1:
                return onChangeAndroidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePeripheralIndicators((ModernPeripheralIndicatorsBinding) object, fieldId);
            case 3:
                return onChangeTrainingMenuButtonContainer((ModernTrainingMenuPagesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidModernTrainingPageObservableViewModelViewModelObservableGetGrid
            (ObservableField<Grid> AndroidModernTrainingPageObservableViewModelViewModelObservableGetGrid, int fieldId) {
        // Only fieldId 0 marks the grid dirty with 0x1; any other field id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown
            (ObservableBoolean AndroidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown, int fieldId) {
        // Same rule for the calibration flag, which sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change of the included peripheral binding sets 0x4, under the same fieldId rule.
     */
    private boolean onChangePeripheralIndicators(ModernPeripheralIndicatorsBinding PeripheralIndicators, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change of the included menu binding sets 0x8, under the same fieldId rule.
     */
    private boolean onChangeTrainingMenuButtonContainer(ModernTrainingMenuPagesBinding TrainingMenuButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MenuItemViewModel> viewModelSecondaryMenuItemList = null;
        List<MenuItemViewModel> viewModelPrimaryMenuItemList = null;
        int visibilityGone = 0;
        ModernTrainingWarmupViewModel viewModel = mViewModel;
        ModernTrainingWarmupPageObservable ViewModelViewModelObservable = null;
        SpannableString viewModelCalibrationMessage = null;
        SpannableString viewModelCalibrationButtonMessage = null;
        Grid androidModernTrainingPageObservableViewModelViewModelObservableGetGridGet = null;
        Function0Impl viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0 = null;
        ObservableField<Grid> androidModernTrainingPageObservableViewModelViewModelObservableGetGrid = null;
        String viewModelPageTitle = null;
        ObservableBoolean androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown = null;

        // 0xc0 covers a full refresh or a new view model. Example: after setViewModel the flags
        // are 0x40, so this branch and all those below run; after a grid change alone they are
        // 0x1, so this branch is skipped and only the grid path runs.
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null view model every value stays null, which clears the title, menu lists
            // and hint texts and leaves the button action null.
            if (viewModel != null) {
                // read viewModel.secondaryMenuItemList
                viewModelSecondaryMenuItemList = viewModel.getSecondaryMenuItemList();
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.getPageTitle();
                // read viewModel.calibrationMessage
                viewModelCalibrationMessage = viewModel.getCalibrationMessage();
                // read viewModel.primaryMenuItemList
                viewModelPrimaryMenuItemList = viewModel.getPrimaryMenuItemList();
                // read viewModel::onCalibrateButtonPressed.invoke()
                Function0Impl viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0Temp = mViewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0;
                // Creates the adapter only on first use; setValue on the next line then returns
                // the same instance, since the model is non-null here.
                viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0 = (viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0Temp == null) ? (mViewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0 = new Function0Impl()) : viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0Temp;
                viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0 = viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0.setValue(viewModel);
                // read viewModel.calibrationButtonMessage
                viewModelCalibrationButtonMessage = viewModel.getCalibrationButtonMessage();
            }
            // read viewModel.primaryMenuItemList != null ? viewModel.primaryMenuItemList : null
            viewModelPrimaryMenuItemList = (viewModelPrimaryMenuItemList != null) ? viewModelPrimaryMenuItemList : null;
            // read viewModel.secondaryMenuItemList != null ? viewModel.secondaryMenuItemList : null
            viewModelSecondaryMenuItemList = (viewModelSecondaryMenuItemList != null) ? viewModelSecondaryMenuItemList : null;
        }
        // 0xc3 adds the grid bit 0x1 and the calibration bit 0x2, since either one needs the page
        // observable fetched again.
        if ((dirtyFlags & 0xc3L) != 0) {


            // read viewModel.viewModelObservable
            ViewModelViewModelObservable = (viewModel != null) ? viewModel.getViewModelObservable() : null;
            // Reruns on a grid change or a new model. The page observable must be an
            // AndroidModernTrainingPageObservable, or the cast throws ClassCastException.
            if ((dirtyFlags & 0xc1L) != 0) {

                // read (ViewModelViewModelObservable as AndroidModernTrainingPageObservable).grid
                androidModernTrainingPageObservableViewModelViewModelObservableGetGrid = (ViewModelViewModelObservable != null) ? ((AndroidModernTrainingPageObservable) ViewModelViewModelObservable).getGrid() : null;
                // Moves slot 0's listener to the current grid field, or drops it when there is
                // none, so later set() calls on that field reach onFieldChange.
                updateRegistration(0, androidModernTrainingPageObservableViewModelViewModelObservableGetGrid);


                // read ((ViewModelViewModelObservable as AndroidModernTrainingPageObservable).grid as androidx.databinding.ObservableField).get()
                androidModernTrainingPageObservableViewModelViewModelObservableGetGridGet = ((androidModernTrainingPageObservableViewModelViewModelObservableGetGrid != null) ? androidModernTrainingPageObservableViewModelViewModelObservableGetGrid : null) == null ? null : (androidModernTrainingPageObservableViewModelViewModelObservableGetGrid != null) ? androidModernTrainingPageObservableViewModelViewModelObservableGetGrid.get() : null;
            }
            // Reruns on a calibration change or a new model; the observable must be an
            // AndroidModernTrainingWarmupPageObservable for this cast to succeed.
            if ((dirtyFlags & 0xc2L) != 0) {

                // read (ViewModelViewModelObservable as AndroidModernTrainingWarmupPageObservable).calibrationShown
                androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown = (ViewModelViewModelObservable != null) ? ((AndroidModernTrainingWarmupPageObservable) ViewModelViewModelObservable).getCalibrationShown() : null;
                // Registers the flag in slot 1, so toggling it sets 0x2 and causes a rebind.
                updateRegistration(1, androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown);

                boolean androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownGet = false;

                // read ((ViewModelViewModelObservable as AndroidModernTrainingWarmupPageObservable).calibrationShown as androidx.databinding.ObservableBoolean).get()
                androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownGet = ((androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown != null) ? androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown : null) == null ? false : (androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown != null) ? androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShown.get() : false;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A missing view model, observable or flag counts as false, so the hint is GONE;
                // only a true flag makes it VISIBLE.
                if (androidModernTrainingWarmupPageObservableViewModelViewModelObservableCalibrationShownGet) {
                    visibilityGone = View.VISIBLE;
                } else {
                    visibilityGone = View.GONE;
                }
            }
        }
        // Visibility is set only when the flag or the model changed, so after a grid-only update
        // the hint keeps its current visibility.
        if ((0xc2L & dirtyFlags) != 0) {

            this.hintNotifierView.setVisibility(visibilityGone);
        }
        // Settings that nothing in the view model changes are applied only on a full refresh: the
        // arrow bias and upper position constants, and the root's click listener.
        if ((0x80L & dirtyFlags) != 0) {

            HintNotifierBindingAdapterKt.setArrowHorizontalBias(this.hintNotifierView, 90);
            HintNotifierBindingAdapterKt.setIsUpper(this.hintNotifierView, true);

            ((LinearLayout) this.warmupRoot).setOnClickListener(mCallback81);
        }
        // Hint texts, the button action, the title and both menu lists all come straight from the
        // view model, so they are pushed only on a full refresh or a model change.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.hintNotifierView.setButtonAction(viewModelOnCalibrateButtonPressedKotlinJvmFunctionsFunction0);
            this.hintNotifierView.setButtonText(viewModelCalibrationButtonMessage);
            this.hintNotifierView.setMessageText(viewModelCalibrationMessage);
            this.mboundView2.setText(viewModelPageTitle);
            // Feeds the lists to the included menu binding before it executes at the end of this
            // method, so it shows them in the same pass.
            this.trainingMenuButtonContainer.setPrimaryMenuItemList(viewModelPrimaryMenuItemList);
            this.trainingMenuButtonContainer.setSecondaryMenuItemList(viewModelSecondaryMenuItemList);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null grid is passed on unchanged when no observable or field is available.
            GridLayout.setGrid(this.mboundView3, androidModernTrainingPageObservableViewModelViewModelObservableGetGridGet);
        }
        // The children run their pending bindings last, after this binding has handed them new
        // values.
        executeBindingsOn(peripheralIndicators);
        executeBindingsOn(trainingMenuButtonContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ModernTrainingWarmupViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCalibrateDismissedPressed();
        }
    }

    /**
     * Kotlin zero-argument function given to the hint button; invoking it calls
     * onCalibrateButtonPressed on the stored view model.
     */
    public static class Function0Impl implements Function0<Unit> {
        private ModernTrainingWarmupViewModel value;

        /**
         * Returns null for a null model, so the hint then receives no action at all, and otherwise
         * returns this same instance.
         */
        public Function0Impl setValue(ModernTrainingWarmupViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            value.onCalibrateButtonPressed();
            // Returns null in place of a Unit instance.
            return null;
        }
    }

}
