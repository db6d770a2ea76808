/*
 * Binds a calibration success page view model to the page's title, message, finish button and an
 * optional tip card that holds an icon and a text. Setting the view model or invalidating sets
 * dirty bits and requests a rebind. executeBindings takes and clears the bits under a lock and
 * copies the view model's values into the views. The single click listener calls the view model
 * that is current at click time, and a null view model turns clicks into no-ops.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class ModernCalibrationPageSuccessBindingImpl extends ModernCalibrationPageSuccessBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the logo lacks a binding tag, so it is found by id and stored in slot 7, after the
        // tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final tacx.android.view.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    // State field.
    private long mDirtyFlags = -1;
    // End of state fields.

    public ModernCalibrationPageSuccessBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are eight slots. The casts below depend on each index matching the view the layout
        // puts there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModernCalibrationPageSuccessBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearLayout6.setTag(null);
        // The tip card, icon and message views are bound here but not exposed as fields of the
        // base class.
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tacx.android.view.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.start.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. 0x2 passes both the 0x3 test and the 0x2
                // test, so a full refresh sets every view and attaches the click listener.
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
        // 130 is the variable id of viewModel; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the texts and the tip are rebound and the click listener is
            // not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change during this pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelGetTipMessage = null;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel viewModel = mViewModel;
        boolean viewModelShowTip = false;
        java.lang.String viewModelButtonTitle = null;
        java.lang.String viewModelGetTipIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTipIcon()
                    viewModelGetTipIcon = viewModel.getTipIcon();
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getButtonTitle();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.showTip()
                    viewModelShowTip = viewModel.showTip();
                    // read viewModel.getTipMessage()
                    viewModelGetTipMessage = viewModel.getTipMessage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowTip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the card is hidden when showTip is false or there is no view model. The icon
            // and tip text below are still set, to null if there is no view model.
            this.mboundView3.setVisibility(viewModelShowTip ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setSrc(viewModelGetTipIcon);
            this.mboundView5.setText(viewModelGetTipMessage);
            this.start.setText(viewModelButtonTitle);
            this.text.setText(viewModelMessage);
            this.title.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full refresh; the listener itself looks up the current view
            // model when clicked.
            this.start.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local once, so the null check and the call use the same
        // object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFinishButtonPressed();
        }
    }

}
