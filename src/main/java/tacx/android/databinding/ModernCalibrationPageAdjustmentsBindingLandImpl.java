/*
 * Binds the landscape adjustments page to a ModernCalibrationAdjustmentsPageViewModel. Its binding
 * values and click path match the portrait binding, but it also supplies both guidelines.
 * setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under lock, reads message, button title, reversed value and tooLoose
 * from the model, and pushes them to the views. A button press goes through mCallback75 to
 * _internalCallbackOnClick and then to the model's restart handler.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.calibration.pages.ModernCalibrationAdjustmentsBindingAdapter;
import tacx.android.ui.connection.calibration.ModernCalibrationView;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationAdjustmentsPageViewModel;

public class ModernCalibrationPageAdjustmentsBindingLandImpl extends ModernCalibrationPageAdjustmentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // lever, guidelineVertical and guidelineHorizontal are found by id at slots 7, 8 and 9.
        // Slots 0 to 6 hold the tagged views, so mapBindings needs ten slots.
        sViewsWithIds.put(R.id.lever, 7);
        sViewsWithIds.put(R.id.guidelineVertical, 8);
        sViewsWithIds.put(R.id.guidelineHorizontal, 9);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback75;

    public ModernCalibrationPageAdjustmentsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModernCalibrationPageAdjustmentsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines go in superclass order, horizontal from slot 9 and then vertical from
        // slot 8. Swapping the two casts would hand each field the other guideline.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ModernCalibrationView) bindings[2]
            , (ImageView) bindings[4]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the seven bound views have their tags cleared; the three views found by id are left
        // untouched.
        this.anticlock.setTag(null);
        this.button.setTag(null);
        this.calibrationView.setTag(null);
        this.clock.setTag(null);
        this.knob.setTag(null);
        this.linearLayout6.setTag(null);
        this.text.setTag(null);

        setRootTag(root);
        // listeners
        mCallback75 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 value test and the 0x2 listener test in executeBindings,
                // so every view is refilled and the listener is attached.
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
            // Adding only 0x1 refreshes values on the next pass without reattaching the listener.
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
            // Taking and zeroing the flags under the lock lets a setViewModel from another thread
            // set a new bit. That bit is handled by the next pass rather than dropped.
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



                // If the view model is null, the defaults stand: null texts, value 0.0f, tooLoose
                // false, so the clock shows and the anticlock is hidden.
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
            this.calibrationView.setNormalizedValue(viewModelReversedNormalizedValue);
            this.clock.setVisibility(viewModelTooLooseViewGONEViewVISIBLE);
            // The direction passed is !tooLoose, so the knob setting flips whenever tooLoose
            // changes.
            ModernCalibrationAdjustmentsBindingAdapter.setRotateDirection(this.knob, viewModelTooLooseNot);
            this.text.setText(viewModelMessage);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Bit 0x2 is set only by invalidateAll, which the constructor calls, so the first pass
            // always attaches the listener.
            this.button.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ModernCalibrationAdjustmentsPageViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set is ignored.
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
