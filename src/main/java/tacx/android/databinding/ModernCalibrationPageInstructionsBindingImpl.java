/*
 * Binds the default variant of the instructions page. It maps the inflated views into the base
 * fields, watches the icon and text observables exposed by the view model, and pushes their values
 * into the image and the label. setViewModel, the onFieldChange callbacks and invalidateAll record
 * changes as bits in mDirtyFlags. executeBindings later takes and clears those bits under the
 * object lock, recomputes only the expressions whose masks match, and finishes by running the
 * included speed binding. The page view model is also handed to that included binding, so both
 * parts of the page show the same model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel;

public class ModernCalibrationPageInstructionsBindingImpl extends ModernCalibrationPageInstructionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five view slots. Slot 3, the card, hosts the included calibration_speed
        // layout, whose binding is stored at slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"calibration_speed"},
            new int[] {4},
            new int[] {R.layout.calibration_speed});
        // No views are looked up by id, which is why both guideline fields end up null in this
        // variant.
        sViewsWithIds = null;
    }

    public ModernCalibrationPageInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModernCalibrationPageInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field slots are 0 for the included binding, 1 for the icon field and 2 for the
        // text field. The two nulls are the guidelines, which this layout does not map.
        super(bindingComponent, root, 3
            , null
            , null
            , (ImageView) bindings[1]
            , (CalibrationSpeedBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the marker used to locate the view during mapping.
        this.icon.setTag(null);
        // Registers the included binding in slot 0, so its changes and pending work count toward
        // this page.
        setContainedBinding(this.indicator1);
        this.linearLayout6.setTag(null);
        this.speed.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first pass
        // recomputes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone matches every mask in
                // executeBindings, so any bits set earlier would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its next pass also redraws fully.
        indicator1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included speed binding also counts, because executeBindings is
        // what drives it.
        if (indicator1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the generated id of the viewModel variable
        if (130 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setViewModel((ModernCalibrationInstructionsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ModernCalibrationInstructionsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself. It is part of every mask that reads the model:
            // 0x1e, 0x1a, 0x1c and 0x18.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's bindable viewModel property before the rebind is
        // queued.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included layout observes with the same lifecycle as this page.
        indicator1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings and the slot-0
        // registration of indicator1. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator1((CalibrationSpeedBinding) object, fieldId);
            case 1 :
                return onChangeAndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableIcon((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndicator1(CalibrationSpeedBinding Indicator1, int fieldId) {
        // fieldId 0 is a whole-object change. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableIcon(ObservableField<String> AndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableIcon, int fieldId) {
        // ObservableField.set on the icon field reports fieldId 0. Only the icon mask 0x1a picks
        // up the resulting 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableText(ObservableField<String> AndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableText, int fieldId) {
        // A change of the text field sets 0x4, which only the text mask 0x1c reads.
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
            // The flags are copied and reset under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableText = null;
        java.lang.String viewModelObservableIcon = null;
        tacx.android.ui.calibration.pages.AndroidModernCalibrationInstructionsPageViewModelObservable javaLangObjectNull = null;
        tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableIconAndroidDatabindingObservableObjectNull1 = null;
        tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModelObservable viewModelGetViewModelObservableJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableTextAndroidDatabindingObservableObjectNull2 = null;

        // 0x1e covers the icon, text, view model and invalidate-all bits. A change reported only
        // by the included binding (0x1) skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelGetViewModelObservableJavaLangObjectNull = viewModel.getViewModelObservable();
                }
                // The cast requires the view model's observable to be the Android subtype; any
                // other implementation throws ClassCastException.
                if (viewModelGetViewModelObservableJavaLangObjectNull != null) {
                    // read (AndroidModernCalibrationInstructionsPageViewModelObservable) viewModelObservable
                    javaLangObjectNull = (tacx.android.ui.calibration.pages.AndroidModernCalibrationInstructionsPageViewModelObservable)(viewModelGetViewModelObservableJavaLangObjectNull);
                }


                // Example: only the text field changed, so dirtyFlags is 0x4. 0x4 & 0x1a is 0, so
                // the icon is neither re-read nor re-registered.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (javaLangObjectNull != null) {
                            // read viewModelObservable.icon
                            viewModelObservableIconAndroidDatabindingObservableObjectNull1 = javaLangObjectNull.getIcon();
                        }
                        // Moves the slot-1 listener to the current icon field, or drops it when
                        // the field is null, so later set calls mark 0x2.
                        updateRegistration(1, viewModelObservableIconAndroidDatabindingObservableObjectNull1);


                        if (viewModelObservableIconAndroidDatabindingObservableObjectNull1 != null) {
                            // read viewModelObservable.icon.get()
                            viewModelObservableIcon = viewModelObservableIconAndroidDatabindingObservableObjectNull1.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (javaLangObjectNull != null) {
                            // read viewModelObservable.text
                            viewModelObservableTextAndroidDatabindingObservableObjectNull2 = javaLangObjectNull.getText();
                        }
                        // Does the same for slot 2 and the text field, which feeds bit 0x4.
                        updateRegistration(2, viewModelObservableTextAndroidDatabindingObservableObjectNull2);


                        if (viewModelObservableTextAndroidDatabindingObservableObjectNull2 != null) {
                            // read viewModelObservable.text.get()
                            viewModelObservableText = viewModelObservableTextAndroidDatabindingObservableObjectNull2.get();
                        }
                }
        }
        // A null view model, observable or field leaves viewModelObservableIcon null, and that
        // null is passed to setSrc as is.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.icon.setSrc(viewModelObservableIcon);
        }
        // 0x18 means the included binding gets the model only when the model is replaced or
        // everything is invalidated, not on icon or text changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.indicator1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.text.setText(viewModelObservableText);
        }
        // Runs the included binding's pending work last, after it has received the view model.
        executeBindingsOn(indicator1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Indicator1
        flag 1 (0x2L): viewModel.viewModelObservable.icon
        flag 2 (0x4L): viewModel.viewModelObservable.text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
