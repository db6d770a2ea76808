/*
 * Binds a unit statistic view model to a card. The card holds a unit icon, a value text with an
 * animated indicator, a unit label, a graph overlay placed at the average line, and two included
 * statistic layouts whose own bindings receive the average and maximum indicator view models. Each
 * input owns a bit in mDirtyFlags (listed in the flag mapping at the end). Observable changes and
 * setViewModel set bits under the lock. executeBindings takes and clears them at once, re-reads
 * only the affected getter chains and updates only the matching views. It then runs the pending
 * bindings of both included layouts. Invalidation, pending checks and the lifecycle owner are
 * passed on to the two nested bindings.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ModernTrainingUnitStatisticBindingImpl extends ModernTrainingUnitStatisticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots, one per view in the bindings array. The ConstraintLayout at slot 1
        // hosts an include stored at slot 8, and the FrameLayout at slot 7 hosts one stored at
        // slot 9. The constructor passes slot 8 as maxVariableLayout and slot 9 as
        // avgVariableLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"unittype_variable_statistic"},
            new int[] {8},
            new int[] {tacx.android.R.layout.unittype_variable_statistic});
        sIncludes.setIncludes(7, 
            new String[] {"unittype_variable_statistic"},
            new int[] {9},
            new int[] {tacx.android.R.layout.unittype_variable_statistic});
        // These views are found by id rather than by tag: the graph at slot 10 and the overlay
        // line at slot 11. No expression writes to them, so their tags are left alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.unit_statistic_graph, 10);
        sViewsWithIds.put(tacx.android.R.id.graph_overlay_line, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 1 of the bindings array; it contains the included layout held at slot 8.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 7 of the bindings array; it contains the included layout held at slot 9.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ModernTrainingUnitStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All 12 views under root, including the roots of both includes, are resolved into the
        // array before the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModernTrainingUnitStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, ids 0 to 5 as routed in onFieldChange. The
        // arguments follow the superclass's parameter order, so the slot-to-field mapping is: 9
        // avg layout, 11 overlay line, 3 image, 2 indicator parent, 4 indicator text, 8 max
        // layout, 10 graph, 6 overlay, 5 unit text.
        super(bindingComponent, root, 6
            , (tacx.android.databinding.UnittypeVariableStatisticBinding) bindings[9]
            , (android.view.View) bindings[11]
            , (tacx.android.view.ImageView) bindings[3]
            , (tacx.android.view.indicators.animation.Animator) bindings[2]
            , (tacx.android.view.IndicatorTextView) bindings[4]
            , (tacx.android.databinding.UnittypeVariableStatisticBinding) bindings[8]
            , (tacx.android.view.GlPlotView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the nested binding as contained in this one; its updates are then driven from
        // this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.avgVariableLayout);
        this.imageContainer.setTag(null);
        this.indicatorParent.setTag(null);
        this.indicatorText.setTag(null);
        setContainedBinding(this.maxVariableLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.unitStatisticGraphOverlay.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L. invalidateAll narrows it to 0x80, invalidates both children
        // and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every update mask in executeBindings, so this single bit refreshes
                // every view. It is assigned rather than OR-ed.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so their own views are fully refreshed when
        // executeBindingsOn runs them.
        maxVariableLayout.invalidateAll();
        avgVariableLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has any bit set or either nested binding reports work. The
        // checks run in that order and stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maxVariableLayout.hasPendingBindings()) {
            return true;
        }
        if (avgVariableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted, and it goes to setViewModel; any other id returns
        // false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every update mask, so a new view model re-reads all chains and reapplies
            // every view, including the nested view models.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told first; requestRebind then schedules executeBindings.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings receive the same owner, so their lifecycle matches this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        maxVariableLayout.setLifecycleOwner(lifecycleOwner);
        avgVariableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 max layout, 1 unit, 2 value, 3 avgLineY, 4 avg
        // layout, 5 animationStarted. Each handler raises bit 1 << slot; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaxVariableLayout((tacx.android.databinding.UnittypeVariableStatisticBinding) object, fieldId);
            case 1 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeAndroidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineY((androidx.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeAvgVariableLayout((tacx.android.databinding.UnittypeVariableStatisticBinding) object, fieldId);
            case 5 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStarted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaxVariableLayout(tacx.android.databinding.UnittypeVariableStatisticBinding MaxVariableLayout, int fieldId) {
        // Bits 0x1 here and 0x10 for the avg layout are in none of the update masks. They only
        // keep hasPendingBindings true and lead to a pass that ends by running the children's
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnit, int fieldId) {
        // fieldId 0 is what the observable reports when its value is set; other field ids leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineY(androidx.databinding.ObservableDouble AndroidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineY, int fieldId) {
        // Setting the ObservableDouble reports fieldId 0, which marks the overlay position for an
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgVariableLayout(tacx.android.databinding.UnittypeVariableStatisticBinding AvgVariableLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStarted(androidx.databinding.ObservableBoolean AndroidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStarted, int fieldId) {
        // On fieldId 0 this raises bit 0x20, which leads only the indicator animation to run
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step lets a change that arrives during
        // binding set a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnitTypeViewModelIconName = null;
        // These defaults (0f, false, null) are what the views receive whenever a link in the chain
        // is null.
        float androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineYGet = 0f;
        tacx.unified.training.ui.unittype.VariableUnitTypeViewModel viewModelAvgIndicatorViewModel = null;
        tacx.unified.training.ui.unittype.VariableUnitTypeViewModel viewModelMaxIndicatorViewModel = null;
        boolean androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStartedGet = false;
        android.text.SpannableString androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValueGet = null;
        android.text.SpannableString androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnitGet = null;
        tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticViewModel viewModel = mViewModel;
        tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticPlotViewModel viewModelPlotViewModel = null;
        tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticPlotObservable viewModelPlotViewModelViewModelObservable = null;
        tacx.android.ui.training.modern.pages.indicators.AndroidUnitStatisticPlotObservable androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservable = null;
        androidx.databinding.ObservableDouble androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineY = null;
        tacx.unified.training.ui.unittype.VariableUnitTypeViewModel viewModelUnitTypeViewModel = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver viewModelUnitTypeViewModelViewModelObservable = null;
        tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservable = null;
        androidx.databinding.ObservableField<android.text.SpannableString> androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnit = null;
        androidx.databinding.ObservableField<android.text.SpannableString> androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValue = null;
        androidx.databinding.ObservableBoolean androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStarted = null;

        // 0xee covers bits 1, 2, 3, 5, 6 and 7: every flag except the two child-layout bits. So a
        // change only inside a nested binding skips all reads here.
        if ((dirtyFlags & 0xeeL) != 0) {

                // 0xc0 is 0x80|0x40: the indicator view models are read only on full invalidation
                // or a new view model, because no observable covers them.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read viewModel.avgIndicatorViewModel
                    viewModelAvgIndicatorViewModel = viewModel.avgIndicatorViewModel();
                    // read viewModel.maxIndicatorViewModel
                    viewModelMaxIndicatorViewModel = viewModel.maxIndicatorViewModel();
                }
            // 0xc8 is 0x80|0x40|0x8: an avgLineY change, a new view model, or full invalidation.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plotViewModel
                        viewModelPlotViewModel = viewModel.getPlotViewModel();
                    }

                    if (viewModelPlotViewModel != null) {
                        // read viewModel.plotViewModel.viewModelObservable
                        viewModelPlotViewModelViewModelObservable = viewModelPlotViewModel.getViewModelObservable();
                    }

                    // The cast to the Android plot subtype is what exposes the observable
                    // avgLineY.
                    if (viewModelPlotViewModelViewModelObservable != null) {
                        // read ((tacx.android.ui.training.modern.pages.indicators.AndroidUnitStatisticPlotObservable) (viewModel.plotViewModel.viewModelObservable))
                        androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservable = (tacx.android.ui.training.modern.pages.indicators.AndroidUnitStatisticPlotObservable) viewModelPlotViewModelViewModelObservable;
                    }

                    if (androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservable != null) {
                        // read ((tacx.android.ui.training.modern.pages.indicators.AndroidUnitStatisticPlotObservable) (viewModel.plotViewModel.viewModelObservable)).avgLineY
                        androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineY = androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservable.getAvgLineY();
                    }
                    // Points slot 3 at whichever avgLineY field is current, null included, so
                    // listening follows the latest plot view model.
                    updateRegistration(3, androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineY);

                    // read ((tacx.android.ui.training.modern.pages.indicators.AndroidUnitStatisticPlotObservable) (viewModel.plotViewModel.viewModelObservable)).avgLineY.get()
                    androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineYGet = (float) (androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineY != null ? androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineY.get() : 0.0);
            }
            // 0xe6 is 0x80|0x40|0x20|0x4|0x2. The unit-type chain is shared by the unit, value and
            // animation observables below, so any of them walks it again.
            if ((dirtyFlags & 0xe6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitTypeViewModel
                        viewModelUnitTypeViewModel = viewModel.getUnitTypeViewModel();
                    }

                    // The icon name has no observable behind it, so it is read only when 0xc0 bits
                    // are set.
                    if ((dirtyFlags & 0xc0L) != 0 && viewModelUnitTypeViewModel != null) {
                        // read viewModel.unitTypeViewModel.iconName
                        viewModelUnitTypeViewModelIconName = viewModelUnitTypeViewModel.getIconName();
                    }

                    if (viewModelUnitTypeViewModel != null) {
                        // read viewModel.unitTypeViewModel.viewModelObservable
                        viewModelUnitTypeViewModelViewModelObservable = viewModelUnitTypeViewModel.getViewModelObservable();
                    }

                    if (viewModelUnitTypeViewModelViewModelObservable != null) {
                        // read ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) (viewModel.unitTypeViewModel.viewModelObservable))
                        androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservable = (tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) viewModelUnitTypeViewModelViewModelObservable;
                    }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservable != null) {
                            // read ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) (viewModel.unitTypeViewModel.viewModelObservable)).unit
                            androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnit = androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservable.getUnit();
                        }
                        // Points slot 1 at the current unit field, or clears it when the chain
                        // yields null.
                        updateRegistration(1, androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnit);

                        if (androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnit != null) {
                            // read ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) (viewModel.unitTypeViewModel.viewModelObservable)).unit.get()
                            androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnitGet = androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnit.get();
                        }
                }
                // Example: only value is set, so dirtyFlags is 0x4. 0x4&0xee passes. 0x4&0xc0 and
                // 0x4&0xc8 are 0, so the indicators and the plot are skipped. 0x4&0xe6 passes, so
                // the chain is walked. 0x4&0xc2 and 0x4&0xe0 are 0. Only this block reads a value,
                // and only indicatorText is updated.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservable != null) {
                            // read ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) (viewModel.unitTypeViewModel.viewModelObservable)).value
                            androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValue = androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservable.getValue();
                        }
                        updateRegistration(2, androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValue);

                        if (androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValue != null) {
                            // read ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) (viewModel.unitTypeViewModel.viewModelObservable)).value.get()
                            androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValueGet = androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValue.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservable != null) {
                            // read ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) (viewModel.unitTypeViewModel.viewModelObservable)).animationStarted
                            androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStarted = androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservable.isAnimationStarted();
                        }
                        // Points slot 5 at the current animationStarted field; a null field leaves
                        // the flag false.
                        updateRegistration(5, androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStarted);

                        if (androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStarted != null) {
                            // read ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) (viewModel.unitTypeViewModel.viewModelObservable)).animationStarted.get()
                            androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStartedGet = androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStarted.get();
                        }
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Setting a child's view model marks that child dirty; the executeBindingsOn calls at
            // the end apply it in this same pass.
            this.avgVariableLayout.setViewModel(viewModelAvgIndicatorViewModel);
            this.imageContainer.setSrc(viewModelUnitTypeViewModelIconName);
            this.maxVariableLayout.setViewModel(viewModelMaxIndicatorViewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Receives false whenever any link in the animation chain is null.
            tacx.android.view.indicators.animation.Animator.startAnimation(this.indicatorParent, androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableAnimationStartedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.indicatorText.setText(androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableValueGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Below API 11 the overlay is not moved.
            if(getBuildSdkInt() >= 11) {
                // api target 11

                this.unitStatisticGraphOverlay.setY(androidUnitStatisticPlotObservableViewModelPlotViewModelViewModelObservableAvgLineYGet);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.unitText.setText(androidDynamicUnitTypeViewModelObservableViewModelUnitTypeViewModelViewModelObservableUnitGet);
        }
        // Runs after the child view models were set above, so both included layouts update in this
        // pass, the max layout before the avg layout.
        executeBindingsOn(maxVariableLayout);
        executeBindingsOn(avgVariableLayout);
    }
    /* flag mapping
        flag 0 (0x1L): maxVariableLayout
        flag 1 (0x2L): viewModel.unitTypeViewModel.viewModelObservable.unit
        flag 2 (0x4L): viewModel.unitTypeViewModel.viewModelObservable.value
        flag 3 (0x8L): viewModel.plotViewModel.viewModelObservable.avgLineY
        flag 4 (0x10L): avgVariableLayout
        flag 5 (0x20L): viewModel.unitTypeViewModel.viewModelObservable.animationStarted
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
