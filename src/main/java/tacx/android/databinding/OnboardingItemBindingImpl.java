/*
 * Fills an onboarding item's header, subheader and image from an AbstractOnboardingItemViewModel.
 * setViewModel records the new model with dirty bit 0x1 and requests a rebind; executeBindings
 * then reads the three getters and writes every view in one pass. Bit 0x2 is the full invalidation
 * set in the constructor, so the first pass runs even before a model arrives and leaves the views
 * empty. No observable inside the model is watched, so changes to it appear only after
 * setViewModel is called again.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OnboardingItemBindingImpl extends OnboardingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final tacx.android.view.ImageView mboundView3;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The value -1 keeps the binding
     * pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public OnboardingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: index 0 is the root, 1 and 2 are the text views, and 3 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (tacx.android.view.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first rebind writes every view.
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
        // 130 is the viewModel variable id; other ids return false and change nothing.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.onboarding.AbstractOnboardingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.onboarding.AbstractOnboardingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending full-invalidation bit.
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
            // Swapping the flags out under the lock means a model set during this pass is picked
            // up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubheader = null;
        java.lang.String viewModelImageName = null;
        java.lang.String viewModelHeader = null;

        tacx.unified.training.ui.onboarding.AbstractOnboardingItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three values null, and they are still written, which
                // clears the views.
                if (viewModel != null) {
                    // read viewModel.getSubheader()
                    viewModelSubheader = viewModel.getSubheader();
                    // read viewModel.getImageName()
                    viewModelImageName = viewModel.getImageName();
                    // read viewModel.getHeader()
                    viewModelHeader = viewModel.getHeader();
                }
        }
        // Either bit is enough: flags 0x1, 0x2 or 0x3 all give a nonzero result with mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubheader);
            // setSrc receives the image as a name string, not a resource id.
            this.mboundView3.setSrc(viewModelImageName);
        }
    }
}
