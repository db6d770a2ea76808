/*
 * Binds the training screen's root layout to an edge-style-navigation flag and a menu-sheet view
 * model, and switches which menu and page-button containers are shown. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. onFieldChange sets bits when a
 * registered ObservableBoolean or an included binding reports a change. executeBindings takes and
 * clears the bits under the lock, recomputes only the values whose bits are set, writes the
 * visibilities and the indicator list, then runs the four included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to those same four included bindings.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel;

public class ModernTrainingActivityBindingImpl extends ModernTrainingActivityBinding  {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts rather than plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, indexes 0 to 12, matching the 13 passed to mapBindings and the highest
        // index the private constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Layouts included directly under the root view in slot 0 go to slots 10 and 11. These
        // numbers must stay in step with the casts of bindings[10] and bindings[11] in the private
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_menu", "modern_training_menu_sheet"},
            new int[] {10, 11},
            new int[] {R.layout.modern_training_menu,
                R.layout.modern_training_menu_sheet});
        // The setpoint container include sits inside the FrameLayout in slot 2 and is mapped to
        // slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"modern_training_setpoint_container"},
            new int[] {8},
            new int[] {R.layout.modern_training_setpoint_container});
        // The workout include inside the LinearLayout in slot 3 is mapped to slot 9. The
        // constructor casts it to ModernTrainingMenuWorkoutBinding and passes it as the
        // trainingDataContainer.
        sIncludes.setIncludes(3, 
            new String[] {"modern_training_menu_workout"},
            new int[] {9},
            new int[] {R.layout.modern_training_menu_workout});
        // These views are looked up by id, not by binding tag. Slots 6 and 7 are the page-button
        // containers, wrapped with ModernTrainingPageButtonsBinding.bind. Slot 12 is the activity
        // container FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modern_training_page_button_container, 6);
        sViewsWithIds.put(R.id.modern_training_page_sheet_button_container, 7);
        sViewsWithIds.put(R.id.modern_training_activity_container, 12);
    }
    /**
     * Of these three views, only mboundView1 is written by executeBindings: its visibility follows
     * the elevation-graph condition. Slots 2 and 3 only host the setpoint and workout includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ModernTrainingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModernTrainingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching localFieldId 0 to 5 in
        // onFieldChange. Slots 6 and 7 can be null when the layout has no view with that id, so
        // they are bound only when present and are null otherwise.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (tacx.android.databinding.ModernTrainingMenuBinding) bindings[10]
            , (tacx.android.databinding.ModernTrainingMenuSheetBinding) bindings[11]
            , (bindings[6] != null) ? tacx.android.databinding.ModernTrainingPageButtonsBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (bindings[7] != null) ? tacx.android.databinding.ModernTrainingPageButtonsBinding.bind((android.view.View) bindings[7]) : null
            , (tacx.android.databinding.ModernTrainingMenuWorkoutBinding) bindings[9]
            , (tacx.android.databinding.ModernTrainingSetpointContainerBinding) bindings[8]
            );
        // The tags were binding markers that mapBindings used to find these views. They are
        // cleared once each view is mapped.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.modernTrainingContainer.setTag(null);
        // Makes this binding the container of each included binding, so a rebind request from a
        // child is handled through this binding.
        setContainedBinding(this.modernTrainingMenuContainer);
        setContainedBinding(this.modernTrainingMenuSheetContainer);
        this.modernTrainingPageButtonContainerLayout.setTag(null);
        this.modernTrainingPageButtonSheetContainerLayout.setTag(null);
        setContainedBinding(this.trainingDataContainer);
        setContainedBinding(this.trainingSetpointContainer);
        // Ties the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Schedules the first full pass; without it, the views keep their layout defaults until a
        // setter is called.
        invalidateAll();
    }

    /**
     * 0x200 is the all-dirty bit, and it is part of every mask executeBindings tests directly.
     * Assigning it, rather than OR-ing it in, still makes the next pass recompute every value. The
     * four included bindings are invalidated too, so they rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        trainingSetpointContainer.invalidateAll();
        trainingDataContainer.invalidateAll();
        modernTrainingMenuContainer.invalidateAll();
        modernTrainingMenuSheetContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the four included bindings is
     * still pending. The lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trainingSetpointContainer.hasPendingBindings()) {
            return true;
        }
        if (trainingDataContainer.hasPendingBindings()) {
            return true;
        }
        if (modernTrainingMenuContainer.hasPendingBindings()) {
            return true;
        }
        if (modernTrainingMenuSheetContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id. Any other id leaves all state untouched and returns false. For a
     * known id, an object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 74 isEdgeStyleNavigation, 72 indicatorsViewModel, 130 viewModel
        if (74 == variableId) {
            setIsEdgeStyleNavigation((Boolean) variable);
        }
        else if (72 == variableId) {
            setIndicatorsViewModel((tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.ModernTrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every mask executeBindings tests except 0x280. A change therefore recomputes
     * all the visibilities but not the indicator list. A null flag unboxes to false.
     */
    @Override
    public void setIsEdgeStyleNavigation(@Nullable Boolean IsEdgeStyleNavigation) {
        this.mIsEdgeStyleNavigation = IsEdgeStyleNavigation;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in masks 0x2e8, 0x2e0, 0x2c8 and 0x280. It recomputes the menu-visible and
     * elevation-graph conditions and the status indicator list, but not the plain edge-style
     * visibilities under 0x240.
     */
    @Override
    public void setIndicatorsViewModel(@Nullable ModernTrainingMenuSheetViewModel IndicatorsViewModel) {
        this.mIndicatorsViewModel = IndicatorsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * does not read mViewModel.
     */
    @Override
    public void setViewModel(@Nullable ModernTrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the same owner to each included binding, so LiveData bound inside them is observed
     * against this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trainingSetpointContainer.setLifecycleOwner(lifecycleOwner);
        trainingDataContainer.setLifecycleOwner(lifecycleOwner);
        modernTrainingMenuContainer.setLifecycleOwner(lifecycleOwner);
        modernTrainingMenuSheetContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0, 1, 2 and 4 are the included bindings; 3 and 5 are the ObservableBooleans registered
     * in executeBindings through updateRegistration. A true result tells the base class to request
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingDataContainer((tacx.android.databinding.ModernTrainingMenuWorkoutBinding) object, fieldId);
            case 1 :
                return onChangeModernTrainingMenuSheetContainer((tacx.android.databinding.ModernTrainingMenuSheetBinding) object, fieldId);
            case 2 :
                return onChangeModernTrainingMenuContainer((tacx.android.databinding.ModernTrainingMenuBinding) object, fieldId);
            case 3 :
                return onChangeAndroidModernTrainingMenuSheetViewModelObservableIndicatorsViewModelGetViewModelObservableShowElevationGraph((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTrainingSetpointContainer((tacx.android.databinding.ModernTrainingSetpointContainerBinding) object, fieldId);
            case 5 :
                return onChangeAndroidModernTrainingMenuSheetViewModelObservableIndicatorsViewModelGetViewModelObservableIsMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, sets a bit. Bits 0x1, 0x2, 0x4 and 0x10 appear
     * in no mask in executeBindings, so their pass only reaches the executeBindingsOn calls for
     * the children.
     */
    private boolean onChangeTrainingDataContainer(tacx.android.databinding.ModernTrainingMenuWorkoutBinding TrainingDataContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModernTrainingMenuSheetContainer(tacx.android.databinding.ModernTrainingMenuSheetBinding ModernTrainingMenuSheetContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModernTrainingMenuContainer(tacx.android.databinding.ModernTrainingMenuBinding ModernTrainingMenuContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in masks 0x2e8 and 0x2c8, so a flip of showElevationGraph recomputes only the
     * mboundView1 visibility.
     */
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableIndicatorsViewModelGetViewModelObservableShowElevationGraph(androidx.databinding.ObservableBoolean AndroidModernTrainingMenuSheetViewModelObservableIndicatorsViewModelGetViewModelObservableShowElevationGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingSetpointContainer(tacx.android.databinding.ModernTrainingSetpointContainerBinding TrainingSetpointContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in masks 0x2e8 and 0x2e0, so a flip of isMenuVisible recomputes only the
     * visibility of the sheet page-button container.
     */
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableIndicatorsViewModelGetViewModelObservableIsMenuVisible(androidx.databinding.ObservableBoolean AndroidModernTrainingMenuSheetViewModelObservableIndicatorsViewModelGetViewModelObservableIsMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A bit set by another thread during this
     * pass therefore survives for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEdgeStyleNavigation = mIsEdgeStyleNavigation;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel indicatorsViewModel = mIndicatorsViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigationBooleanFalseBooleanTrue = false;
        int isEdgeStyleNavigationVisibleGone = 0;
        int isEdgeStyleNavigationGoneVisible = 0;
        AndroidModernTrainingMenuSheetViewModelObservable indicatorsViewModelGetViewModelObservable = null;
        List indicatorsViewModelGetTrainingStatusIndicators = null;
        ObservableBoolean indicatorsViewModelGetViewModelObservableShowElevationGraph = null;
        boolean indicatorsViewModelGetViewModelObservableShowElevationGraphGet = false;
        ObservableBoolean indicatorsViewModelGetViewModelObservableIsMenuVisible = null;
        boolean indicatorsViewModelGetViewModelObservableIsMenuVisibleGet = false;
        boolean isEdgeStyleNavigationIsMenuVisibleBooleanFalse = false;
        int isEdgeStyleNavigationIsMenuVisibleBooleanFalseVisibleGone = 0;
        boolean isEdgeStyleNavigationShowElevationGraphBooleanFalse = false;
        int isEdgeStyleNavigationShowElevationGraphBooleanFalseVisibleGone = 0;

        // Runs when any of bits 0x8, 0x20, 0x40, 0x80 or 0x200 is set. safeUnbox turns a null flag
        // into false.
        if ((dirtyFlags & 0x2e8L) != 0) {

                // read isEdgeStyleNavigation
                androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation = androidx.databinding.ViewDataBinding.safeUnbox(isEdgeStyleNavigation);
            // flags above 0x200L record which branch of each condition was taken
            if((dirtyFlags & 0x2e0L) != 0) {
                // Bit 0x2000 is set only when edge style is on. It later gates reading
                // isMenuVisible, so the observable is read only when the condition can use it.
                if(androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Bit 0x200000 is likewise set only when edge style is on, and it gates reading
            // showElevationGraph.
            if((dirtyFlags & 0x2c8L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Example: with the flag true, the sheet root is VISIBLE while the menu container and
            // page-button container are GONE. With false or null, it is the reverse.
            if((dirtyFlags & 0x240L) != 0) {
                // read isEdgeStyleNavigation ? View.VISIBLE : View.GONE
                isEdgeStyleNavigationVisibleGone = androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation ? View.VISIBLE : View.GONE;
                // read isEdgeStyleNavigation ? false : true
                androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigationBooleanFalseBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation;
                if(androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigationBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read isEdgeStyleNavigation ? View.GONE : View.VISIBLE
                isEdgeStyleNavigationGoneVisible = androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigationBooleanFalseBooleanTrue ? View.VISIBLE : View.GONE;
            }
        }
        // read indicatorsViewModel != null ? indicatorsViewModel.getTrainingStatusIndicators() : null
        indicatorsViewModelGetTrainingStatusIndicators = ((dirtyFlags & 0x280L) != 0) ? ((indicatorsViewModel != null) ? indicatorsViewModel.getTrainingStatusIndicators() : null) : null;
        // Reached only through the edge-true branch bits. With edge style off, neither
        // ObservableBoolean is read or re-registered, and both conditions below come out false.
        if ((dirtyFlags & 0x202000L) != 0) {

                if (indicatorsViewModel != null) {
                    // read indicatorsViewModel.getViewModelObservable()
                    indicatorsViewModelGetViewModelObservable = (AndroidModernTrainingMenuSheetViewModelObservable) indicatorsViewModel.getViewModelObservable();
                }
            if((dirtyFlags & 0x200000L) != 0) {
                if (indicatorsViewModelGetViewModelObservable != null) {
                    // read indicatorsViewModel.getViewModelObservable().getShowElevationGraph()
                    indicatorsViewModelGetViewModelObservableShowElevationGraph = indicatorsViewModelGetViewModelObservable.getShowElevationGraph();
                }
                // Moves the listener in slot 3 to the current ObservableBoolean, or drops it when
                // that is null, so later flips arrive at onFieldChange case 3.
                updateRegistration(3, indicatorsViewModelGetViewModelObservableShowElevationGraph);

                // A null observable leaves the value false, which hides the view.
                if (indicatorsViewModelGetViewModelObservableShowElevationGraph != null) {
                    // read indicatorsViewModel.getViewModelObservable().getShowElevationGraph().get()
                    indicatorsViewModelGetViewModelObservableShowElevationGraphGet = indicatorsViewModelGetViewModelObservableShowElevationGraph.get();
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if (indicatorsViewModelGetViewModelObservable != null) {
                    // read indicatorsViewModel.getViewModelObservable().isMenuVisible()
                    indicatorsViewModelGetViewModelObservableIsMenuVisible = indicatorsViewModelGetViewModelObservable.isMenuVisible();
                }
                // Same as slot 3, for isMenuVisible: its changes arrive at onFieldChange case 5.
                updateRegistration(5, indicatorsViewModelGetViewModelObservableIsMenuVisible);

                if (indicatorsViewModelGetViewModelObservableIsMenuVisible != null) {
                    // read indicatorsViewModel.getViewModelObservable().isMenuVisible().get()
                    indicatorsViewModelGetViewModelObservableIsMenuVisibleGet = indicatorsViewModelGetViewModelObservableIsMenuVisible.get();
                }
            }
        }
        // Example: edge on with the menu visible gives VISIBLE. Edge on with the menu hidden gives
        // GONE. Edge off gives GONE whatever the menu state.
        if ((dirtyFlags & 0x2e0L) != 0) {
                // read isEdgeStyleNavigation ? isMenuVisible.get() : false
                isEdgeStyleNavigationIsMenuVisibleBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation ? indicatorsViewModelGetViewModelObservableIsMenuVisibleGet : false;
            if(isEdgeStyleNavigationIsMenuVisibleBooleanFalse) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
                // read (isEdgeStyleNavigation ? isMenuVisible.get() : false) ? View.VISIBLE : View.GONE
                isEdgeStyleNavigationIsMenuVisibleBooleanFalseVisibleGone = isEdgeStyleNavigationIsMenuVisibleBooleanFalse ? View.VISIBLE : View.GONE;
        }
        // Example: edge on with showElevationGraph true gives VISIBLE for mboundView1. Any other
        // combination gives GONE.
        if ((dirtyFlags & 0x2c8L) != 0) {
                // read isEdgeStyleNavigation ? showElevationGraph.get() : false
                isEdgeStyleNavigationShowElevationGraphBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxIsEdgeStyleNavigation ? indicatorsViewModelGetViewModelObservableShowElevationGraphGet : false;
            if(isEdgeStyleNavigationShowElevationGraphBooleanFalse) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
                // read (isEdgeStyleNavigation ? showElevationGraph.get() : false) ? View.VISIBLE : View.GONE
                isEdgeStyleNavigationShowElevationGraphBooleanFalseVisibleGone = isEdgeStyleNavigationShowElevationGraphBooleanFalse ? View.VISIBLE : View.GONE;
        }
        // Each view write is guarded by the same mask as the value it uses, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x2c8L) != 0) {

            this.mboundView1.setVisibility(isEdgeStyleNavigationShowElevationGraphBooleanFalseVisibleGone);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.modernTrainingMenuContainer.getRoot().setVisibility(isEdgeStyleNavigationGoneVisible);
            this.modernTrainingMenuSheetContainer.getRoot().setVisibility(isEdgeStyleNavigationVisibleGone);
            this.modernTrainingPageButtonContainerLayout.setVisibility(isEdgeStyleNavigationGoneVisible);
        }
        if ((dirtyFlags & 0x2e0L) != 0) {

            this.modernTrainingPageButtonSheetContainerLayout.setVisibility(isEdgeStyleNavigationIsMenuVisibleBooleanFalseVisibleGone);
        }
        // The list is null when indicatorsViewModel is null. It is recomputed and handed to the
        // workout include only on bit 0x80 or 0x200.
        if ((dirtyFlags & 0x280L) != 0) {

            this.trainingDataContainer.setTrainingStatusIndicators(indicatorsViewModelGetTrainingStatusIndicators);
        }
        // The children run after this binding's writes, so a value just set on them, such as
        // trainingStatusIndicators, is applied in the same pass.
        executeBindingsOn(trainingSetpointContainer);
        executeBindingsOn(trainingDataContainer);
        executeBindingsOn(modernTrainingMenuContainer);
        executeBindingsOn(modernTrainingMenuSheetContainer);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
