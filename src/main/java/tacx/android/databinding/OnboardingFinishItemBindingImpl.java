/*
 * Binds the onboarding finish item (an image, a header, a subheader and a button) to a
 * FinishOnboardingItemViewModel. setViewModel or setVariable stores the model, sets a dirty bit
 * and requests a rebind. executeBindings later copies the model's image name and three strings
 * into the views in one pass. The button's click listener is attached only on a full invalidation,
 * and clicks come back through _internalCallbackOnClick to the model's onButtonPressed. The
 * setters and the binding pass share the dirty flags and touch them only under the instance lock.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OnboardingFinishItemBindingImpl extends OnboardingFinishItemBinding  implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Created once in the constructor with source id 1; it hands each click of the button back to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public OnboardingFinishItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array indexed 0 to 4, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingFinishItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing inside the model is watched, so later changes to it
        // reach the views only when setViewModel is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the full-invalidation bit set here is
        // what makes executeBindings attach mCallback160.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by 0x2, which both
                // tests in executeBindings (masks 0x3 and 0x2) accept.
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
        // 130 is this layout's id for the viewModel variable; any other id leaves the binding
        // untouched and returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.onboarding.FinishOnboardingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.onboarding.FinishOnboardingItemViewModel ViewModel) {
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
        // Taking and clearing the flags under the lock means a setViewModel call during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageName = null;
        java.lang.String viewModelSubheader = null;
        java.lang.String viewModelButtonTitle = null;
        java.lang.String viewModelHeader = null;

        tacx.unified.training.ui.onboarding.FinishOnboardingItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four values stay null and are still written, so the views
                // are cleared rather than left stale.
                if (viewModel != null) {
                    // read viewModel.getImageName()
                    viewModelImageName = viewModel.getImageName();
                    // read viewModel.getSubheader()
                    viewModelSubheader = viewModel.getSubheader();
                    // read viewModel.getButtonTitle()
                    viewModelButtonTitle = viewModel.getButtonTitle();
                    // read viewModel.getHeader()
                    viewModelHeader = viewModel.getHeader();
                }
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views
        // update. But 0x1 & 0x2 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setSrc(viewModelImageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubheader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback160);
        }
    }

    /**
     * Called by mCallback160; sourceId and the clicked view are not used. mViewModel is read once
     * into a local so the null check and the call see the same model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        tacx.unified.training.ui.onboarding.FinishOnboardingItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onButtonPressed();
        }
    }
}
