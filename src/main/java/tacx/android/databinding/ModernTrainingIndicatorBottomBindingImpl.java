/*
 * Keeps the bottom indicator's value text and unit label in step with a VariableUnitTypeViewModel.
 * The model supplies an observable that is cast to the Android variant, and listener slots 0 and 1
 * watch that variant's unit and value ObservableFields. Setting the model, a change to either
 * field or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and refreshes only the texts whose bits are set.
 * The bits are 0x1 unit changed, 0x2 value changed, 0x4 model replaced and 0x8 full refresh.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModernTrainingIndicatorBottomBindingImpl extends ModernTrainingIndicatorBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag in the layout, so no extra id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ModernTrainingIndicatorBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the root LinearLayout at 0, the value TextView at 1 and the unit
        // label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModernTrainingIndicatorBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots: slot 0 for the unit field and slot 1 for the value field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout's binding tags from the views once they are mapped.
        this.bottomIndicatorRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.unitLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because the masks 0xd and 0xe in executeBindings both
                // include it, so both texts are refreshed.
                mDirtyFlags = 0x8L;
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
        // 130 is the variable id this layout binds to the view model; any other id leaves the
        // binding untouched and returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.unittype.VariableUnitTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.unittype.VariableUnitTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both refresh masks, so a new model makes the next bind re-read the
            // value and unit fields and re-register their listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's listeners under the same id 130 that setVariable accepts.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 for the
        // unit field and 1 for the value field; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnit, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id an ObservableField reports when its value is set, marks the
            // unit dirty; any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets only 0x2, so the next bind refreshes the value text and leaves the
                        // unit label alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.unittype.VariableUnitTypeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelObservableValue = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver viewModelObservable = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelObservableUnit = null;
        tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable androidViewModelObservable = null;
        android.text.SpannableString viewModelObservableValueGet = null;
        android.text.SpannableString viewModelObservableUnitGet = null;

        // 0xf covers all four bits; when none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // A non-null observable must be an AndroidDynamicUnitTypeViewModelObservable, or
                // this cast throws ClassCastException.
                if (viewModelObservable != null) {
                    androidViewModelObservable = (tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) viewModelObservable;
                }


                // 0xd = 0x1 | 0x4 | 0x8, so the unit is re-read when it changed, the model was
                // replaced or everything was invalidated. For example, a value-only change leaves
                // the flags at 0x2, and 0x2 & 0xd is 0, so this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (androidViewModelObservable != null) {
                            // read androidViewModelObservable.unit
                            viewModelObservableUnit = androidViewModelObservable.getUnit();
                        }
                        // Moves listener slot 0 onto the current unit field, so an old model's
                        // field stops marking this binding dirty; a null field leaves the slot
                        // unwatched.
                        updateRegistration(0, viewModelObservableUnit);


                        // read androidViewModelObservable.unit.get()
                        viewModelObservableUnitGet = viewModelObservableUnit != null ? viewModelObservableUnit.get() : null;
                }
                // 0xe = 0x2 | 0x4 | 0x8, the same rule applied to the value field.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (androidViewModelObservable != null) {
                            // read androidViewModelObservable.value
                            viewModelObservableValue = androidViewModelObservable.getValue();
                        }
                        updateRegistration(1, viewModelObservableValue);


                        // read androidViewModelObservable.value.get()
                        viewModelObservableValueGet = viewModelObservableValue != null ? viewModelObservableValue.get() : null;
                }
        }
        // Views are written only after all reads and with the same masks, so a skipped read never
        // overwrites a text with null.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setText(viewModelObservableValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.unitLabel.setText(viewModelObservableUnitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
