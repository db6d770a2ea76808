/*
 * Binds the message and button title of a subscription card from a
 * WorkoutsItemSubscriptionViewModel and sends card clicks to its onItemPressed. Setting the model
 * raises bit 0x1 and invalidateAll raises 0x2. One executeBindings pass consumes both bits: either
 * bit refreshes the texts, and only 0x2 attaches the click listener. Nothing observable is
 * registered, so edits inside the model show only after the model is set again or the binding is
 * invalidated.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkoutCategorySubscriptionItemBindingSw600dpImpl extends WorkoutCategorySubscriptionItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings only fills the three tagged views at slots 0, 1 and
        // 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public WorkoutCategorySubscriptionItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutCategorySubscriptionItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; onFieldChange below returns false for every id.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // The all-ones field value is replaced by 0x2, which triggers both the text update and the
        // listener setup on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 130 is accepted; others return false, and a value that is not a
        // WorkoutsItemSubscriptionViewModel fails on the cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel ViewModel) {
        // The model is written before the flag so the pass scheduled by requestRebind sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel viewModel = mViewModel;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelButtonTitle = null;

        // Either bit (mask 0x3) re-reads the texts. Example: setViewModel(null) gives flags 0x1,
        // so both TextViews receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.getButtonTitle()
                    viewModelButtonTitle = viewModel.getButtonTitle();
                }
        }
        // The card listener is set only when 0x2 is present, that is, after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(viewModelMessage);
            this.mboundView2.setText(viewModelButtonTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks while no view model is set have no effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
