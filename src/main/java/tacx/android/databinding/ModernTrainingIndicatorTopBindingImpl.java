/*
 * Fills the top indicator's three texts from a VariableUnitTypeViewModel: a plain description,
 * plus a value and a unit read from the model's observable after casting it to the Android
 * variant. Listener slots 0 and 1 watch the unit and value ObservableFields. Their changes, a new
 * model or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * swaps the flags out under the lock, reads only what the set bits need and writes those texts.
 * The bits are 0x1 unit changed, 0x2 value changed, 0x4 model replaced and 0x8 full refresh.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModernTrainingIndicatorTopBindingImpl extends ModernTrainingIndicatorTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ModernTrainingIndicatorTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: the root LinearLayout at 0 and the three texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModernTrainingIndicatorTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable listener slots, for the unit field and the value field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.topIndicatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used in executeBindings (0xc, 0xd and 0xe), so all three
                // texts refresh.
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
        // Only id 130 is accepted; any other id returns false without touching the binding.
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
            // 0x4 is in all three masks, so the description, value and unit all refresh on the
            // next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateRegistration: 0 is the unit field and 1 is
        // the value field; true schedules a rebind.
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
            // fieldId 0 is the change an ObservableField reports when its value is set; any other
            // id is ignored.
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
                        // A value change matches only mask 0xe, so the description and unit are
                        // not re-read.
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
            // Clearing inside the lock lets changes that arrive during binding set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.unittype.VariableUnitTypeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelObservableValue = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver viewModelObservable = null;
        android.text.SpannableString viewModelObservableValueGet = null;
        tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable androidViewModelObservable = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelObservableUnit = null;
        android.text.SpannableString viewModelObservableUnitGet = null;
        java.lang.String viewModelDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc = 0x4 | 0x8: the description is not observed, so it is re-read only when the
            // model is replaced or everything is invalidated. For example, a unit change sets 0x1,
            // and 0x1 & 0xc is 0, so the description stays as it is.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }

                // Read whenever any bit is set, because both the unit branch and the value branch
                // below need it.
                if (viewModel != null) {
                    // read viewModel.observable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                if (viewModelObservable != null) {
                    // A non-null observable of any other type makes this cast throw
                    // ClassCastException.
                    androidViewModelObservable = (tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) viewModelObservable;
                }


                // 0xd = 0x1 | 0x4 | 0x8, so the unit is re-read after its own change, a new model
                // or a full refresh.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (androidViewModelObservable != null) {
                            // read androidViewModelObservable.unit
                            viewModelObservableUnit = androidViewModelObservable.getUnit();
                        }
                        // Re-points slot 0 at the current unit field, so an old model's field no
                        // longer marks this binding dirty; null leaves the slot unwatched.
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
                        // Does the same for slot 1 and the value field.
                        updateRegistration(1, viewModelObservableValue);


                        // read androidViewModelObservable.value.get()
                        viewModelObservableValueGet = viewModelObservableValue != null ? viewModelObservableValue.get() : null;
                }
        }
        // Writes use the same masks as the reads, so a text is never cleared by a branch that was
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(viewModelDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setText(viewModelObservableValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setText(viewModelObservableUnitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
