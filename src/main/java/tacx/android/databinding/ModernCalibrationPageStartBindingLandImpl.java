/*
 * Binds a calibration start page view model to the landscape layout's title, message header,
 * message and start button, and sends start-button clicks back to that view model. Setting the
 * view model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the same lock and copies the view model's values into the
 * views. A null view model leaves every text null and hides the message and its header.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class ModernCalibrationPageStartBindingLandImpl extends ModernCalibrationPageStartBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding tag are found by id instead. The value is each view's slot in the
        // bindings array, placed after slots 0 to 4, which the tagged views fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.guidelineVertical, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    // State field.
    private long mDirtyFlags = -1;
    // End of state fields.

    public ModernCalibrationPageStartBindingLandImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are seven slots: five tagged views and the two id-mapped views above. The private
        // constructor casts each slot to a fixed type, so the count and the indices must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModernCalibrationPageStartBindingLandImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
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
        mCallback31 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // The first pass runs with the full-refresh bit, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. 0x2 on its own selects every update,
                // because both the 0x3 text mask and the 0x2 listener mask include it. Bit 0x1
                // means the view model changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the variable id of viewModel; any other id returns false, so the caller knows the
        // variable was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1. Flags of 0x1 pass the 0x3 text test but fail the 0x2 test, so the
            // texts refresh and the click listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        tacx.unified.training.util.SpannableString viewModelGetMessage = null;
        java.lang.String viewModelButtonTitle = null;
        tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel viewModel = mViewModel;
        boolean viewModelShowMessage = false;
        java.lang.String viewModelMessageHeader = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getButtonTitle();
                    // read viewModel.getMessage()
                    viewModelGetMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.messageHeader
                    viewModelMessageHeader = viewModel.getMessageHeader();
                    // read viewModel.showMessage()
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
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            tacx.android.binding.TextViewBindingAdapter.setText(this.message, viewModelGetMessage);
            // showMessage controls both the message and its header: true gives VISIBLE, while
            // false or a null view model gives GONE.
            this.message.setVisibility(viewModelShowMessage ? android.view.View.VISIBLE : android.view.View.GONE);
            this.messageHeader.setText(viewModelMessageHeader);
            this.messageHeader.setVisibility(viewModelShowMessage ? android.view.View.VISIBLE : android.view.View.GONE);
            this.start.setText(viewModelButtonTitle);
            this.title.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads mViewModel at click time, so replacing the view model needs no
            // new listener.
            this.start.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onStartButtonPressed();
        }
    }

}
