/*
 * Shows a training value, its unit and a blinking state from a VariableUnitTypeViewModel whose
 * observable is an AndroidPauseAwareUnitTypeViewModelObservable. Three observables are watched in
 * slots 0 to 2: the unit text, the paused flag and the value text. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then uses bit masks to
 * re-read and re-register only the observables whose bits are set. It sends the value text to
 * mboundView1, the paused flag to the blinking state of mboundView1 and the unit text to
 * unitLabel.
 */
package tacx.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.training.modern.pages.common.AndroidPauseAwareUnitTypeViewModelObservable;
import tacx.android.ui.training.modern.pages.common.ViewBlinkingBinding;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public class ModernBlinkingTrainingIndicatorBottomBindingImpl extends ModernBlinkingTrainingIndicatorBottomBinding  {

    /**
     * There are no included layouts and no id-only views, so all three views are found through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Receives the value text and the blinking state; unlike the other two views, the base class
     * does not expose it.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits are 0x1 for a unit change, 0x2 for a paused change, 0x4 for a value change, 0x8 for a
     * replaced view model and 0x10 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ModernBlinkingTrainingIndicatorBottomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModernBlinkingTrainingIndicatorBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.bottomIndicatorRoot.setTag(null);
            this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.unitLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 130 is the only accepted variable; any other id returns false.
        if (130 == variableId) {
            setViewModel((VariableUnitTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VariableUnitTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is the
                // unit, 1 is isPaused and 2 is the value.
                return onChangeAndroidPauseAwareUnitTypeViewModelObservableViewModelGetViewModelObservableUnit((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidPauseAwareUnitTypeViewModelObservableViewModelGetViewModelObservableIsPaused((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAndroidPauseAwareUnitTypeViewModelObservableViewModelGetViewModelObservableValue((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidPauseAwareUnitTypeViewModelObservableViewModelGetViewModelObservableUnit(ObservableField<SpannableString> ViewModelGetViewModelObservableUnit, int fieldId) {
        // Only the whole-value change, field id 0, marks the unit dirty; other ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidPauseAwareUnitTypeViewModelObservableViewModelGetViewModelObservableIsPaused(ObservableBoolean ViewModelGetViewModelObservableIsPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidPauseAwareUnitTypeViewModelObservableViewModelGetViewModelObservableValue(ObservableField<SpannableString> ViewModelGetViewModelObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VariableUnitTypeViewModel viewModel = mViewModel;
        SpannableString viewModelValueGetViewModelObservableUnitGet = null;
        // A missing paused flag is treated as not paused.
        boolean viewModelIsPausedGet = false;
        SpannableString viewModelValueGetViewModelObservableValueGet = null;

        // 0x1f is the union of all bits, so any change enters this block and fetches the
        // observable once for the three reads below.
        if ((dirtyFlags & 0x1fL) != 0) {
                DynamicUnitTypeViewModelObserver viewModelObservable = null;
                if (viewModel != null) {
                    // read ViewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }
                // The cast requires that type. A null model or null observable leaves all three
                // observables null, so the views receive null text and false.
                AndroidPauseAwareUnitTypeViewModelObservable pauseAwareObservable = (AndroidPauseAwareUnitTypeViewModelObservable) viewModelObservable;

            // 0x19 combines full invalidation, a new model and the unit bit. For example, a
            // value-only change gives 0x4 & 0x19 = 0, so the unit is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    ObservableField<SpannableString> unit = null;
                    if (pauseAwareObservable != null) {
                        // read ViewModel.viewModelObservable.unit
                        unit = pauseAwareObservable.getUnit();
                    }

                // Points slot 0 at the current unit field, so later unit changes call back here;
                // with null, the unit is no longer observed.
                updateRegistration(0, unit);
                if (unit != null) {
                    viewModelValueGetViewModelObservableUnitGet = unit.get();
                }
            }
            // 0x1a adds the paused bit to the invalidation and model bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    ObservableBoolean paused = null;
                    if (pauseAwareObservable != null) {
                        // read ViewModel.viewModelObservable.isPaused
                        paused = pauseAwareObservable.isPaused();
                    }

                updateRegistration(1, paused);
                if (paused != null) {
                    viewModelIsPausedGet = paused.get();
                }
            }
            // 0x1c adds the value bit, so a value-only change (0x4) passes this test and no other.
            if ((dirtyFlags & 0x1cL) != 0) {

                    ObservableField<SpannableString> value = null;
                    if (pauseAwareObservable != null) {
                        // read ViewModel.viewModelObservable.value
                        value = pauseAwareObservable.getValue();
                    }

                updateRegistration(2, value);
                if (value != null) {
                    viewModelValueGetViewModelObservableValueGet = value.get();
                }
            }
        }
        // The write masks match the read masks, so a view is touched only when its own value was
        // re-read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setText(viewModelValueGetViewModelObservableValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBlinkingBinding.isBlinking(this.mboundView1, viewModelIsPausedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.unitLabel.setText(viewModelValueGetViewModelObservableUnitGet);
        }
    }
}
