/*
 * Binds the variant of the instructions page whose layout also maps its two guidelines by id.
 * Apart from how the views are mapped, it behaves like the default variant. It observes the icon
 * and text fields of the view model's observable, records changes as bits in mDirtyFlags, and
 * applies them in executeBindings, which clears the bits under the lock, updates only the affected
 * views and then runs the included speed binding. The same page view model is passed down to that
 * included binding.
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

public class ModernCalibrationPageInstructionsBindingLandImpl extends ModernCalibrationPageInstructionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 to 4 are found by binding tags, with the included
        // calibration_speed binding at slot 4 inside the card at slot 3. 5 and 6 are the
        // guidelines.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"calibration_speed"},
            new int[] {4},
            new int[] {R.layout.calibration_speed});
        // The guidelines have no binding tags, so they are found through these id-to-slot entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineVertical, 5);
        sViewsWithIds.put(R.id.guidelineHorizontal, 6);
    }

    public ModernCalibrationPageInstructionsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModernCalibrationPageInstructionsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes guidelineHorizontal and slot 5 becomes guidelineVertical, matching the id
        // map. The count 3 covers the included binding, the icon field and the text field.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (CalibrationSpeedBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[3]
            , (TextView) bindings[2]
            );
        // Drops the binding tags now that mapping has found each view.
        this.icon.setTag(null);
        // Slot 0 tracks the included binding, so its dirty state and lifecycle follow this page.
        setContainedBinding(this.indicator1);
        this.linearLayout6.setTag(null);
        this.speed.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x10, which forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing is enough, because 0x10 belongs to every mask that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // Also marks the included binding fully dirty, so it redraws everything on its next pass.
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
        // The page still counts as pending while the included binding has its own work queued.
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
            // Anything that is not a ModernCalibrationInstructionsPageViewModel fails this cast
            // with ClassCastException.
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
            // Bit 0x8 stands for a replaced view model and triggers a reread of the icon, the text
            // and the model passed to the included binding.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the bindable viewModel property hear about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout uses the same lifecycle owner as this page.
        indicator1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is registered by updateRegistration, or by setContainedBinding for slot 0. Any
        // other slot returns false and requests nothing.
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
        // Only the whole-object change, fieldId 0, marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableIcon(ObservableField<String> AndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableIcon, int fieldId) {
        // The icon field's set reports fieldId 0 and marks 0x2, which is part of the icon mask
        // 0x1a only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableText(ObservableField<String> AndroidModernCalibrationInstructionsPageViewModelObservableViewModelGetViewModelObservableText, int fieldId) {
        // The text field marks 0x4, which is part of the text mask 0x1c only.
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
            // Reading and clearing happen together under the lock; a change that arrives while
            // views are updated sets fresh bits for the next pass.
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

        // 0x1e groups the icon, text, view model and invalidate-all bits. With only 0x1 set,
        // nothing is read from the model.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelGetViewModelObservableJavaLangObjectNull = viewModel.getViewModelObservable();
                }
                // This cast throws ClassCastException if getViewModelObservable returns any type
                // other than the Android observable.
                if (viewModelGetViewModelObservableJavaLangObjectNull != null) {
                    // read (AndroidModernCalibrationInstructionsPageViewModelObservable) viewModelObservable
                    javaLangObjectNull = (tacx.android.ui.calibration.pages.AndroidModernCalibrationInstructionsPageViewModelObservable)(viewModelGetViewModelObservableJavaLangObjectNull);
                }


                // Example: only setViewModel ran, so dirtyFlags is 0x8. 0x8 & 0x1a is 0x8, so the
                // icon is re-read and its listener is moved to the new field.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (javaLangObjectNull != null) {
                            // read viewModelObservable.icon
                            viewModelObservableIconAndroidDatabindingObservableObjectNull1 = javaLangObjectNull.getIcon();
                        }
                        // Re-targets the slot-1 listener at the current icon field; a null field
                        // clears the slot.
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
                        // Slot 2 follows the current text field in the same way, or is cleared
                        // when the field is null.
                        updateRegistration(2, viewModelObservableTextAndroidDatabindingObservableObjectNull2);


                        if (viewModelObservableTextAndroidDatabindingObservableObjectNull2 != null) {
                            // read viewModelObservable.text.get()
                            viewModelObservableText = viewModelObservableTextAndroidDatabindingObservableObjectNull2.get();
                        }
                }
        }
        // If the model, its observable or the field is null, setSrc receives null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.icon.setSrc(viewModelObservableIcon);
        }
        // The included binding receives the model only on bits 0x8 or 0x10, so icon or text
        // updates leave it alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.indicator1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.text.setText(viewModelObservableText);
        }
        // Flushes the included binding after it has been handed the current model.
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
