/*
 * Binds a WorkoutFilterRangeViewModel to a layout holding a title TextView, two label TextViews
 * and a MultiSlider. setViewModel and the seven observables exposed by the view model's observable
 * each set one bit in mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears
 * those bits and rereads only the groups of values whose bits are set. It re-registers listeners
 * on the observables it just read and pushes the results to the views. Bit 7 (a new view model)
 * and bit 8 (invalidateAll) are in every group's mask, so either one refreshes every view, and the
 * constructor ends with invalidateAll so the first pass fills them all.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

/**
 * Concrete binding for the range-filter layout; rangeSlider, textView8, textView9 and mViewModel
 * are inherited from WorkoutFilterRangeBinding and filled through its constructor.
 */
public class WorkoutFilterRangeBindingImpl extends WorkoutFilterRangeBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag; R.id.linearLayout8 is put in slot 5 of
        // the bindings array, which becomes the ConstraintLayout handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout8, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root LinearLayout (slot 0) and title TextView (slot 1) are kept here because only this class
     * writes to them; mboundView1 receives viewModel.title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public WorkoutFilterRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array (indices 0 to 5): the tagged views
        // plus slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkoutFilterRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots used by updateRegistration and onFieldChange (0 to
        // 6); bindings 5, 3, 2 and 4 go to the base class, which exposes them as the
        // ConstraintLayout, the MultiSlider and the two label TextViews.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (tacx.android.view.MultiSlider) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, so it is not left on the view once
        // the binding exists.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rangeSlider.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Sets bit 8 so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones initial value: bit 8 alone is enough
        // because every mask tested in executeBindings contains 0x100.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; executeBindings zeroes the field
        // when it starts.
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
        // 130 is the variable id of viewModel, the same id passed to notifyPropertyChanged below;
        // any other id returns false and changes nothing, and a value of another type makes the
        // cast throw ClassCastException.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every group mask, so a new view model makes executeBindings
            // reread the title, the observable and all seven fields, and move each listener
            // registration to the new observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n; for example slot 5, the range drawable, sets 0x20. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMinValue((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableMaxLabel, int fieldId) {
        // ObservableField and ObservableInt report a changed value with fieldId 0; any other id
        // returns false, and returning true is what makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableMinLabel, int fieldId) {
        // Same pattern as the max label, with bit 0x2 for slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMinValue(androidx.databinding.ObservableInt ViewModelObservableMinValue, int fieldId) {
        // ObservableInt slot 2, bit 0x4; executeBindings rereads it together with the min drawable
        // (bit 0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObservableMinDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObservableMaxDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObservableRangeDrawable, int fieldId) {
        // Slot 5 is the only registered member of the range-drawable group, so trackStart and
        // trackEnd are reread only through this bit, bit 7 or bit 8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValue(androidx.databinding.ObservableInt ViewModelObservableMaxValue, int fieldId) {
        // Slot 6, bit 0x40; grouped with the max drawable (bit 0x10) in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model, its observable or a field is null: null strings and
        // drawables and 0 ints, which the views then receive.
        java.lang.String androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabelGet = null;
        android.graphics.drawable.Drawable androidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawableGet = null;
        java.lang.String androidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabelGet = null;
        android.graphics.drawable.Drawable androidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawableGet = null;
        int androidWorkoutFilterRangeObservableViewModelViewModelObservableMinValueGet = 0;
        int androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValueGet = 0;
        android.graphics.drawable.Drawable androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawableGet = null;
        android.graphics.drawable.Drawable androidWorkoutFilterRangeObservableTrackStart = null;
        android.graphics.drawable.Drawable androidWorkoutFilterRangeObservableTrackEnd = null;
        androidx.databinding.ObservableField<java.lang.String> androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabel = null;
        androidx.databinding.ObservableField<java.lang.String> androidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabel = null;
        androidx.databinding.ObservableInt androidWorkoutFilterRangeObservableViewModelViewModelObservableMinValue = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawable = null;
        androidx.databinding.ObservableInt androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValue = null;
        tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeObservable viewModelViewModelObservable = null;
        tacx.android.ui.workout.filter.range.AndroidWorkoutFilterRangeObservable androidWorkoutFilterRangeObservable = null;

        // 0x1ff covers all nine bits and every later mask is a subset of it, so with nothing dirty
        // neither reads nor view writes happen.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The title has no observable registration, so it is reread only for a new view model
            // or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
                // Read on every dirty pass because every group below reads through it.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }

                 // read (viewModel.viewModelObservable) as androidWorkoutFilterRangeObservable
                androidWorkoutFilterRangeObservable = (tacx.android.ui.workout.filter.range.AndroidWorkoutFilterRangeObservable) (viewModelViewModelObservable);
            // Example: a max-label change sets 0x1, and 0x1 & 0x181 is nonzero, so only this block
            // and the textView9 write run.
            if ((dirtyFlags & 0x181L) != 0) {
                if (androidWorkoutFilterRangeObservable != null) {
                    // read viewModel.viewModelObservable.maxLabel
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabel = androidWorkoutFilterRangeObservable.getMaxLabel();
                }
                // Points slot 0 at the field just read and drops the listener on whatever it
                // watched before; null clears the slot, which keeps listeners on the current view
                // model after setViewModel.
                updateRegistration(0, androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabel);
                if (androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabel != null) {
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabelGet = androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabel.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (androidWorkoutFilterRangeObservable != null) {
                    // read viewModel.viewModelObservable.minLabel
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabel = androidWorkoutFilterRangeObservable.getMinLabel();
                }
                updateRegistration(1, androidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabel);
                if (androidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabel != null) {
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabelGet = androidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabel.get();
                }
            }
            // minValue (0x4) and minDrawable (0x8) share one block because setThumbDrawableMin
            // needs both; a change to either, say 0x4 & 0x18c, rereads both.
            if ((dirtyFlags & 0x18cL) != 0) {
                if (androidWorkoutFilterRangeObservable != null) {
                    // read viewModel.viewModelObservable.minValue and minDrawable
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMinValue = androidWorkoutFilterRangeObservable.getMinValue();
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawable = androidWorkoutFilterRangeObservable.getMinDrawable();
                }
                updateRegistration(2, androidWorkoutFilterRangeObservableViewModelViewModelObservableMinValue);
                updateRegistration(3, androidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawable);
                if (androidWorkoutFilterRangeObservableViewModelViewModelObservableMinValue != null) {
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMinValueGet = androidWorkoutFilterRangeObservableViewModelViewModelObservableMinValue.get();
                }
                if (androidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawable != null) {
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawableGet = androidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawable.get();
                }
            }
            // trackStart and trackEnd are read but never registered, so their changes set no bit;
            // they are refreshed only when the range drawable (0x20), the view model (0x80) or
            // invalidateAll (0x100) dirties this group.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (androidWorkoutFilterRangeObservable != null) {
                    // read viewModel.viewModelObservable.trackStart, rangeDrawable and trackEnd
                    androidWorkoutFilterRangeObservableTrackStart = androidWorkoutFilterRangeObservable.getTrackStart();
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawable = androidWorkoutFilterRangeObservable.getRangeDrawable();
                    androidWorkoutFilterRangeObservableTrackEnd = androidWorkoutFilterRangeObservable.getTrackEnd();
                }
                updateRegistration(5, androidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawable);
                if (androidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawable != null) {
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawableGet = androidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawable.get();
                }
            }
            // 0x1d0 is maxDrawable 0x10 plus maxValue 0x40 plus 0x180; both values feed
            // setThumbDrawableMax.
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (androidWorkoutFilterRangeObservable != null) {
                    // read viewModel.viewModelObservable.maxDrawable and maxValue
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawable = androidWorkoutFilterRangeObservable.getMaxDrawable();
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValue = androidWorkoutFilterRangeObservable.getMaxValue();
                }
                updateRegistration(4, androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawable);
                updateRegistration(6, androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValue);
                if (androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawable != null) {
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawableGet = androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawable.get();
                }
                if (androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValue != null) {
                    androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValueGet = androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValue.get();
                }
            }
        }
        // The write phase tests the same masks as the read phase, so each view call only uses
        // values read in this pass.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView1.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The range drawable and both track values go to RangeUtils together; any of them may
            // be null here.
            tacx.android.ui.workout.filter.range.RangeUtils.setRangeDrawable(this.rangeSlider, androidWorkoutFilterRangeObservableViewModelViewModelObservableRangeDrawableGet, androidWorkoutFilterRangeObservableTrackStart, androidWorkoutFilterRangeObservableTrackEnd);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            tacx.android.ui.workout.filter.range.RangeUtils.setThumbDrawableMax(this.rangeSlider, androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxDrawableGet, androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxValueGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            tacx.android.ui.workout.filter.range.RangeUtils.setThumbDrawableMin(this.rangeSlider, androidWorkoutFilterRangeObservableViewModelViewModelObservableMinDrawableGet, androidWorkoutFilterRangeObservableViewModelViewModelObservableMinValueGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // textView8 shows the min label and textView9 the max label.
            this.textView8.setText(androidWorkoutFilterRangeObservableViewModelViewModelObservableMinLabelGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.textView9.setText(androidWorkoutFilterRangeObservableViewModelViewModelObservableMaxLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.viewModelObservableMaxLabel
        flag 1 (0x2L): viewModel.viewModelObservable.viewModelObservableMinLabel
        flag 2 (0x4L): viewModel.viewModelObservable.viewModelObservableMinValue
        flag 3 (0x8L): viewModel.viewModelObservable.viewModelObservableMinDrawable
        flag 4 (0x10L): viewModel.viewModelObservable.viewModelObservableMaxDrawable
        flag 5 (0x20L): viewModel.viewModelObservable.viewModelObservableRangeDrawable
        flag 6 (0x40L): viewModel.viewModelObservable.viewModelObservableMaxValue
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
