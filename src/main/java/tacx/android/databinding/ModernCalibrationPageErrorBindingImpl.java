/*
 * Binds the calibration error page to a ModernCalibrationErrorPageViewModel, showing its title,
 * message and button title and sending start button presses to the model. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under lock, reads all three strings together and writes them, attaching the click
 * listener only on a full rebind.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationErrorPageViewModel;

public class ModernCalibrationPageErrorBindingImpl extends ModernCalibrationPageErrorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only logo is found by id, at slot 4. Slots 0 to 3 hold the tagged views, so mapBindings
        // needs five slots.
        sViewsWithIds.put(R.id.logo, 4);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback69;

    public ModernCalibrationPageErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModernCalibrationPageErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the root at 0 is linearLayout6, title
        // is at 1, text at 2 and start at 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // logo keeps its tag because it was found by id and is not bound.
        this.linearLayout6.setTag(null);
        this.start.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x2 listener test and the 0x3 text test, so a full rebind
                // attaches the listener and refills all texts.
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
            setViewModel((ModernCalibrationErrorPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModernCalibrationErrorPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adding only 0x1 refreshes the three strings on the next pass; the listener is left
            // in place.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps bits set by a concurrent setViewModel for
            // the next pass.
            mDirtyFlags = 0;
        }
        String viewModelMessage = null;
        String viewModelTitle = null;
        String viewModelButtonTitle = null;
        ModernCalibrationErrorPageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three strings stay null, and setText(null) leaves
                // each TextView empty.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getButtonTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Bit 0x2 is set only through invalidateAll, so the listener is attached on the first
            // pass and after any later full invalidation.
            this.start.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.start.setText(viewModelButtonTitle);
            this.text.setText(viewModelMessage);
            this.title.setText(viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ModernCalibrationErrorPageViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onStartButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
