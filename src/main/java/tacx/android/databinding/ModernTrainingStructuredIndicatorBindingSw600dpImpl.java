/*
 * Keeps the structured workout indicator's views in step with a StructuredIndicatorViewModel:
 * setpoint value, unit and size key, remaining value and unit, next-segment text, a progress bar
 * with its color and animation flag, and a flash view driven by a trigger. setViewModel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the view-model
 * paths whose bits are set, re-registers listeners on the observables it finds, and pushes the
 * values into the views. Bits 0 to 8 match the nine listener slots given to the superclass, bit 9
 * marks a new view model and bit 10 a full invalidation.
 */
package tacx.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import dranoren.plotlib.PlotColor;

import tacx.android.R;
import tacx.android.binding.Trigger;
import tacx.android.ui.training.modern.pages.dashboard.structured.AndroidStructuredIndicatorObservable;
import tacx.android.ui.training.modern.pages.dashboard.structured.IndicatorFlashAnimationView;
import tacx.android.ui.training.modern.pages.dashboard.structured.StructuredWorkoutProgressBindingAdapter;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.android.util.ColorUtils;
import tacx.android.view.IndicatorTextView;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorObservable;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;

/**
 * All view updates happen in executeBindings; the setter and the change callbacks only mark which
 * values are stale.
 */
public class ModernTrainingStructuredIndicatorBindingSw600dpImpl extends ModernTrainingStructuredIndicatorBinding {

    /**
     * There are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These entries are matched by view id to slots 8 to 11 of the bindings array; the constructor
     * casts each slot to a fixed view type, so the numbers here and there must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 8 reaches the superclass as a LinearLayout, slots 9 and 10 as ConstraintLayouts and
        // slot 11 as a Space.
        sViewsWithIds.put(R.id.structured_indicator_root, 8);
        sViewsWithIds.put(R.id.current_setpoint, 9);
        sViewsWithIds.put(R.id.remaining, 10);
        sViewsWithIds.put(R.id.space_2, 11);
    }

    /**
     * The root card is held only so its tag can be reset in the constructor.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * The progress bar receives both the progress color and the progress value with its animation
     * flag.
     */
    @NonNull
    private final ProgressBar mboundView5;
    /**
     * Shows the next-segment text.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Its flash color follows progressColor and its flashing follows the trigger.
     */
    @NonNull
    private final IndicatorFlashAnimationView mboundView7;
    /**
     * Pending-update bits, read and written only under synchronized(this). Starting at -1 sets
     * every bit, so hasPendingBindings is true before the first pass. Bit map: 0x1 setpoint value,
     * 0x2 next-segment text, 0x4 setpoint size key, 0x8 progress value, 0x10 trigger, 0x20
     * setpoint unit, 0x40 remaining value, 0x80 remaining unit, 0x100 progress animation, 0x200
     * view model, 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ModernTrainingStructuredIndicatorBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, which covers indices 0 to 11 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ModernTrainingStructuredIndicatorBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable listener slots, ids 0 to 8, used by updateRegistration
        // and onFieldChange. Each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 9,
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (Space) bindings[11],
                (LinearLayout) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (IndicatorTextView) bindings[1],
                (TextView) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Each bound view's tag is reset to null once this binding holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (IndicatorFlashAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.unit.setTag(null);
        this.unit1.setTag(null);
        this.value.setTag(null);
        this.value1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. Bit 10 alone is enough because every mask tested
            // in executeBindings includes 0x400, so every value is re-read and every view is set.
            mDirtyFlags = 1L << 10;
        }
        // Views change only once executeBindings runs for this request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits that onFieldChange added since the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 130 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable. A non-null object of another type makes the cast throw
        // ClassCastException, while null passes and is stored.
        boolean variableSet = true;
        // 130 is the id of the viewModel variable
        if (130 == variableId) {
            setViewModel((StructuredIndicatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StructuredIndicatorViewModel ViewModel) {
        // Null is allowed: executeBindings then skips every read, so texts receive null, progress
        // receives 0 and the flash and animation flags receive false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 9 is in every mask in executeBindings, so a new view model refreshes every view
            // and re-registers all nine listeners on the new model's observables.
            mDirtyFlags |= 1L << 9;
        }
        // Tells listeners on this binding that property 130, the view model, has changed.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // case casts to the type registered in that slot, so slot numbers here and there must stay
        // paired. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValue((ObservableField<SpannableString>) object, fieldId);
            case 1:
                return onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText((ObservableField<SpannableString>) object, fieldId);
            case 2:
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue((ObservableInt) object, fieldId);
            case 4:
                return onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger((Trigger) object, fieldId);
            case 5:
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit((ObservableField<SpannableString>) object, fieldId);
            case 6:
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValue((ObservableField<SpannableString>) object, fieldId);
            case 7:
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit((ObservableField<SpannableString>) object, fieldId);
            case 8:
                return onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the observable's own value changed: bit 0x1 is set and true tells the
     * caller a rebind is needed. Any other property id is ignored and returns false. The remaining
     * handlers follow the same pattern with their own bit.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValue(ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 causes only the next-segment text to be re-read and set.
     */
    private boolean onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText(ObservableField<SpannableString> AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 causes the size cache key to be re-applied to the setpoint value view.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey(ObservableField<String> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 shares mask 0x708 with the animation flag, so a progress change also re-reads
     * progressAnimation.
     */
    private boolean onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue(ObservableInt AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 causes only the trigger to be re-read and setAnimateFlash to be called.
     */
    private boolean onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger(Trigger AndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 causes only the setpoint unit text to be refreshed.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit(ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 causes only the remaining value text to be refreshed.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValue(ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 causes only the remaining unit text to be refreshed.
     */
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit(ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 shares mask 0x708 with progressValue, so setProgress always receives both current
     * values together.
     */
    private boolean onChangeAndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation(ObservableBoolean AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock. A change that arrives while views
        // are being set adds fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When a link in a read chain is null, the later
        // reads are skipped and the view receives that default.
        java.lang.String AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKeyGet = null;
        Trigger AndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger = null;
        PlotColor ViewModelProgressColor = null;
        SpannableString AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentTextGet = null;
        ObservableInt AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue = null;
        int AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValueGet = 0;
        // The view model is read once, so the whole pass works on one model even if setViewModel
        // runs meanwhile.
        StructuredIndicatorViewModel ViewModel = mViewModel;
        SpannableString AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnitGet = null;
        ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit = null;
        ObservableField<SpannableString> AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText = null;
        boolean AndroidStructuredIndicatorObservableViewModelViewModelObservableTriggerGetObservableViewModelBoolean = false;
        ObservableField<java.lang.String> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey = null;
        AndroidDynamicUnitTypeViewModelObservable AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservable = null;
        ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValueGet = null;
        SpannableString AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValue = null;
        DynamicUnitTypeViewModel ViewModelRemainingViewModel = null;
        ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueGet = null;
        SpannableString AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValue = null;
        AndroidDynamicUnitTypeViewModelObservable AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModel = null;
        boolean AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimationObservableViewModelBoolean = false;
        AndroidStructuredIndicatorObservable AndroidStructuredIndicatorObservableViewModelViewModelObservable = null;
        ObservableBoolean AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation = null;
        ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit = null;
        DynamicUnitTypeViewModelObserver ViewModelSetpointViewModelViewModelObservable = null;
        int ViewModelProgressColorToAndroid = 0;
        SpannableString AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnitGet = null;
        DynamicUnitTypeViewModel ViewModelSetpointViewModel = null;
        DynamicUnitTypeViewModelObserver ViewModelRemainingViewModelViewModelObservable = null;
        StructuredIndicatorObservable ViewModelViewModelObservable = null;

        // 0x7ff covers bits 0 to 10, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x6c0 is bits 6, 7, 9 and 10, so the remaining chain is walked only for a remaining
            // value or unit change, a new view model or a full refresh. For example, a trigger
            // change alone, 0x10, skips this block.
            if ((dirtyFlags & 0x6c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.remainingViewModel
                        ViewModelRemainingViewModel = ViewModel.getRemainingViewModel();
                    }

                    if (ViewModelRemainingViewModel != null) {
                        // read ViewModel.remainingViewModel.viewModelObservable
                        ViewModelRemainingViewModelViewModelObservable = ViewModelRemainingViewModel.getViewModelObservable();
                    }

                    // The cast requires the remaining view model's observable to be an
                    // AndroidDynamicUnitTypeViewModelObservable; any other implementation throws
                    // ClassCastException here.
                    if (ViewModelRemainingViewModelViewModelObservable != null) {
                        // read ViewModel.remainingViewModel.viewModelObservable
                        AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservable = (AndroidDynamicUnitTypeViewModelObservable) ViewModelRemainingViewModelViewModelObservable;
                    }

                if ((dirtyFlags & 0x640L) != 0) {

                    if (AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservable != null) {
                        // read ViewModel.remainingViewModel.viewModelObservable.value
                        AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValueGet = AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservable.getValue();
                    }
                    // Slot 6 now follows the current value field, so its later changes reach
                    // onFieldChange as localFieldId 6. Null, from a broken chain, clears the slot.
                    updateRegistration(6, AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValueGet);


                    if (AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValueGet != null) {
                        // read ViewModel.remainingViewModel.viewModelObservable.value.get()
                        AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValue = AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValueGet.get();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                    if (AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservable != null) {
                        // read ViewModel.remainingViewModel.viewModelObservable.unit
                        AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit = AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservable.getUnit();
                    }
                    // Slot 7 follows the remaining unit field.
                    updateRegistration(7, AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit);


                    if (AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit != null) {
                        // read ViewModel.remainingViewModel.viewModelObservable.unit.get()
                        AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnitGet = AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnit.get();
                    }
                }
            }
            // 0x625 is bits 0, 2, 5, 9 and 10, so the setpoint value, size key and unit share one
            // walk down the setpoint chain.
            if ((dirtyFlags & 0x625L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.setpointViewModel
                        ViewModelSetpointViewModel = ViewModel.getSetpointViewModel();
                    }

                    if (ViewModelSetpointViewModel != null) {
                        // read ViewModel.setpointViewModel.viewModelObservable
                        ViewModelSetpointViewModelViewModelObservable = ViewModelSetpointViewModel.getViewModelObservable();
                    }

                    // The same cast rule applies: the setpoint observable must be an
                    // AndroidDynamicUnitTypeViewModelObservable.
                    if (ViewModelSetpointViewModelViewModelObservable != null) {
                        // read ViewModel.setpointViewModel.viewModelObservable
                        AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModel = (AndroidDynamicUnitTypeViewModelObservable) ViewModelSetpointViewModelViewModelObservable;
                    }

                if ((dirtyFlags & 0x601L) != 0) {

                    if (AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModel != null) {
                        // read ViewModel.setpointViewModel.viewModelObservable.value
                        AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueGet = AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModel.getValue();
                    }
                    // Slot 0 follows the setpoint value field.
                    updateRegistration(0, AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueGet);


                    if (AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueGet != null) {
                        // read ViewModel.setpointViewModel.viewModelObservable.value.get()
                        AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValue = AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueGet.get();
                    }
                }
                // Only a size-key change, 0x4, or a new model or full refresh re-reads the key.
                if((dirtyFlags & 0x604L) != 0) {



                    if (AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModel != null) {
                        // read ViewModel.setpointViewModel.viewModelObservable.valueIndicatorSizeCacheKey
                        AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey = AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModel.getValueIndicatorSizeCacheKey();
                    }
                    // Slot 2 follows the size-key field.
                    updateRegistration(2, AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey);


                    if (AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey != null) {
                        // read ViewModel.setpointViewModel.viewModelObservable.valueIndicatorSizeCacheKey.get()
                        AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKeyGet = AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKey.get();
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {



                    if (AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModel != null) {
                        // read ViewModel.setpointViewModel.viewModelObservable.unit
                        AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit = AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModel.getUnit();
                    }
                    // Slot 5 follows the setpoint unit field.
                    updateRegistration(5, AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit);


                    if (AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit != null) {
                        // read ViewModel.setpointViewModel.viewModelObservable.unit.get()
                        AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnitGet = AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnit.get();
                    }
                }
            }
            // 0x71a is bits 1, 3, 4, 8, 9 and 10. The indicator's own observable backs
            // next-segment text, progress value, progress animation and trigger.
            if ((dirtyFlags & 0x71aL) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.viewModelObservable
                        ViewModelViewModelObservable = ViewModel.getViewModelObservable();
                    }

                    // The cast requires the view model's observable to be an
                    // AndroidStructuredIndicatorObservable, or it throws ClassCastException.
                    if (ViewModelViewModelObservable != null) {
                        // read ViewModel.viewModelObservable
                        AndroidStructuredIndicatorObservableViewModelViewModelObservable = (AndroidStructuredIndicatorObservable) ViewModelViewModelObservable;
                    }

                if ((dirtyFlags & 0x602L) != 0) {

                    if (AndroidStructuredIndicatorObservableViewModelViewModelObservable != null) {
                        // read ViewModel.viewModelObservable.nextSegmentText
                        AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText = AndroidStructuredIndicatorObservableViewModelViewModelObservable.getNextSegmentText();
                    }
                    // Slot 1 follows the next-segment text field.
                    updateRegistration(1, AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText);


                    if (AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText != null) {
                        // read ViewModel.viewModelObservable.nextSegmentText.get()
                        AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentTextGet = AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentText.get();
                    }
                }
                // Either progress bit re-reads both progress fields, because setProgress takes
                // them as a pair.
                if((dirtyFlags & 0x708L) != 0) {



                    if (AndroidStructuredIndicatorObservableViewModelViewModelObservable != null) {
                        // read ViewModel.viewModelObservable.progressValue
                        AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue = AndroidStructuredIndicatorObservableViewModelViewModelObservable.getProgressValue();
                        // read ViewModel.viewModelObservable.progressAnimation
                        AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation = AndroidStructuredIndicatorObservableViewModelViewModelObservable.getProgressAnimation();
                    }
                    // Slots 3 and 8 are re-registered together, so the value and the animation
                    // flag are always watched on the same observable.
                    updateRegistration(3, AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue);
                    updateRegistration(8, AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation);


                    // A null field leaves progress at 0 and, below, the animation flag at false.
                    if (AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue != null) {
                        // read ViewModel.viewModelObservable.progressValue.get()
                        AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValueGet = AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValue.get();
                    }


                    if (AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation != null) {
                        // read ViewModel.viewModelObservable.progressAnimation.get()
                        AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimationObservableViewModelBoolean = AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimation.get();
                    }
                }
                if((dirtyFlags & 0x610L) != 0) {



                    if (AndroidStructuredIndicatorObservableViewModelViewModelObservable != null) {
                        // read ViewModel.viewModelObservable.trigger
                        AndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger = AndroidStructuredIndicatorObservableViewModelViewModelObservable.getTrigger();
                    }
                    // Slot 4 follows the trigger.
                    updateRegistration(4, AndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger);


                    // The trigger's boolean becomes the argument to setAnimateFlash.
                    if (AndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger != null) {
                        // read ViewModel.viewModelObservable.trigger.get()
                        AndroidStructuredIndicatorObservableViewModelViewModelObservableTriggerGetObservableViewModelBoolean = AndroidStructuredIndicatorObservableViewModelViewModelObservableTrigger.get();
                    }
                }
            }


            // 0x600 is only bits 9 and 10. progressColor has no listener, so a color change in the
            // view model shows only after setViewModel or invalidateAll. For example, a progress
            // tick, 0x8, leaves the color untouched.
            if ((dirtyFlags & 0x600L) != 0) {



                    // read ViewModel.progressColor
                    ViewModelProgressColor = ViewModel != null ? ViewModel.getProgressColor() : null;

                    // read ColorUtils.fromPlotColor(ViewModel.progressColor)
                    ViewModelProgressColorToAndroid = ColorUtils.fromPlotColor(ViewModelProgressColor);
            }
        }
        // In the apply phase each view is set only when its mask matches, using the same masks as
        // the read phase, so a view never receives a value that was not read in this pass.
        if ((dirtyFlags & 0x600L) != 0) {

            // The progress bar takes the PlotColor itself, while the flash view takes the int that
            // ColorUtils.fromPlotColor produced from it.
            StructuredWorkoutProgressBindingAdapter.setProgressColorKey(this.mboundView5, ViewModelProgressColor);
            this.mboundView7.setFlashColor(ViewModelProgressColorToAndroid);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            // For example, when progressValue is set to 40, slot 3 sets bit 0x8 and setProgress
            // receives the current animation flag with 40.
            StructuredWorkoutProgressBindingAdapter.setProgress(this.mboundView5, AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressAnimationObservableViewModelBoolean, AndroidStructuredIndicatorObservableViewModelViewModelObservableProgressValueGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The text is null when the chain or the field was null.
            this.mboundView6.setText(AndroidStructuredIndicatorObservableViewModelViewModelObservableNextSegmentTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // setAnimateFlash receives the trigger's current boolean, or false when no trigger was
            // found.
            this.mboundView7.setAnimateFlash(AndroidStructuredIndicatorObservableViewModelViewModelObservableTriggerGetObservableViewModelBoolean);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The unit text comes from the setpoint chain, slot 5.
            this.unit.setText(AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableUnitGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The unit text comes from the remaining chain, slot 7.
            this.unit1.setText(AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableUnitGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The value text comes from the setpoint chain, slot 0.
            this.value.setText(AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The key can be null when the setpoint chain broke.
            IndicatorTextView.setIndicatorSizeCacheKey(this.value, AndroidDynamicUnitTypeViewModelObservableViewModelSetpointViewModelViewModelObservableValueIndicatorSizeCacheKeyGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The value text comes from the remaining chain, slot 6.
            this.value1.setText(AndroidDynamicUnitTypeViewModelObservableViewModelRemainingViewModelViewModelObservableValue);
        }
    }
}
