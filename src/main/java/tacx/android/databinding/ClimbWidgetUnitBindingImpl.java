/*
 * Binds one climb widget unit row: a description text, a value, a unit label, a climb icon and
 * spacer views. The data comes from a DynamicUnitTypeViewModel plus a separate font name and text
 * size. Each setter and each observable-field callback ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits, then updates only the views whose
 * bits are set. On each relevant pass it re-registers the view model observable's three
 * ObservableFields, so later changes to their values come back through onFieldChange.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClimbWidgetUnitBindingImpl extends tacx.android.databinding.ClimbWidgetUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. space_2 and space_3 land in binding
        // slots 6 and 7, which the constructor passes to the base class as plain Space views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.space_2, 6);
        sViewsWithIds.put(tacx.android.R.id.space_3, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into an array of eight slots, indices 0 to 7, using the view tags and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public ClimbWidgetUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClimbWidgetUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding tracks: the description,
        // value and unit fields, registered under ids 0, 1 and 2 in executeBindings. Each slot
        // cast must match the view type in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 3
            , (tacx.android.view.TextView) bindings[3]
            , (tacx.android.view.ImageView) bindings[1]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each bound view's tag once its slot has been filled from the mapped array.
        this.description.setTag(null);
        this.icClimb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space1.setTag(null);
        this.unit.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, because the rebind it
        // requests writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 means a full rebind and is part of every mask tested in executeBindings. The
        // other bits are 0x1 description, 0x2 value, 0x4 unit, 0x8 font name, 0x10 text size and
        // 0x20 view model. Assigning instead of OR-ing drops any pending bits, which 0x40 already
        // covers.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 start value if this is called
            // before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, telling the caller the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (47 == variableId) {
            setDescriptionFontName((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setUnitTextSize((java.lang.Float) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionFontName(@Nullable java.lang.String DescriptionFontName) {
        // The name is stored before its bit is set, so a pass that sees bit 0x8 also reads the new
        // value. A null name is still marked and is passed to setTypeface as it is.
        this.mDescriptionFontName = DescriptionFontName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setUnitTextSize(@Nullable java.lang.Float UnitTextSize) {
        // A null size is kept here as is; executeBindings unboxes it to 0f.
        this.mUnitTextSize = UnitTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel ViewModel) {
        // Bit 0x20 makes the next pass reread the icon name and the three observable fields. It
        // also re-registers listeners on the new model's fields, which replaces those on the old
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is description, 1 is value and 2
        // is unit. Returning true tells the base class a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableDescription(androidx.databinding.ObservableField<java.lang.String> AndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableDescription, int fieldId) {
        // Only field id 0, which ObservableField reports when its value is set, marks the
        // description bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue, int fieldId) {
        // Same rule as the description handler, but it marks the value bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit, int fieldId) {
        // Same rule again, marking the unit bit 0x4.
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
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that arrives during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ClimbViewModelViewModelObservableDescriptionGet = null;
        java.lang.String DescriptionFontName = mDescriptionFontName;
        android.text.SpannableString ClimbViewModelViewModelObservableValueGet = null;
        java.lang.Float UnitTextSize = mUnitTextSize;
        float unitTextSizeFloat = 0f;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel ViewModel = mViewModel;
        android.text.SpannableString ClimbViewModelViewModelObservableUnitGet = null;
        int viewModelIsIconNamePresentViewVISIBLEViewGONE = 0;
        java.lang.String ClimbViewModelIconName = null;

        // safeUnbox turns a null size into 0f. Example: setUnitTextSize(14f) sets only 0x10.
        // Because 0x10 & 0x50 is nonzero, 14 is applied to all three text views. Because 0x10 &
        // 0x67 is zero, the whole view-model block is skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            // read UnitTextSize
                unitTextSizeFloat = androidx.databinding.ViewDataBinding.safeUnbox(UnitTextSize);
        }
        // 0x67 combines the full-rebind, view-model and three observable-field bits, which are the
        // only changes that require reading the view model.
        if ((dirtyFlags & 0x67L) != 0) {


            // The icon depends only on the view model itself. A null model or a null icon name
            // makes both the icon and space1 GONE; otherwise both are VISIBLE.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read ClimbViewModelIconName
                    if (ViewModel != null) {
                        ClimbViewModelIconName = ViewModel.getIconName();
                    }

                    // read (ClimbViewModel.iconName) != null
                    boolean ClimbViewModelIconNameJavaLangObjectNull = (ClimbViewModelIconName) != (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(ClimbViewModelIconNameJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (ClimbViewModel.iconName) != null ? View.VISIBLE : View.GONE
                    viewModelIsIconNamePresentViewVISIBLEViewGONE = ((ClimbViewModelIconNameJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                androidx.databinding.ObservableField<java.lang.String> ClimbViewModelViewModelObservableDescription = null;
                tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver ClimbViewModelViewModelObservable = null;
                tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable androidViewModelObservable = null;
                // The observable must be an AndroidDynamicUnitTypeViewModelObservable, or the cast
                // throws ClassCastException. With a null model, all three fields below stay null.
                if(ViewModel != null) {

                        ClimbViewModelViewModelObservable = ViewModel.getViewModelObservable();
                        androidViewModelObservable = ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable)(ClimbViewModelViewModelObservable));
                }

            if((dirtyFlags & 0x61L) != 0) {
                if(androidViewModelObservable != null) {
                        ClimbViewModelViewModelObservableDescription = androidViewModelObservable.getDescription();
                }
                // Registering under slot 0 replaces any listener on the previous description
                // field. Passing null, which happens when there is no model, only removes it.
                updateRegistration(0, ClimbViewModelViewModelObservableDescription);

                if (ClimbViewModelViewModelObservableDescription != null) {
                    // read ClimbViewModel.viewModelObservable.description.get()
                    ClimbViewModelViewModelObservableDescriptionGet = ClimbViewModelViewModelObservableDescription.get();
                }
            }

            if((dirtyFlags & 0x62L) != 0) {

                    androidx.databinding.ObservableField<android.text.SpannableString> ClimbViewModelViewModelObservableValue = null;

                    // read ClimbViewModel.viewModelObservable.value
                    if(androidViewModelObservable != null) {
                        ClimbViewModelViewModelObservableValue = androidViewModelObservable.getValue();
                    }
                    // Uses the same registration scheme as the description, under slot 1.
                    updateRegistration(1, ClimbViewModelViewModelObservableValue);

                if (ClimbViewModelViewModelObservableValue != null) {
                    // read ClimbViewModel.viewModelObservable.value.get()
                    ClimbViewModelViewModelObservableValueGet = ClimbViewModelViewModelObservableValue.get();
                }
            }

            if((dirtyFlags & 0x64L) != 0) {

                    androidx.databinding.ObservableField<android.text.SpannableString> ClimbViewModelViewModelObservableUnit = null;

                    // read ClimbViewModel.viewModelObservable.unit
                    if(androidViewModelObservable != null) {
                        ClimbViewModelViewModelObservableUnit = androidViewModelObservable.getUnit();
                    }
                    // Slot 2 here matches case 2 in onFieldChange.
                    updateRegistration(2, ClimbViewModelViewModelObservableUnit);

                if (ClimbViewModelViewModelObservableUnit != null) {
                    // read ClimbViewModel.viewModelObservable.unit.get()
                    ClimbViewModelViewModelObservableUnitGet = ClimbViewModelViewModelObservableUnit.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Null text from a missing model or missing field is passed to setText unchanged.
            this.description.setText(ClimbViewModelViewModelObservableDescriptionGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // One size value drives the description, unit and value text together.
            this.description.setTextSize(unitTextSizeFloat);
            this.unit.setTextSize(unitTextSizeFloat);
            this.value.setTextSize(unitTextSizeFloat);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.description.setTypeface(DescriptionFontName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // setSrc receives the raw icon name, which is null exactly when the icon is hidden.
            this.icClimb.setSrc(ClimbViewModelIconName);
            this.icClimb.setVisibility(viewModelIsIconNamePresentViewVISIBLEViewGONE);
            this.space1.setVisibility(viewModelIsIconNamePresentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The tint comes from a fixed color resource, so it is applied only on a full rebind
            // and never on later variable changes.
            this.icClimb.setTint(getColorFromResource(this.icClimb, tacx.android.R.color.tacx_blue));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.unit.setText(ClimbViewModelViewModelObservableUnitGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.value.setText(ClimbViewModelViewModelObservableValueGet);
        }
    }
}
