/*
 * Binds the portrait adjustments page to a ModernCalibrationAdjustmentsPageViewModel. The message,
 * button title and reversed normalized value go to their views, and the tooLoose flag decides
 * which of the clock and anticlock icons shows and which way the knob turns. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under lock, reads all values from the model together, and writes them. A
 * button press reaches _internalCallbackOnClick through mCallback88 and goes on to the model's
 * restart handler.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.calibration.pages.ModernCalibrationAdjustmentsBindingAdapter;
import tacx.android.ui.connection.calibration.ModernCalibrationView;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationAdjustmentsPageViewModel;

public class ModernCalibrationPageAdjustmentsBindingImpl extends ModernCalibrationPageAdjustmentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only lever is found by id, at slot 7. Slots 0 to 6 hold the tagged views, so mapBindings
        // needs eight slots.
        sViewsWithIds.put(R.id.lever, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback88;

    public ModernCalibrationPageAdjustmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModernCalibrationPageAdjustmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for both guidelines because this layout gives them no slot. lever comes from
        // slot 7 but gets no bound value.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ModernCalibrationView) bindings[2]
            , (ImageView) bindings[4]
            , null
            , null
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the seven bound views have their tags cleared; lever, found by id, is left as it
        // is.
        this.anticlock.setTag(null);
        this.button.setTag(null);
        this.calibrationView.setTag(null);
        this.clock.setTag(null);
        this.knob.setTag(null);
        this.linearLayout6.setTag(null);
        this.text.setTag(null);

        setRootTag(root);
        // listeners
        mCallback88 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It matches the 0x3 mask that refreshes every value and
                // the 0x2 test that attaches the click listener.
                mDirtyFlags = 0x2L;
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
        if (130 == variableId) {
            setViewModel((ModernCalibrationAdjustmentsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModernCalibrationAdjustmentsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so the next pass refreshes the values but does not reattach the
            // listener that is already on the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setViewModel from being lost;
            // its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessage = null;
        float viewModelReversedNormalizedValue = 0.0f;
        boolean viewModelTooLoose = false;
        String viewModelButtonTitle = null;
        ModernCalibrationAdjustmentsPageViewModel viewModel = mViewModel;
        int viewModelTooLooseViewVISIBLEViewGONE = 0;
        int viewModelTooLooseViewGONEViewVISIBLE = 0;
        boolean viewModelTooLooseNot = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stay: null texts, value 0.0f and tooLoose
                // false. That shows the clock, hides the anticlock and passes true as the knob
                // direction.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.reversedNormalizedValue
                    viewModelReversedNormalizedValue = viewModel.getReversedNormalizedValue();
                    // read viewModel.tooLoose
                    viewModelTooLoose = viewModel.isTooLoose();
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getButtonTitle();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelTooLoose) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.tooLoose ? View.VISIBLE : View.GONE
                viewModelTooLooseViewVISIBLEViewGONE = ((viewModelTooLoose) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.tooLoose ? View.GONE : View.VISIBLE
                viewModelTooLooseViewGONEViewVISIBLE = ((viewModelTooLoose) ? (View.GONE) : (View.VISIBLE));
                // read !viewModel.tooLoose
                viewModelTooLooseNot = !viewModelTooLoose;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.anticlock.setVisibility(viewModelTooLooseViewVISIBLEViewGONE);
            this.button.setText(viewModelButtonTitle);
            // The model's reversed value is passed as is, with no range check in this method.
            this.calibrationView.setNormalizedValue(viewModelReversedNormalizedValue);
            this.clock.setVisibility(viewModelTooLooseViewGONEViewVISIBLE);
            // The knob's flag is the negation of tooLoose, so it is true when the model is not too
            // loose.
            ModernCalibrationAdjustmentsBindingAdapter.setRotateDirection(this.knob, viewModelTooLooseNot);
            this.text.setText(viewModelMessage);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full rebinds (bit 0x2), since mCallback88 does not change after
            // construction.
            this.button.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ModernCalibrationAdjustmentsPageViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onRestartButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
