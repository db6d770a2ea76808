/*
 * Binds a StructuredIndicatorViewModel to a card that shows a setpoint value and unit, a remaining
 * value and unit, the next segment's text, a progress bar and a flash animation view. setViewModel
 * and the change callbacks for the model's observable fields set bits in the shared mDirtyFlags
 * long under a lock, and then ask for a rebind. executeBindings later takes a snapshot of those
 * bits and clears them. It then reads the model only along the branches whose bits are set,
 * re-registers listeners on the observables it reaches and writes the values into the views.
 * Listener slots 0 to 8 in onFieldChange each own one dirty bit, bit 0x200 marks a new view model
 * and bit 0x400 a full invalidation.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.BR;

/**
 * Keeps the views that have no field in the parent binding, and holds the rebind logic that ties
 * the view model's observables to all the bound views.
 */
public class ModernTrainingStructuredIndicatorBindingImpl extends ModernTrainingStructuredIndicatorBinding  {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * included bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 11 in the bindings
        // array. Those slots come after the eight tagged views (0 to 7) that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.structured_indicator_root, 8);
        sViewsWithIds.put(tacx.android.R.id.current_setpoint, 9);
        sViewsWithIds.put(tacx.android.R.id.remaining, 10);
        sViewsWithIds.put(tacx.android.R.id.space_2, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The progress bar gets its colour and its progress/animation pair from executeBindings
     * through StructuredWorkoutProgressBindingAdapter.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Shows the next segment text taken from the indicator observable.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives both the progress colour as an int and the trigger flag that starts its flash.
     */
    @NonNull
    private final tacx.android.ui.training.modern.pages.dashboard.structured.IndicatorFlashAnimationView mboundView7;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 12-slot array, the tagged
     * views first and then the id-only views listed in sViewsWithIds.
     */
    public ModernTrainingStructuredIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the mapped array between the parent (id-only views 8 to 11 and the four text views)
     * and the four private fields. The 9 passed to super is the count of observable listener
     * slots, and it matches cases 0 to 8 in onFieldChange.
     */
    private ModernTrainingStructuredIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Space) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (tacx.android.view.IndicatorTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once it is captured, so the tag set for binding lookup
        // does not remain on the view.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (tacx.android.ui.training.modern.pages.dashboard.structured.IndicatorFlashAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.unit.setTag(null);
        this.unit1.setTag(null);
        this.value.setTag(null);
        this.value1.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Sets bit 0x400 so that the first executeBindings pass runs every branch. Every mask
        // there includes 0x400, so a view model that is still null still writes defaults to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty bits are shared with listener callbacks and executeBindings, so each read and
        // write happens under the same lock on this.
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by the one bit that every
                // section's mask contains, so nothing is lost.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the rebind; the views change when executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x400 from the constructor, counts as a pending
        // binding until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the one variable id this binding accepts. It is the same id that setViewModel
        // later passes to notifyPropertyChanged.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel) variable);
        }
        else {
            // Other ids are reported back as not handled, and this binding keeps its state
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel ViewModel) {
        // The field is written before the flag is set. That way a rebind that sees bit 0x200
        // always reads the new model, or a newer one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every section mask of executeBindings. A new or null model
            // therefore re-reads every sub-model and re-registers all nine listener slots.
            mDirtyFlags |= 0x200L;
        }
        // Tells any listeners on this binding that the view model property (id 130) changed.
        notifyPropertyChanged(130);
        // Only a rebind request; no views are touched until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. The cast
        // in each case must match the type stored in that slot, for example slot 3 holds an
        // ObservableInt and slot 8 an ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger((tacx.android.binding.Trigger) object, fieldId);
            case 5 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 8 :
                return onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots without a handler report no change, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0 is the setpoint value field. A change to it sets bit 0x1, which in executeBindings
     * passes masks 0x625 and 0x601, so only value is refreshed.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointValue, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled. Any other property id returns
            // false, and no dirty bit is set.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is the next segment text. Bit 0x2 passes masks 0x71a and 0x602 and refreshes only
     * mboundView6.
     */
    private boolean onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText(androidx.databinding.ObservableField<android.text.SpannableString> AndroidStructuredIndicatorObservableViewModelNextSegmentText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is the setpoint size cache key. Bit 0x4 reaches the 0x604 branch and calls
     * IndicatorTextView.setIndicatorSizeCacheKey on value.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey(androidx.databinding.ObservableField<java.lang.String> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointValueIndicatorSizeCacheKey, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is the progress value. Bit 0x8 is part of mask 0x708, which also re-reads
     * progressAnimation, because setProgress takes both values together.
     */
    private boolean onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue(androidx.databinding.ObservableInt AndroidStructuredIndicatorObservableViewModelProgressValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is the trigger. Bit 0x10 re-reads trigger.get() and passes it to the flash view's
     * setAnimateFlash.
     */
    private boolean onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger(tacx.android.binding.Trigger AndroidStructuredIndicatorObservableViewModelTrigger, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is the setpoint unit, and its bit 0x20 refreshes only unit.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointUnit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is the remaining value. Bit 0x40 passes mask 0x6c0 and then 0x640, and updates
     * value1.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelRemainingValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is the remaining unit. Bit 0x80 passes 0x6c0 and then 0x680, and updates unit1.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelRemainingUnit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 is the progress animation flag. Bit 0x100 shares mask 0x708 with the progress value,
     * so both are re-read and setProgress is called again.
     */
    private boolean onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation(androidx.databinding.ObservableBoolean AndroidStructuredIndicatorObservableViewModelProgressAnimation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step. A change that arrives while the views
        // are updating sets new bits and leads to another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false. Any branch that is skipped, or any link in the
        // chain that is null, leaves its default, and that default is then written to the view.
        java.lang.String androidDynamicUnitTypeViewModelSetpointValueIndicatorSizeCacheKeyGet = null;
        android.text.SpannableString androidDynamicUnitTypeViewModelSetpointUnitGet = null;
        int viewModelProgressValueGet = 0;
        android.text.SpannableString androidDynamicUnitTypeViewModelRemainingValueGet = null;
        android.text.SpannableString androidDynamicUnitTypeViewModelSetpointValueGet = null;
        android.text.SpannableString androidDynamicUnitTypeViewModelRemainingUnitGet = null;
        boolean androidStructuredIndicatorObservableViewModelProgressAnimationGet = false;
        boolean androidStructuredIndicatorObservableViewModelTriggerGet = false;
        android.text.SpannableString androidStructuredIndicatorObservableViewModelNextSegmentTextGet = null;
        // The field is read once, so the whole pass uses one model even if setViewModel runs at
        // the same time.
        tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel viewModel = mViewModel;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel androidDynamicUnitTypeViewModelSetpointViewModel = null;
        tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorObservable androidStructuredIndicatorObservableViewModelViewModelObservable = null;
        tacx.android.binding.Trigger androidStructuredIndicatorObservableViewModelTrigger = null;
        dranoren.plotlib.PlotColor viewModelProgressColor = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver androidDynamicUnitTypeViewModelSetpointViewModelViewModelObservable = null;
        androidx.databinding.ObservableField<android.text.SpannableString> androidDynamicUnitTypeViewModelSetpointValue = null;
        androidx.databinding.ObservableField<java.lang.String> androidDynamicUnitTypeViewModelSetpointValueIndicatorSizeCacheKey = null;
        androidx.databinding.ObservableField<android.text.SpannableString> androidDynamicUnitTypeViewModelSetpointUnit = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel androidDynamicUnitTypeViewModelRemainingViewModel = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver androidDynamicUnitTypeViewModelRemainingViewModelViewModelObservable = null;
        androidx.databinding.ObservableField<android.text.SpannableString> androidDynamicUnitTypeViewModelRemainingValue = null;
        androidx.databinding.ObservableField<android.text.SpannableString> androidDynamicUnitTypeViewModelRemainingUnit = null;
        androidx.databinding.ObservableField<android.text.SpannableString> androidStructuredIndicatorObservableViewModelNextSegmentText = null;
        androidx.databinding.ObservableInt androidStructuredIndicatorObservableViewModelProgressValue = null;
        androidx.databinding.ObservableBoolean androidStructuredIndicatorObservableViewModelProgressAnimation = null;
        int viewModelProgressColorAsInt = 0;

        // 0x7ff covers all eleven defined bits. With nothing dirty, no model reads happen and
        // every view update below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x6c0 means a new model, a full invalidation, or a change to one of the
            // remaining value (0x40) or remaining unit (0x80) fields. Any of these needs the
            // remaining sub-model chain.
            if ((dirtyFlags & 0x6c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingViewModel
                        androidDynamicUnitTypeViewModelRemainingViewModel = viewModel.getRemainingViewModel();
                    }
                    // A null remaining sub-model leaves its observer null. Then both remaining
                    // fields register null in their slots, and both text views are cleared.
                    if (androidDynamicUnitTypeViewModelRemainingViewModel != null) {
                        // read viewModel.remainingViewModel.viewModelObservable
                        androidDynamicUnitTypeViewModelRemainingViewModelViewModelObservable = androidDynamicUnitTypeViewModelRemainingViewModel.getViewModelObservable();
                    }

                // For example, only the remaining value changed: dirty is 0x40. Then 0x40 & 0x6c0
                // passes, 0x40 & 0x640 passes and 0x40 & 0x680 fails, so only value1 is read and
                // set.
                if((dirtyFlags & 0x640L) != 0) {

                        if (androidDynamicUnitTypeViewModelRemainingViewModelViewModelObservable != null) {
                            // read viewModel.remainingViewModel.viewModelObservable.value
                            androidDynamicUnitTypeViewModelRemainingValue = ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) androidDynamicUnitTypeViewModelRemainingViewModelViewModelObservable).getValue();
                        }
                        // Moves the slot 6 listener to whatever field is current. Later changes
                        // then come in through onFieldChange case 6, and a replaced field no
                        // longer triggers rebinds.
                        updateRegistration(6, androidDynamicUnitTypeViewModelRemainingValue);


                        if (androidDynamicUnitTypeViewModelRemainingValue != null) {
                            // read viewModel.remainingViewModel.viewModelObservable.value.get()
                            androidDynamicUnitTypeViewModelRemainingValueGet = androidDynamicUnitTypeViewModelRemainingValue.get();
                        }
                }
                if((dirtyFlags & 0x680L) != 0) {

                        if (androidDynamicUnitTypeViewModelRemainingViewModelViewModelObservable != null) {
                            // read viewModel.remainingViewModel.viewModelObservable.unit
                            androidDynamicUnitTypeViewModelRemainingUnit = ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) androidDynamicUnitTypeViewModelRemainingViewModelViewModelObservable).getUnit();
                        }
                        updateRegistration(7, androidDynamicUnitTypeViewModelRemainingUnit);


                        if (androidDynamicUnitTypeViewModelRemainingUnit != null) {
                            // read viewModel.remainingViewModel.viewModelObservable.unit.get()
                            androidDynamicUnitTypeViewModelRemainingUnitGet = androidDynamicUnitTypeViewModelRemainingUnit.get();
                        }
                }
            }

            // Mask 0x625 covers the setpoint value (0x1), the size cache key (0x4) and the unit
            // (0x20), plus the model bits. All three read the same setpoint sub-model.
            if ((dirtyFlags & 0x625L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setpointViewModel
                        androidDynamicUnitTypeViewModelSetpointViewModel = viewModel.getSetpointViewModel();
                    }
                    if (androidDynamicUnitTypeViewModelSetpointViewModel != null) {
                        // read viewModel.setpointViewModel.viewModelObservable
                        androidDynamicUnitTypeViewModelSetpointViewModelViewModelObservable = androidDynamicUnitTypeViewModelSetpointViewModel.getViewModelObservable();
                    }

                // A new model sets 0x200, which passes all three sub-masks. All three setpoint
                // fields are then re-registered and re-read.
                if((dirtyFlags & 0x601L) != 0) {

                        if (androidDynamicUnitTypeViewModelSetpointViewModelViewModelObservable != null) {
                            // read viewModel.setpointViewModel.viewModelObservable.value
                            androidDynamicUnitTypeViewModelSetpointValue = ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) androidDynamicUnitTypeViewModelSetpointViewModelViewModelObservable).getValue();
                        }
                        // Slot 0 listens to the setpoint value field; its changes come back as bit
                        // 0x1.
                        updateRegistration(0, androidDynamicUnitTypeViewModelSetpointValue);


                        if (androidDynamicUnitTypeViewModelSetpointValue != null) {
                            // read viewModel.setpointViewModel.viewModelObservable.value.get()
                            androidDynamicUnitTypeViewModelSetpointValueGet = androidDynamicUnitTypeViewModelSetpointValue.get();
                        }
                }
                // The size cache key is read separately from the value text. It is updated only
                // when its own field or the model changes.
                if((dirtyFlags & 0x604L) != 0) {

                        if (androidDynamicUnitTypeViewModelSetpointViewModelViewModelObservable != null) {
                            // read viewModel.setpointViewModel.viewModelObservable.valueIndicatorSizeCacheKey
                            androidDynamicUnitTypeViewModelSetpointValueIndicatorSizeCacheKey = ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) androidDynamicUnitTypeViewModelSetpointViewModelViewModelObservable).getValueIndicatorSizeCacheKey();
                        }
                        // Slot 2 is registered with the ObservableField<String> type that case 2
                        // in onFieldChange casts to.
                        updateRegistration(2, androidDynamicUnitTypeViewModelSetpointValueIndicatorSizeCacheKey);


                        if (androidDynamicUnitTypeViewModelSetpointValueIndicatorSizeCacheKey != null) {
                            // read viewModel.setpointViewModel.viewModelObservable.valueIndicatorSizeCacheKey.get()
                            androidDynamicUnitTypeViewModelSetpointValueIndicatorSizeCacheKeyGet = androidDynamicUnitTypeViewModelSetpointValueIndicatorSizeCacheKey.get();
                        }
                }
                if((dirtyFlags & 0x620L) != 0) {

                        if (androidDynamicUnitTypeViewModelSetpointViewModelViewModelObservable != null) {
                            // read viewModel.setpointViewModel.viewModelObservable.unit
                            androidDynamicUnitTypeViewModelSetpointUnit = ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) androidDynamicUnitTypeViewModelSetpointViewModelViewModelObservable).getUnit();
                        }
                        // Slot 5 follows the setpoint unit field.
                        updateRegistration(5, androidDynamicUnitTypeViewModelSetpointUnit);


                        if (androidDynamicUnitTypeViewModelSetpointUnit != null) {
                            // read viewModel.setpointViewModel.viewModelObservable.unit.get()
                            androidDynamicUnitTypeViewModelSetpointUnitGet = androidDynamicUnitTypeViewModelSetpointUnit.get();
                        }
                }
            }

            // Mask 0x71a covers nextSegmentText (0x2), progressValue (0x8), trigger (0x10) and
            // progressAnimation (0x100). All of these hang off the view model's own observable.
            if ((dirtyFlags & 0x71aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        androidStructuredIndicatorObservableViewModelViewModelObservable = viewModel.getViewModelObservable();
                    }

                if((dirtyFlags & 0x602L) != 0) {

                        // The cast requires the model's observable to be the Android
                        // implementation that exposes these four fields.
                        if (androidStructuredIndicatorObservableViewModelViewModelObservable != null) {
                            // read viewModel.viewModelObservable.nextSegmentText
                            androidStructuredIndicatorObservableViewModelNextSegmentText = ((tacx.android.ui.training.modern.pages.dashboard.structured.AndroidStructuredIndicatorObservable) androidStructuredIndicatorObservableViewModelViewModelObservable).getNextSegmentText();
                        }
                        updateRegistration(1, androidStructuredIndicatorObservableViewModelNextSegmentText);


                        if (androidStructuredIndicatorObservableViewModelNextSegmentText != null) {
                            // read viewModel.viewModelObservable.nextSegmentText.get()
                            androidStructuredIndicatorObservableViewModelNextSegmentTextGet = androidStructuredIndicatorObservableViewModelNextSegmentText.get();
                        }
                }
                // The value and the animation flag are fetched together under one mask, because
                // the setProgress adapter call takes both.
                if((dirtyFlags & 0x708L) != 0) {

                        if (androidStructuredIndicatorObservableViewModelViewModelObservable != null) {
                            // read viewModel.viewModelObservable.progressValue
                            androidStructuredIndicatorObservableViewModelProgressValue = ((tacx.android.ui.training.modern.pages.dashboard.structured.AndroidStructuredIndicatorObservable) androidStructuredIndicatorObservableViewModelViewModelObservable).getProgressValue();
                            // read viewModel.viewModelObservable.progressAnimation
                            androidStructuredIndicatorObservableViewModelProgressAnimation = ((tacx.android.ui.training.modern.pages.dashboard.structured.AndroidStructuredIndicatorObservable) androidStructuredIndicatorObservableViewModelViewModelObservable).getProgressAnimation();
                        }
                        // Both slots are refreshed, even when only one of the two changed. This
                        // keeps each listener on the field object that is current.
                        updateRegistration(3, androidStructuredIndicatorObservableViewModelProgressValue);
                        updateRegistration(8, androidStructuredIndicatorObservableViewModelProgressAnimation);


                        // A missing field gives progress 0 and animation false.
                        if (androidStructuredIndicatorObservableViewModelProgressValue != null) {
                            // read viewModel.viewModelObservable.progressValue.get()
                            viewModelProgressValueGet = androidStructuredIndicatorObservableViewModelProgressValue.get();
                        }
                        if (androidStructuredIndicatorObservableViewModelProgressAnimation != null) {
                            // read viewModel.viewModelObservable.progressAnimation.get()
                            androidStructuredIndicatorObservableViewModelProgressAnimationGet = androidStructuredIndicatorObservableViewModelProgressAnimation.get();
                        }
                }
                // Mask 0x610 is the trigger bit plus the model bits. Other indicator changes do
                // not re-read the trigger and so do not restart the flash.
                if((dirtyFlags & 0x610L) != 0) {

                        if (androidStructuredIndicatorObservableViewModelViewModelObservable != null) {
                            // read viewModel.viewModelObservable.trigger
                            androidStructuredIndicatorObservableViewModelTrigger = ((tacx.android.ui.training.modern.pages.dashboard.structured.AndroidStructuredIndicatorObservable) androidStructuredIndicatorObservableViewModelViewModelObservable).getTrigger();
                        }
                        // Slot 4 holds the Trigger object. Its whole-object notifications set bit
                        // 0x10.
                        updateRegistration(4, androidStructuredIndicatorObservableViewModelTrigger);


                        if (androidStructuredIndicatorObservableViewModelTrigger != null) {
                            // read viewModel.viewModelObservable.trigger.get()
                            androidStructuredIndicatorObservableViewModelTriggerGet = androidStructuredIndicatorObservableViewModelTrigger.get();
                        }
                }
            }

            // The progress colour is not observed. It is read again only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressColor
                        viewModelProgressColor = viewModel.getProgressColor();
                    }


                    // read ColorUtils.fromPlotColor(viewModel.progressColor)
                    viewModelProgressColorAsInt = tacx.android.util.ColorUtils.fromPlotColor(viewModelProgressColor);
            }
        }

        // The colour goes to both the progress bar and the flash view. Both depend only on the
        // model bits, so an ordinary field change never repaints them.
        if ((dirtyFlags & 0x600L) != 0) {

            tacx.android.ui.training.modern.pages.dashboard.structured.StructuredWorkoutProgressBindingAdapter.setProgressColorKey(this.mboundView5, viewModelProgressColor);
            this.mboundView7.setFlashColor(viewModelProgressColorAsInt);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            // Takes the animation flag before the progress value. A change to either field
            // re-applies both in this one call.
            tacx.android.ui.training.modern.pages.dashboard.structured.StructuredWorkoutProgressBindingAdapter.setProgress(this.mboundView5, androidStructuredIndicatorObservableViewModelProgressAnimationGet, viewModelProgressValueGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // If the field or the model is null, the text is set to null.
            this.mboundView6.setText(androidStructuredIndicatorObservableViewModelNextSegmentTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Runs only for trigger or model changes. After a model switch the flash view
            // therefore receives the new trigger state, which may be false.
            this.mboundView7.setAnimateFlash(androidStructuredIndicatorObservableViewModelTriggerGet);
        }
        // The setpoint unit goes to unit, and the remaining unit goes to unit1 below.
        if ((dirtyFlags & 0x620L) != 0) {

            this.unit.setText(androidDynamicUnitTypeViewModelSetpointUnitGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.unit1.setText(androidDynamicUnitTypeViewModelRemainingUnitGet);
        }
        // value takes the setpoint value text. The size cache key for the same view is applied
        // separately below.
        if ((dirtyFlags & 0x601L) != 0) {

            this.value.setText(androidDynamicUnitTypeViewModelSetpointValueGet);
        }
        // A static helper on IndicatorTextView applies the key to value. Its null default is
        // passed through when the setpoint chain is missing.
        if ((dirtyFlags & 0x604L) != 0) {

            tacx.android.view.IndicatorTextView.setIndicatorSizeCacheKey(this.value, androidDynamicUnitTypeViewModelSetpointValueIndicatorSizeCacheKeyGet);
        }
        // value1 takes the remaining value text. It is refreshed by the remaining value bit 0x40
        // or by a model or full rebind.
        if ((dirtyFlags & 0x640L) != 0) {

            this.value1.setText(androidDynamicUnitTypeViewModelRemainingValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.setpointViewModel.viewModelObservable.value
        flag 1 (0x2L): viewModel.viewModelObservable.nextSegmentText
        flag 2 (0x4L): viewModel.setpointViewModel.viewModelObservable.valueIndicatorSizeCacheKey
        flag 3 (0x8L): viewModel.viewModelObservable.progressValue
        flag 4 (0x10L): viewModel.viewModelObservable.trigger
        flag 5 (0x20L): viewModel.setpointViewModel.viewModelObservable.unit
        flag 6 (0x40L): viewModel.remainingViewModel.viewModelObservable.value
        flag 7 (0x80L): viewModel.remainingViewModel.viewModelObservable.unit
        flag 8 (0x100L): viewModel.viewModelObservable.progressAnimation
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
