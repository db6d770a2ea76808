/*
 * Fills the start page from a ModernCalibrationStartPageViewModel and routes taps on the start
 * label to that model. It sets the title, the button label, the message header and the message,
 * along with their visibility. None of the values are observed: they are read with plain getters
 * only after setViewModel or invalidateAll sets a dirty bit, so a model whose getters return new
 * values must be set again to refresh the page. The click listener is created once in the
 * constructor and looks up mViewModel at tap time.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel;

public class ModernCalibrationPageStartBindingImpl extends ModernCalibrationPageStartBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the logo is found by id, at slot 5 of the six mapped
        // views; the others are found by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback122;

    public ModernCalibrationPageStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModernCalibrationPageStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. The null argument is the guideline, which this layout
        // does not map.
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.linearLayout6.setTag(null);
        this.message.setTag(null);
        this.messageHeader.setTag(null);
        this.start.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2, the only bit that attaches the click listener in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still refreshes every text, because the text mask 0x3 includes it.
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
        // No included bindings exist here, so only this page's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the generated id of the viewModel variable
        if (130 == variableId) {
            setViewModel((ModernCalibrationStartPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ModernCalibrationStartPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 rereads every getter but does not reattach the listener. The listener keeps
            // working because it reads mViewModel at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this page dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelButtonTitle = null;
        tacx.unified.training.util.SpannableString viewModelMessage = null;
        java.lang.String viewModelMessageHeader = null;
        int viewModelShowMessageViewGONEViewVISIBLE = 0;
        boolean viewModelShowMessage = false;
        tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every text stays null and showMessage stays false, so the
                // message and its header are hidden.
                if (viewModel != null) {
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getButtonTitle();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.messageHeader
                    viewModelMessageHeader = viewModel.getMessageHeader();
                    // read viewModel.showMessage
                    viewModelShowMessage = viewModel.showMessage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowMessage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.showMessage ? View.VISIBLE : View.GONE
                viewModelShowMessageViewGONEViewVISIBLE = ((viewModelShowMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The header and the message share one visibility: showMessage true gives VISIBLE, and
        // false gives GONE, which also removes their space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // The message is a SpannableString, so it goes through the app's TextView adapter
            // rather than a plain setText call.
            tacx.android.binding.TextViewBindingAdapter.setText(this.message, viewModelMessage);
            this.message.setVisibility(viewModelShowMessageViewGONEViewVISIBLE);
            this.messageHeader.setText(viewModelMessageHeader);
            this.messageHeader.setVisibility(viewModelShowMessageViewGONEViewVISIBLE);
            this.start.setText(viewModelButtonTitle);
            this.title.setText(viewModelTitle);
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after any
        // later invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.start.setOnClickListener(mCallback122);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Uses the local copy, so a view model replaced on another thread cannot turn null between
        // this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onStartButtonPressed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.showMessage ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.showMessage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
