/*
 * Binds a slope-and-elevation card layout to a ModernTrainingSlopeGraphViewModel. The elevation
 * value and unit go into two text views, and the slope value goes into an IndicatorTextView.
 * Setting the view model, or a change in any of three observed ObservableField<SpannableString>
 * values, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-reads only the view-model chains the bits touch,
 * re-registers listeners on the fields it read, and updates the matching views.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

@SuppressWarnings("unchecked,deprecation")
public class CurrentSlope2x1BindingImpl extends CurrentSlope2x1Binding  {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag and mapped to their slots in the
        // bindings array: the elevation container to 4 and the plot view to 5. Both are handed to
        // the base constructor, but executeBindings never sets data on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elevation, 4);
        sViewsWithIds.put(R.id.slope_graph, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView elevationValueView;
    @NonNull
    private final android.widget.TextView unitView;
    // dirty flags raised by field changes:
    // 0x1 = viewModel.elevationViewModel.viewModelObservable.unit
    // 0x2 = viewModel.slopeIndicatorViewModel.viewModelObservable.value
    // 0x4 = viewModel.elevationViewModel.viewModelObservable.value
    private static final int REBIND_FLAG_0 = 1 << 0;
    private static final int REBIND_FLAG_1 = 1 << 1;
    private static final int REBIND_FLAG_2 = 1 << 2;
    /**
     * Bit 0x8 is raised by setViewModel and bit 0x10 by invalidateAll, beyond the three field bits
     * above. The -1L start value sets every bit until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CurrentSlope2x1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the root card, 1 the slope text, 2 the elevation value, 3 the
        // unit, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CurrentSlope2x1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable field ids, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (tacx.android.view.IndicatorTextView) bindings[1]
            , (tacx.android.view.GlPlotView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Slots 2 and 3 are the text views that receive the elevation value and unit. Clearing
        // their tags removes the binding markers mapBindings used to find them; the slope view and
        // root card get the same treatment.
        this.elevationValueView = (android.widget.TextView) bindings[2];
        this.elevationValueView.setTag(null);
        this.unitView = (android.widget.TextView) bindings[3];
        this.unitView.setTag(null);
        this.slope.setTag(null);
        this.topIndicatorRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled from whatever view model is set
        // by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 passes every mask in
                // executeBindings and so covers any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, as this layout has no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the one variable id accepted here; any other id returns false and changes
        // nothing. An object of the wrong type under id 130 fails the cast with
        // ClassCastException.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the masks 0x1d, 0x19, 0x1c and 0x1a, so the next pass re-reads every
            // chain from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is the
        // elevation unit, 1 the slope value and 2 the elevation value. Returning true tells the
        // base class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelElevationViewModelViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSlopeIndicatorViewModelViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelElevationViewModelViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelElevationViewModelViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelElevationViewModelViewModelObservableUnit, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= REBIND_FLAG_0;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSlopeIndicatorViewModelViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelSlopeIndicatorViewModelViewModelObservableValue, int fieldId) {
        // Same rule as the unit handler, raising bit 0x2 for the slope text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= REBIND_FLAG_1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelElevationViewModelViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelElevationViewModelViewModelObservableValue, int fieldId) {
        // Same rule again, raising bit 0x4 for the elevation value text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= REBIND_FLAG_2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString VariableUnitTypeViewModelViewModelElevationViewModelViewModelUnit = null;
        android.text.SpannableString VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelValue = null;
        androidx.databinding.ObservableField<android.text.SpannableString> VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelValueAndroidDynamicUnitTypeViewModelObservableValue = null;
        androidx.databinding.ObservableField<android.text.SpannableString> VariableUnitTypeViewModelViewModelElevationViewModelViewModelUnitAndroidDynamicUnitTypeViewModelObservableUnit = null;
        android.text.SpannableString VariableUnitTypeViewModelViewModelElevationViewModelViewModelValue = null;
        tacx.unified.training.ui.unittype.VariableUnitTypeViewModel VariableUnitTypeViewModelViewModelElevationViewModel = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservable = null;
        tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable = null;
        androidx.databinding.ObservableField<android.text.SpannableString> VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableValueAndroidDynamicUnitTypeViewModelObservableValue = null;
        tacx.unified.training.ui.unittype.VariableUnitTypeViewModel VariableUnitTypeViewModelViewModelSlopeIndicatorViewModel = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelObservable = null;
        tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable = null;
        // Read once into a local, so a concurrent setViewModel cannot swap the model partway
        // through this pass.
        tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel viewModel = mViewModel;

        // Mask 0x1f covers every bit, and the nested masks pick subsets: 0x1d the elevation chain,
        // 0x19 the unit, 0x1c the elevation value and 0x1a the slope, each also holding 0x8 and
        // 0x10. Example: only the elevation value changed, so dirtyFlags is 0x4. That hits 0x1f,
        // 0x1d and 0x1c but not 0x19 or 0x1a, so only the elevation value is read and only
        // elevationValueView.setText runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if((dirtyFlags & 0x1dL) != 0) {
                // read viewModel.elevationViewModel
                VariableUnitTypeViewModelViewModelElevationViewModel = viewModel != null ? viewModel.getElevationViewModel() : null;
                // read viewModel.elevationViewModel.viewModelObservable
                VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservable = VariableUnitTypeViewModelViewModelElevationViewModel != null ? VariableUnitTypeViewModelViewModelElevationViewModel.getViewModelObservable() : null;
                // The cast requires an AndroidDynamicUnitTypeViewModelObservable. Any other
                // implementation throws ClassCastException, while null passes through.
                VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable = (tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservable;

                if ((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.elevationViewModel.viewModelObservable.unit
                            VariableUnitTypeViewModelViewModelElevationViewModelViewModelUnitAndroidDynamicUnitTypeViewModelObservableUnit = ((VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable) != null ? VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable.getUnit() : null);
                            // Points the listener for local field 0 at the unit field just read,
                            // so its later changes reach onFieldChange. If any link in the chain
                            // is null, the unit text stays null and the unit view is given null.
                            updateRegistration(0, VariableUnitTypeViewModelViewModelElevationViewModelViewModelUnitAndroidDynamicUnitTypeViewModelObservableUnit);

                            if (VariableUnitTypeViewModelViewModelElevationViewModelViewModelUnitAndroidDynamicUnitTypeViewModelObservableUnit != null) {
                                VariableUnitTypeViewModelViewModelElevationViewModelViewModelUnit = VariableUnitTypeViewModelViewModelElevationViewModelViewModelUnitAndroidDynamicUnitTypeViewModelObservableUnit.get();
                            }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                            // read viewModel.elevationViewModel.viewModelObservable.value
                            VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableValueAndroidDynamicUnitTypeViewModelObservableValue = ((VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable) != null ? VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable.getValue() : null);
                            // The same registration, under id 2, for the elevation value field.
                            updateRegistration(2, VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableValueAndroidDynamicUnitTypeViewModelObservableValue);

                            if (VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableValueAndroidDynamicUnitTypeViewModelObservableValue != null) {
                                VariableUnitTypeViewModelViewModelElevationViewModelViewModelValue = VariableUnitTypeViewModelViewModelElevationViewModelViewModelObservableValueAndroidDynamicUnitTypeViewModelObservableValue.get();
                            }
                }
            }
            // The slope chain is read apart from the elevation chain, so a slope-only change (bit
            // 0x2) skips the elevation getters.
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.slopeIndicatorViewModel
                        VariableUnitTypeViewModelViewModelSlopeIndicatorViewModel = viewModel != null ? viewModel.getSlopeIndicatorViewModel() : null;
                        // read viewModel.slopeIndicatorViewModel.viewModelObservable
                        VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelObservable = VariableUnitTypeViewModelViewModelSlopeIndicatorViewModel != null ? VariableUnitTypeViewModelViewModelSlopeIndicatorViewModel.getViewModelObservable() : null;
                        VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable = (tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelObservable;

                            // read viewModel.slopeIndicatorViewModel.viewModelObservable.value
                            VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelValueAndroidDynamicUnitTypeViewModelObservableValue = ((VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable) != null ? VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelObservableCastVariableUnitTypeViewModelViewModelObservable.getValue() : null);
                            // Id 1 tracks the slope value field; a null chain leaves the slope
                            // text null.
                            updateRegistration(1, VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelValueAndroidDynamicUnitTypeViewModelObservableValue);

                            if (VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelValueAndroidDynamicUnitTypeViewModelObservableValue != null) {
                                VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelValue = VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelValueAndroidDynamicUnitTypeViewModelObservableValue.get();
                            }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Each setter runs under the same mask that gated its read, so a view is touched only
            // when its source was re-read in this pass. With a null model, the texts are set to
            // null.
            this.elevationValueView.setText(VariableUnitTypeViewModelViewModelElevationViewModelViewModelValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.unitView.setText(VariableUnitTypeViewModelViewModelElevationViewModelViewModelUnit);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The argument is a constant, so it is applied only on a full rebind (bit 0x10), as
            // the indicator size cache key for the slope view.
            tacx.android.view.IndicatorTextView.setIndicatorSizeCacheKey(this.slope, "-10.0%");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.slope.setText(VariableUnitTypeViewModelViewModelSlopeIndicatorViewModelViewModelValue);
        }
    }
}
